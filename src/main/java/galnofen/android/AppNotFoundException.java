package galnofen.android;

/**
 * The server's catalog has no app with an id asked for.
 */
public class AppNotFoundException extends GalnofenException {

	private static final long serialVersionUID = 1L;

	protected AppNotFoundException(String message) {
		super(message);
	}
}
