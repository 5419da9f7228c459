package galnofen.android;

/**
 * The server refused the app's id or secret.
 */
public class BadCredentialsException extends GalnofenException {

	private static final long serialVersionUID = 1L;

	protected BadCredentialsException(String message) {
		super(message);
	}
}
