/*
 * Hands the app the custom messages a find returned, with its callback context and a
 * GalnofenException argument.
 */
package galnofen.android.messaging;

import java.util.ArrayList;

import galnofen.android.Callback;
import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;

public interface FindCustomMessagesCallback extends Callback {
	void onFindCustomMessages(ArrayList<CustomMessage> messages,
			CallbackContext callbackContext, GalnofenException exception);
}
