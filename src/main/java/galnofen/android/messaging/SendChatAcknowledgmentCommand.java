/*
 * Acknowledges a chat message; it passes a null acknowledgment type, since chat acknowledgments
 * take no type.
 */
package galnofen.android.messaging;

public class SendChatAcknowledgmentCommand extends
		BaseSendAcknowledgmentCommand<SendChatAcknowledgmentCommand, SendChatAcknowledgmentCallback, ChatAcknowledgment> {

	SendChatAcknowledgmentCommand(ChatMessage message) {
		super(SendChatAcknowledgmentCallback.class, message, null);
	}
}
