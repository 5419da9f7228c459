package galnofen.android.takeover;

import galnofen.android.GalnofenException;

/**
 * A takeover that could not be shown.
 */
public class TakeoverException extends GalnofenException {

	private static final long serialVersionUID = 1L;

	protected TakeoverException(String message) {
		super(message);
	}
}
