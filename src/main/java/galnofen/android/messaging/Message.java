package galnofen.android.messaging;

import org.json.JSONObject;

/**
 * A message this installation sent or received, as it stood when it was read
 * from the mailbox. Each type of message adds its own content.
 */
public abstract class Message extends MailboxItem {

	Message(JSONObject json) {
		super(json);
	}

	public String getMessageId() {
		return json.optString("messageId", null);
	}

	public SourceAddress getSource() {
		return (SourceAddress) Address.fromJson(json.optJSONObject("source"), true);
	}

	public TargetAddress getTarget() {
		return (TargetAddress) Address.fromJson(json.optJSONObject("target"), false);
	}

	/**
	 * @return the acknowledgment this installation sent or received for the
	 *         message, or null
	 */
	Acknowledgment acknowledgment() {
		JSONObject acknowledgment = json.optJSONObject("acknowledgment");
		return acknowledgment != null ? kind().acknowledgment(acknowledgment, this) : null;
	}

	MessageKind kind() {
		return MessageKind.of(getType());
	}
}
