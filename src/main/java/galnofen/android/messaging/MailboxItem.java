package galnofen.android.messaging;

import java.util.Date;

import org.json.JSONObject;

/**
 * What the mailbox keeps, a message or an acknowledgment, read from its JSON
 * form.
 */
abstract class MailboxItem {
	JSONObject json;

	MailboxItem(JSONObject json) {
		this.json = json;
	}

	/**
	 * @return the type of the message: chat, ...
	 */
	public String getType() {
		return json.optString("type", null);
	}

	public Date getCreationDate() {
		return date("creationDate");
	}

	/**
	 * @return when it expires, or null when it does not
	 */
	public Date getExpiryDate() {
		return date("expiryDate");
	}

	/**
	 * @return whether it was sent from here and the server does not have it yet
	 */
	public boolean isInOutbox() {
		return json.optBoolean("inOutbox");
	}

	private Date date(String key) {
		return json.has(key) ? new Date(json.optLong(key)) : null;
	}
}
