/*
 * A GalnofenException with only a message; its constructor is protected.
 */
package galnofen.android;

public class ReservedNamespaceException extends GalnofenException {

	private static final long serialVersionUID = 1L;

	protected ReservedNamespaceException(String message) {
		super(message);
	}
}
