package galnofen.android.virtualitem.util;

import android.net.Uri;

/**
 * An image given by its address.
 */
public class ImageValue {
	private final String value;

	public ImageValue(String value) {
		this.value = value;
	}

	public Uri toUri() {
		return Uri.parse(value);
	}
}
