package galnofen.android.bannerad;

import galnofen.android.GalnofenException;

/**
 * A banner ad that could not be loaded.
 */
public class BannerAdException extends GalnofenException {

	private static final long serialVersionUID = 1L;

	protected BannerAdException(String message) {
		super(message);
	}
}
