package galnofen.android;

/**
 * Base of the exceptions the SDK reports.
 */
public class GalnofenException extends Exception {

	private static final long serialVersionUID = 1L;

	protected GalnofenException(String message) {
		super(message);
	}

	protected GalnofenException(String message, Throwable cause) {
		super(message, cause);
	}
}
