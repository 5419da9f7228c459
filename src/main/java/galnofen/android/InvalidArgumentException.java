/*
 * Thrown by the commands' validate when a required argument is missing or empty.
 */
package galnofen.android;

public class InvalidArgumentException extends GalnofenException {

	private static final long serialVersionUID = 1L;

	protected InvalidArgumentException(String message) {
		super(message);
	}
}
