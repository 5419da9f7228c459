/*
 * A text message of the status kind; it casts its acknowledgment from the JSON to
 * StatusAcknowledgment and starts acknowledgments that carry a caller-given type.
 */
package galnofen.android.messaging;

import org.json.JSONObject;

public class StatusMessage extends TextMessage {

	StatusMessage(JSONObject json) {
		super(json);
	}

	public StatusAcknowledgment getAcknowledgment() {
		return (StatusAcknowledgment) acknowledgment();
	}

	public SendStatusAcknowledgmentCommand sendAcknowledgment(String acknowledgmentType) {
		return new SendStatusAcknowledgmentCommand(this, acknowledgmentType);
	}
}
