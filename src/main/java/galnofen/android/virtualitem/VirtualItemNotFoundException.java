package galnofen.android.virtualitem;

import galnofen.android.GalnofenException;

/**
 * A virtual item the server's catalog does not have.
 */
public class VirtualItemNotFoundException extends GalnofenException {

	private static final long serialVersionUID = 1L;

	/**
	 * Protected: made only within this package or by subclasses.
	 */
	protected VirtualItemNotFoundException(String message) {
		super(message);
	}
}
