/*
 * Runs a custom server method through the bridge and checks what reaches the game's callback. The
 * stub app's "buy" method either returns a result or throws a ServerError, and
 * InvokeCustomApiCommandBridge builds, validates and executes the command. The listener's event
 * shows success, the callback id, the method name, and either the result or an exception handle.
 */
package galnofen.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import galnofen.GalnofenTestCase;
import galnofen.bridgehelper.Bridge;
import galnofen.stubs.server.GalnofenServer.ServerError;
import galnofen.stubs.unity.UnityGame;

import org.json.JSONObject;
import org.junit.Test;

public class CustomApisBridgeTest extends GalnofenTestCase {

	@Test
	public void theServerRunsTheAppsCustomMethodAndItsResultOrErrorReachesTheCallback() throws Exception {
		// Fewer than 10 coins throws a ServerError with a subtype and message; otherwise the
		// result names the bought item.
		app.customApis.put("buy", call -> {
			if (call.params.getInt("coins") < 10) {
				throw new ServerError("NOT_ENOUGH_COINS", "A sword costs 10 coins");
			}
			return new JSONObject().put("bought", call.params.getString("item"));
		});
		UnityGame.Listener listener = UnityGame.listen(InvokeCustomApiCallbackProxy.class.getName());
		start();

		long command = handle(CustomApisBridge.invokeApi___InvokeCustomApiCommand_String_JSONObject("buy",
				"{\"item\": \"sword\", \"coins\": 12}"));
		assertEquals("buy", InvokeCustomApiCommandBridge.getApiMethod___String(command));
		assertEquals(12, new JSONObject(InvokeCustomApiCommandBridge.getApiParams___JSONObject(command)).getInt("coins"));
		// Callback id 4 comes back in slot 2 of the event.
		InvokeCustomApiCommandBridge.setCallback___InvokeCustomApiCommand_InvokeCustomApiCallback(command, 4);
		// Validation returns an empty string when the command has nothing wrong.
		assertEquals("", InvokeCustomApiCommandBridge.validate___void(command));
		InvokeCustomApiCommandBridge.execute___Void(command);

		Object[] call = listener.next(5000);
		// On success slot 1 is 1, slot 4 holds the result JSON and the exception slot 6 is null.
		assertEquals(1, call[1]);
		assertEquals(4, call[2]);
		assertEquals("buy", call[3]);
		assertEquals("sword", new JSONObject((String) call[4]).getString("bought"));
		assertNull(call[6]);

		InvokeCustomApiCommandBridge.execute___Void(handle(
				CustomApisBridge.invokeApi___InvokeCustomApiCommand_String_JSONObject("buy", "{\"coins\": 3}")));

		call = listener.next(5000);
		// With 3 coins, which is below 10, slot 1 is 0, the result is null, and slot 6 holds an
		// exception handle whose type, subtype and message come from the server's error.
		assertEquals(0, call[1]);
		assertNull(call[4]);
		long exception = handle(call[6]);
		assertEquals("SISFY_ERROR", CustomApiExceptionBridge.getType___String(exception));
		assertEquals("NOT_ENOUGH_COINS", CustomApiExceptionBridge.getSubtype___String(exception));
		assertEquals("A sword costs 10 coins", Bridge.getExceptionMessage(exception));
		UnityGame.stopListening(listener);
	}
}
