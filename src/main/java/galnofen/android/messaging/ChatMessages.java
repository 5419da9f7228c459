/*
 * Entry points for chat messages: find and send build commands, and KIND ties the type name "chat"
 * to the ChatMessage and ChatAcknowledgment factories and their four callback types.
 */
package galnofen.android.messaging;

public class ChatMessages {
	static final MessageKind KIND = new MessageKind("chat", ChatMessage::new,
			(cargo, message) -> new ChatAcknowledgment(cargo, (ChatMessage) message), SendChatMessageCallback.class,
			ReceiveChatMessageCallback.class, SendChatAcknowledgmentCallback.class,
			ReceiveChatAcknowledgmentCallback.class);

	public static FindChatMessagesCommand find() {
		return new FindChatMessagesCommand();
	}

	public static SendChatMessageCommand send(SendableAddress target, String text) {
		return new SendChatMessageCommand(target, text);
	}
}
