/*
 * A text message of the alert kind: its stored acknowledgment is cast to AlertAcknowledgment, and
 * replies are built as commands on this message.
 */
package galnofen.android.messaging;

import org.json.JSONObject;

public class AlertMessage extends TextMessage {

	AlertMessage(JSONObject json) {
		super(json);
	}

	public AlertAcknowledgment getAcknowledgment() {
		return (AlertAcknowledgment) acknowledgment();
	}

	public SendAlertAcknowledgmentCommand sendAcknowledgment() {
		return new SendAlertAcknowledgmentCommand(this);
	}
}
