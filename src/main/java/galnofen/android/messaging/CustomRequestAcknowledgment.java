/*
 * An acknowledgment of a custom request; getMessage narrows the acknowledged message back to
 * CustomRequestMessage.
 */
package galnofen.android.messaging;

import org.json.JSONObject;

public class CustomRequestAcknowledgment extends Acknowledgment {

	public CustomRequestAcknowledgment(JSONObject cargo, CustomRequestMessage message) {
		super(cargo, message);
	}

	public CustomRequestMessage getMessage() {
		return (CustomRequestMessage) message();
	}
}
