package galnofen.android.virtualgood;

import galnofen.android.GalnofenException;

/**
 * A purchase whose receipt the server refused.
 */
public class ReceiptVerificationFailedException extends GalnofenException {

	private static final long serialVersionUID = 1L;

	protected ReceiptVerificationFailedException(String message) {
		super(message);
	}
}
