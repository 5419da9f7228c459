/*
 * Checks that a callback context behaves as a string map through its bridge and survives a trip
 * through its JSON form. It also checks binding a context to a cargo, which the bridge refuses
 * when the cargo already uses the reserved "galnofen" key. It runs under Robolectric, with no game
 * start and no server.
 */
package galnofen.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import galnofen.bridgehelper.ObjectManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbackContextBridgeTest {

	@Test
	public void aContextIsAStringMapWithAJsonForm() throws Exception {
		long context = CallbackContextBridge.CallbackContext___void();
		assertTrue(CallbackContextBridge.isEmpty___boolean(context));
		// put returns the previous value, which is null for a new key and "3" when "level" is
		// overwritten.
		assertEquals(null, CallbackContextBridge.put___String_String_String(context, "level", "3"));
		assertEquals("3", CallbackContextBridge.put___String_String_String(context, "level", "4"));
		CallbackContextBridge.put___String_String_String(context, "mode", "hard");

		assertEquals(2, CallbackContextBridge.size___int(context));
		assertEquals("4", CallbackContextBridge.get___String_String(context, "level"));
		assertTrue(CallbackContextBridge.containsKey___boolean_String(context, "mode"));
		assertTrue(CallbackContextBridge.containsValue___boolean_String(context, "hard"));
		assertTrue(CallbackContextBridge.keySet___Set(context).contains("mode"));
		assertTrue(CallbackContextBridge.values___Collection(context).contains("hard"));
		// Entries are compared as "key=value" strings.
		assertTrue(CallbackContextBridge.entrySet___Set(context).contains("level=4"));

		String json = CallbackContextBridge.toJson___JSONObject(context);
		// A context rebuilt from the JSON has the same entries as the original.
		long copy = CallbackContextBridge.CallbackContext____JSONObject(json);
		assertEquals("hard", CallbackContextBridge.get___String_String(copy, "mode"));

		// remove returns the value that was removed.
		assertEquals("hard", CallbackContextBridge.remove___String_String(context, "mode"));
		assertFalse(CallbackContextBridge.containsKey___boolean_String(context, "mode"));
		CallbackContextBridge.clear___void(context);
		assertEquals(0, CallbackContextBridge.size___int(context));
	}

	@Test
	public void aContextBindsToACargoThatLeavesItsReservedKeyFree() throws Exception {
		long context = CallbackContextBridge.CallbackContext___void();
		// The context is passed as a {"id":...} reference to its handle.
		String handle = new JSONObject().put("id", context).toString();

		// An empty string means the binding succeeded.
		assertEquals("", CallbackContextBridge.bindToCargo___void_JSONObject_CallbackContext("{\"score\":1}", handle));

		// On refusal, the result is JSON holding an exception object with its class name.
		String refused = CallbackContextBridge.bindToCargo___void_JSONObject_CallbackContext("{\"galnofen\":1}", handle);
		JSONObject exception = new JSONObject(refused).getJSONObject("exception");
		assertEquals("galnofen.android.ReservedNamespaceException", exception.getString("class"));
		// Releases the handle that the context constructor retained.
		ObjectManager.releaseObject(context);
	}
}
