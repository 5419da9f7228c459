/*
 * An acknowledgment of an alert message, whose getMessage narrows the acknowledged message back to
 * AlertMessage.
 */
package galnofen.android.messaging;

import org.json.JSONObject;

public class AlertAcknowledgment extends Acknowledgment {

	public AlertAcknowledgment(JSONObject cargo, AlertMessage message) {
		super(cargo, message);
	}

	public AlertMessage getMessage() {
		return (AlertMessage) message();
	}
}
