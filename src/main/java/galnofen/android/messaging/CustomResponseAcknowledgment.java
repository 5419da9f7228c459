/*
 * An acknowledgment of a custom response; getMessage narrows the acknowledged message back to
 * CustomResponseMessage.
 */
package galnofen.android.messaging;

import org.json.JSONObject;

public class CustomResponseAcknowledgment extends Acknowledgment {

	public CustomResponseAcknowledgment(JSONObject cargo, CustomResponseMessage message) {
		super(cargo, message);
	}

	public CustomResponseMessage getMessage() {
		return (CustomResponseMessage) message();
	}
}
