package galnofen.android.takeover;

/**
 * A loaded takeover the app did not answer with {@link TakeoverResponse#showBuiltInView()}.
 */
public class TakeoverShowNotCalledException extends TakeoverException {

	private static final long serialVersionUID = 1L;

	protected TakeoverShowNotCalledException(String message) {
		super(message);
	}
}
