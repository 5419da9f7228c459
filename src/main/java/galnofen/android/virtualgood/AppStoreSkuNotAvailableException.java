package galnofen.android.virtualgood;

import galnofen.android.GalnofenException;

/**
 * A purchase of a product the app store does not sell.
 */
public class AppStoreSkuNotAvailableException extends GalnofenException {

	private static final long serialVersionUID = 1L;

	protected AppStoreSkuNotAvailableException(String message) {
		super(message);
	}
}
