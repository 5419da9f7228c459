/*
 * An acknowledgment of a custom message; getMessage narrows the acknowledged message back to
 * CustomMessage.
 */
package galnofen.android.messaging;

import org.json.JSONObject;

public class CustomAcknowledgment extends Acknowledgment {

	public CustomAcknowledgment(JSONObject cargo, CustomMessage message) {
		super(cargo, message);
	}

	public CustomMessage getMessage() {
		return (CustomMessage) message();
	}
}
