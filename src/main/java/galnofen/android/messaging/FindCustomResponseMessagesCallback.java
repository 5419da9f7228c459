/*
 * Hands the app the custom response messages a find returned, with its callback context and a
 * GalnofenException argument.
 */
package galnofen.android.messaging;

import java.util.ArrayList;

import galnofen.android.Callback;
import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;

public interface FindCustomResponseMessagesCallback extends Callback {
	void onFindCustomResponseMessages(ArrayList<CustomResponseMessage> messages,
			CallbackContext callbackContext, GalnofenException exception);
}
