/*
 * Sends a chat text to a sendable target through the shared text message base, using the chat
 * kind.
 */
package galnofen.android.messaging;

public class SendChatMessageCommand
		extends BaseSendTextMessageCommand<SendChatMessageCommand, SendChatMessageCallback, ChatMessage> {

	SendChatMessageCommand(SendableAddress target, String text) {
		super(SendChatMessageCallback.class, ChatMessages.KIND, target, text);
	}
}
