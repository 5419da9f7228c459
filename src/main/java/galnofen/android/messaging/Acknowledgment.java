package galnofen.android.messaging;

import java.util.UUID;

import org.json.JSONObject;

/**
 * The answer to a message, which goes back to its sender.
 */
public abstract class Acknowledgment extends MailboxItem {
	private final Message message;

	/**
	 * A new acknowledgment of the message, with the cargo given; it is in the
	 * outbox until sent.
	 */
	protected Acknowledgment(JSONObject cargo, Message message) {
		super(Mailbox.json("acknowledgmentId", UUID.randomUUID().toString(), "messageId",
				message.getMessageId(), "type", message.getType(), "cargo", cargo, "creationDate",
				System.currentTimeMillis(), "expiryDate", message.json.opt("expiryDate"), "inOutbox", true));
		this.message = message;
	}

	/**
	 * Makes this the acknowledgment kept in the JSON form given.
	 */
	Acknowledgment restore(JSONObject json) {
		this.json = json;
		return this;
	}

	public String getAcknowledgmentId() {
		return json.optString("acknowledgmentId", null);
	}

	/**
	 * @return the kind of answer, for the messages whose acknowledgments take
	 *         one; else null
	 */
	public String getAcknowledgmentType() {
		return json.optString("acknowledgmentType", null);
	}

	public JSONObject getCargo() {
		return json.optJSONObject("cargo");
	}

	Message message() {
		return message;
	}
}
