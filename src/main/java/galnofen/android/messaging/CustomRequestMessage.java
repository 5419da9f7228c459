/*
 * A custom message of the request kind, carrying a JSON body: its acknowledgment reads back as
 * CustomRequestAcknowledgment, and a reply names its acknowledgment type.
 */
package galnofen.android.messaging;

import org.json.JSONObject;

public class CustomRequestMessage extends BaseCustomMessage {

	CustomRequestMessage(JSONObject json) {
		super(json);
	}

	public CustomRequestAcknowledgment getAcknowledgment() {
		return (CustomRequestAcknowledgment) acknowledgment();
	}

	public SendCustomRequestAcknowledgmentCommand sendAcknowledgment(String acknowledgmentType) {
		return new SendCustomRequestAcknowledgmentCommand(this, acknowledgmentType);
	}
}
