/*
 * Receives the result of finding alert messages: the list found with a null exception, or a null
 * list with the exception.
 */
package galnofen.android.messaging;

import java.util.ArrayList;

import galnofen.android.Callback;
import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;

public interface FindAlertMessagesCallback extends Callback {
	void onFindAlertMessages(ArrayList<AlertMessage> messages,
			CallbackContext callbackContext, GalnofenException exception);
}
