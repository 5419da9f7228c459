/*
 * Hands the app a chat acknowledgment this installation received.
 */
package galnofen.android.messaging;

import galnofen.android.Callback;

public interface ReceiveChatAcknowledgmentCallback extends Callback {
	void onReceiveChatAcknowledgment(ChatAcknowledgment acknowledgment);
}
