/*
 * Hands the app the messages of any type a find returned, with its callback context and exception
 * argument.
 */
package galnofen.android.messaging;

import java.util.ArrayList;

import galnofen.android.Callback;
import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;

public interface FindMessagesCallback extends Callback {
	void onFindMessages(ArrayList<Message> messages, CallbackContext callbackContext, GalnofenException exception);
}
