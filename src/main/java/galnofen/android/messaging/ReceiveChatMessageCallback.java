/*
 * Hands the app a chat message this installation received.
 */
package galnofen.android.messaging;

import galnofen.android.Callback;

public interface ReceiveChatMessageCallback extends Callback {
	void onReceiveChatMessage(ChatMessage message);
}
