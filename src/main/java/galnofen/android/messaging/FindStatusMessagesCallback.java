/*
 * Hands the app the status messages a find returned, with its callback context and a
 * GalnofenException argument.
 */
package galnofen.android.messaging;

import java.util.ArrayList;

import galnofen.android.Callback;
import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;

public interface FindStatusMessagesCallback extends Callback {
	void onFindStatusMessages(ArrayList<StatusMessage> messages,
			CallbackContext callbackContext, GalnofenException exception);
}
