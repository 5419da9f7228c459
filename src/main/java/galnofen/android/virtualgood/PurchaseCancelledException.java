/*
 * Gives callbacks a distinct GalnofenException type for cancellation, which only this package or
 * subclasses can construct.
 */
package galnofen.android.virtualgood;

import galnofen.android.GalnofenException;

/**
 * A purchase the user cancelled.
 */
public class PurchaseCancelledException extends GalnofenException {

	private static final long serialVersionUID = 1L;

	protected PurchaseCancelledException(String message) {
		super(message);
	}
}
