package galnofen.android.virtualgood;

import galnofen.android.GalnofenException;

/**
 * A restore of purchases the app store could not answer.
 */
public class RestoreFailedException extends GalnofenException {

	private static final long serialVersionUID = 1L;

	protected RestoreFailedException(String message) {
		super(message);
	}
}
