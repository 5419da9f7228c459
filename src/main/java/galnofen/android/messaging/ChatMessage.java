/*
 * A text message of the chat kind: its stored acknowledgment is cast to ChatAcknowledgment, and
 * replies are built as commands.
 */
package galnofen.android.messaging;

import org.json.JSONObject;

public class ChatMessage extends TextMessage {

	ChatMessage(JSONObject json) {
		super(json);
	}

	public ChatAcknowledgment getAcknowledgment() {
		return (ChatAcknowledgment) acknowledgment();
	}

	public SendChatAcknowledgmentCommand sendAcknowledgment() {
		return new SendChatAcknowledgmentCommand(this);
	}
}
