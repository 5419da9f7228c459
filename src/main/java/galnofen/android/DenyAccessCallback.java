package galnofen.android;

/**
 * Told when the server refuses the app access, with the reason; the SDK's
 * commands then fail with it.
 */
public interface DenyAccessCallback extends Callback {
	void onDenyAccess(GalnofenException e);
}
