/*
 * Hands the app the custom request messages a find returned, with its callback context and a
 * GalnofenException argument.
 */
package galnofen.android.messaging;

import java.util.ArrayList;

import galnofen.android.Callback;
import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;

public interface FindCustomRequestMessagesCallback extends Callback {
	void onFindCustomRequestMessages(ArrayList<CustomRequestMessage> messages,
			CallbackContext callbackContext, GalnofenException exception);
}
