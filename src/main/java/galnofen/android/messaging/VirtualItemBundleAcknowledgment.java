/*
 * A virtual item bundle message's acknowledgment with its cargo; getMessage narrows the base's
 * message back to VirtualItemBundleMessage.
 */
package galnofen.android.messaging;

import org.json.JSONObject;

public class VirtualItemBundleAcknowledgment extends Acknowledgment {

	public VirtualItemBundleAcknowledgment(JSONObject cargo, VirtualItemBundleMessage message) {
		super(cargo, message);
	}

	public VirtualItemBundleMessage getMessage() {
		return (VirtualItemBundleMessage) message();
	}
}
