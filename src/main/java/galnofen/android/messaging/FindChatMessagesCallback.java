/*
 * Hands the app the chat messages a find returned, with its callback context and a
 * GalnofenException argument.
 */
package galnofen.android.messaging;

import java.util.ArrayList;

import galnofen.android.Callback;
import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;

public interface FindChatMessagesCallback extends Callback {
	void onFindChatMessages(ArrayList<ChatMessage> messages, CallbackContext callbackContext, GalnofenException exception);
}
