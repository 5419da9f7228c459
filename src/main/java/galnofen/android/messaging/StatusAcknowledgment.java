/*
 * A status message's acknowledgment with its cargo; getMessage narrows the base's message back to
 * StatusMessage.
 */
package galnofen.android.messaging;

import org.json.JSONObject;

public class StatusAcknowledgment extends Acknowledgment {

	public StatusAcknowledgment(JSONObject cargo, StatusMessage message) {
		super(cargo, message);
	}

	public StatusMessage getMessage() {
		return (StatusMessage) message();
	}
}
