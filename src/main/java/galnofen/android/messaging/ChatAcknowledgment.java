/*
 * An acknowledgment of a chat message; getMessage narrows the acknowledged message back to
 * ChatMessage.
 */
package galnofen.android.messaging;

import org.json.JSONObject;

public class ChatAcknowledgment extends Acknowledgment {

	public ChatAcknowledgment(JSONObject cargo, ChatMessage message) {
		super(cargo, message);
	}

	public ChatMessage getMessage() {
		return (ChatMessage) message();
	}
}
