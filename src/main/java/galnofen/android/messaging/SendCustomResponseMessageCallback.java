package galnofen.android.messaging;

import galnofen.android.Callback;
import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;

/**
 * The server's answer to what was sent: what it accepted (null when it
 * refused it) and what was sent.
 */
public interface SendCustomResponseMessageCallback extends Callback {
	void onSendCustomResponseMessage(CustomResponseMessage sent, CustomResponseMessage original,
			CallbackContext callbackContext, GalnofenException exception);
}
