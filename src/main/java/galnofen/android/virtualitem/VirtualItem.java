package galnofen.android.virtualitem;

import galnofen.android.virtualitem.util.ImageValue;

import org.json.JSONObject;

/**
 * A virtual item of the server's catalog.
 */
public class VirtualItem {
	private final String virtualItemId;
	private final ImageValue image;

	/**
	 * @param json the item as the server gives it: virtualItemId, image (its
	 *             address)
	 */
	public VirtualItem(JSONObject json) {
		virtualItemId = json.optString("virtualItemId", null);
		image = json.has("image") ? new ImageValue(json.optString("image")) : null;
	}

	public String getVirtualItemId() {
		return virtualItemId;
	}

	public ImageValue getImage() {
		return image;
	}
}
