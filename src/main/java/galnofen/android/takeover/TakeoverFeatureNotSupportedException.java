package galnofen.android.takeover;

/**
 * A takeover feature its plugin does not have.
 */
public class TakeoverFeatureNotSupportedException extends TakeoverException {

	private static final long serialVersionUID = 1L;

	protected TakeoverFeatureNotSupportedException(String message) {
		super(message);
	}
}
