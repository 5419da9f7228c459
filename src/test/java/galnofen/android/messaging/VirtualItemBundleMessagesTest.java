/*
 * Runs the shared message-type tests for bundle messages, whose content is a bundle object rather
 * than text. The items are kept as a JSON array. content turns them into a bundle built the way
 * the game builds one, and assertContent reads a bundle back into the same array form for
 * comparison. The added test covers the optional text and the check for an empty bundle.
 */
package galnofen.android.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import galnofen.android.virtualitem.VirtualItemAndQuantity;
import galnofen.bridge.messaging.SendVirtualItemBundleMessageCommandBridge;
import galnofen.bridge.messaging.VirtualItemBundleMessageBridge;
import galnofen.bridge.virtualitem.VirtualItemBundleBridge;
import galnofen.bridgehelper.ObjectManager;
import galnofen.stubs.unity.UnityGame;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class VirtualItemBundleMessagesTest extends MessageTypeTestCase {

	public VirtualItemBundleMessagesTest() throws Exception {
		// A null acknowledgment type, because acknowledgments of bundles take none.
		super("VirtualItemBundle", "virtualItemBundle", null, "virtualItemBundle",
				new JSONArray().put(item("gems", 50)).put(item("sword", 1)));
	}

	/**
	 * Uses the same keys that assertContent writes, so the printed arrays can be compared as
	 * strings.
	 */
	private static JSONObject item(String id, int quantity) throws Exception {
		return new JSONObject().put("virtualItemId", id).put("quantity", quantity);
	}

	/**
	 * @return a bundle of the items given, as the game builds it
	 */
	private static String bundle(JSONArray items) throws Exception {
		// Retains each item in ObjectManager and passes their handles, in order, as the
		// {"value0":[...]} list the bundle constructor takes.
		JSONArray handles = new JSONArray();
		for (int i = 0; i < items.length(); i++) {
			JSONObject item = items.getJSONObject(i);
			handles.put(new JSONObject().put("id", ObjectManager.retainObject(
					new VirtualItemAndQuantity(item.getString("virtualItemId"), item.getInt("quantity")))));
		}
		String list = new JSONObject().put("value0", handles).toString();
		return ref(VirtualItemBundleBridge.VirtualItemBundle____ArrayList(list));
	}

	@Override
	String content() throws Exception {
		// The send bridge takes a bundle object, so the content is a reference to a new bundle
		// rather than the JSON text.
		return bundle((JSONArray) value);
	}

	@Override
	void assertContent(String bridge, long handle) throws Exception {
		// Rebuilds the items in the order the bundle returns them, so an item that is missing,
		// extra or out of order fails the comparison.
		long bundle = handle(call(bridge, "getVirtualItemBundle___VirtualItemBundle", handle));
		JSONArray items = new JSONArray();
		for (long item : handles(VirtualItemBundleBridge.getVirtualItemAndQuantities___ArrayList(bundle))) {
			VirtualItemAndQuantity read = (VirtualItemAndQuantity) ObjectManager.getObject(item);
			items.put(item(read.getVirtualItemId(), read.getQuantity()));
		}
		assertEquals(value.toString(), items.toString());
	}

	@Test
	public void aBundleTravelsWithItsTextAndMustHaveItems() throws Exception {
		start();
		UnityGame.Listener sent = listen("SendVirtualItemBundleMessage");
		long command = send();
		SendVirtualItemBundleMessageCommandBridge.setText___SendVirtualItemBundleMessageCommand_String(command,
				"For you");
		assertEquals("For you", SendVirtualItemBundleMessageCommandBridge.getText___String(command));
		execute(command);
		long message = handle(sent.next(WAIT)[3]);
		assertEquals("For you", VirtualItemBundleMessageBridge.getText___String(message));
		JSONObject forwarded = server.messaging.waiting(OTHER, 0).getJSONArray("messages").getJSONObject(0);
		assertEquals("For you", forwarded.getString("text"));

		// The empty bundle is only validated, never executed, and validate reports the reason as
		// text.
		long empty = send(bundle(new JSONArray()));
		assertTrue(SendVirtualItemBundleMessageCommandBridge.validate___void(empty)
				.contains("The virtual item bundle is empty"));
	}
}
