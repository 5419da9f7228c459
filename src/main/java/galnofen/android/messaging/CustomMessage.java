/*
 * A custom message with a JSON body: its acknowledgment reads back as CustomAcknowledgment, and a
 * reply names its acknowledgment type.
 */
package galnofen.android.messaging;

import org.json.JSONObject;

public class CustomMessage extends BaseCustomMessage {

	CustomMessage(JSONObject json) {
		super(json);
	}

	public CustomAcknowledgment getAcknowledgment() {
		return (CustomAcknowledgment) acknowledgment();
	}

	public SendCustomAcknowledgmentCommand sendAcknowledgment(String acknowledgmentType) {
		return new SendCustomAcknowledgmentCommand(this, acknowledgmentType);
	}
}
