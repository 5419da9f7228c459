package galnofen.android.messaging;

import org.json.JSONObject;

/**
 * A message of text, with a cargo.
 */
public class ChatMessage extends Message {

	ChatMessage(JSONObject json) {
		super(json);
	}

	public String getText() {
		return text(null);
	}

	public String getText(String language) {
		return text(language);
	}

	public JSONObject getCargo() {
		return cargo();
	}

	public ChatAcknowledgment getAcknowledgment() {
		return (ChatAcknowledgment) acknowledgment();
	}

	public SendChatAcknowledgmentCommand sendAcknowledgment() {
		return new SendChatAcknowledgmentCommand(this);
	}
}
