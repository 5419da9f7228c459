package galnofen.android.virtualgood;

import galnofen.android.GalnofenException;

/**
 * A purchase the app store did not take.
 */
public class PurchaseFailedException extends GalnofenException {

	private static final long serialVersionUID = 1L;

	protected PurchaseFailedException(String message) {
		super(message);
	}
}
