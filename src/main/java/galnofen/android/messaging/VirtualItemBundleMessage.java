/*
 * A text message carrying a bundle of virtual items. getVirtualItemBundle rebuilds a new bundle
 * from the JSON array under virtualItemBundle on every call. toJson writes a bundle into that same
 * shape, objects with virtualItemId and quantity, for the send command.
 */
package galnofen.android.messaging;

import java.util.ArrayList;

import galnofen.android.virtualitem.VirtualItemAndQuantity;
import galnofen.android.virtualitem.VirtualItemBundle;

import org.json.JSONArray;
import org.json.JSONObject;

public class VirtualItemBundleMessage extends TextMessage {

	VirtualItemBundleMessage(JSONObject json) {
		super(json);
	}

	public VirtualItemBundle getVirtualItemBundle() {
		JSONArray items = json.optJSONArray("virtualItemBundle");
		ArrayList<VirtualItemAndQuantity> bundle = new ArrayList<VirtualItemAndQuantity>();
		// A missing array yields an empty bundle rather than null.
		for (int i = 0; items != null && i < items.length(); i++) {
			JSONObject item = items.optJSONObject(i);
			// A missing id or quantity reads as an empty string or 0, as optString and optInt
			// default.
			bundle.add(new VirtualItemAndQuantity(item.optString("virtualItemId"), item.optInt("quantity")));
		}
		return new VirtualItemBundle(bundle);
	}

	/**
	 * @return the bundle's items in the form a message keeps them
	 */
	static JSONArray toJson(VirtualItemBundle bundle) {
		JSONArray items = new JSONArray();
		// Each item becomes one object, so an item with quantity 3 is written as {virtualItemId,
		// quantity: 3}.
		for (VirtualItemAndQuantity item : bundle.getVirtualItemAndQuantities()) {
			items.put(Mailbox.json("virtualItemId", item.getVirtualItemId(), "quantity", item.getQuantity()));
		}
		return items;
	}

	public VirtualItemBundleAcknowledgment getAcknowledgment() {
		return (VirtualItemBundleAcknowledgment) acknowledgment();
	}

	public SendVirtualItemBundleAcknowledgmentCommand sendAcknowledgment() {
		return new SendVirtualItemBundleAcknowledgmentCommand(this);
	}
}
