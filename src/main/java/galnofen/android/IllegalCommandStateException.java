/*
 * A GalnofenException with only a message; its constructor is protected.
 */
package galnofen.android;

public class IllegalCommandStateException extends GalnofenException {

	private static final long serialVersionUID = 1L;

	protected IllegalCommandStateException(String message) {
		super(message);
	}
}
