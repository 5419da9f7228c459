/*
 * Tests the bridge's two reference counts: a Unity proxy, keyed by class name, gets the SDK's
 * callbacks while retained, and ObjectManager gives Java objects numeric handles that Bridge reads
 * through. The callback tests start the app and watch the proxy's calls on a UnityGame listener.
 */
package galnofen.bridgehelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import galnofen.GalnofenTestCase;
import galnofen.android.GalnofenException;
import galnofen.android.impl.ExceptionManager;
import galnofen.bridge.DetectEnvarsCargoChangeCallbackProxy;
import galnofen.stubs.unity.UnityGame;

import org.json.JSONObject;
import org.junit.Test;

public class CallbackManagerTest extends GalnofenTestCase {
	private static final String PROXY = DetectEnvarsCargoChangeCallbackProxy.class.getName();

	@Test
	public void aCallbackTheGameRetainsReceivesTheSdksCallsOnItsUnityProxy() throws Exception {
		UnityGame.Listener listener = UnityGame.listen(PROXY);
		app.envars = new JSONObject().put("color", "blue");

		start();

		// The call comes as an array: the method name, then 0, then the envars as a JSON string at
		// index 3.
		Object[] call = listener.next(5000);
		assertEquals("onDetectEnvarsCargoChange", call[0]);
		assertEquals(0, call[1]);
		assertEquals("blue", new JSONObject((String) call[3]).getString("color"));
		UnityGame.stopListening(listener);
	}

	@Test
	public void aCallbackStaysUntilReleasedAsOftenAsRetained() throws Exception {
		UnityGame.Listener listener = UnityGame.listen(PROXY);
		// Retain plus release leaves the count unchanged, so the first start still reaches the
		// proxy; the release after it then ends delivery.
		CallbackManager.retainCallback(PROXY);
		CallbackManager.releaseCallback(PROXY);
		app.envars = new JSONObject().put("color", "red");

		start();
		listener.next(5000);

		CallbackManager.releaseCallback(PROXY);
		app.envars = new JSONObject().put("color", "green");
		start();
		// Waiting for the server to see the second start, then 200 ms more, leaves time for a late
		// callback, so the null from poll shows none came.
		await(() -> server.getCalls("start").size() == 2);
		Thread.sleep(200);
		assertNull(listener.poll());
	}

	@Test
	public void objectHandlesAreCountedAndReadThroughTheBridge() {
		GalnofenException exception = ExceptionManager.newException(GalnofenException.class, "it broke");
		long handle = ObjectManager.retainObject(exception);
		// Retaining the same object again returns its handle and raises the count to 2.
		assertEquals(handle, ObjectManager.retainObject(exception));
		assertEquals(2, ObjectManager.getRetainCount(handle));
		long other = ObjectManager.retainObject(new JSONObject());

		assertEquals("it broke", Bridge.getExceptionMessage(handle));
		assertEquals(exception.toString(), Bridge.toString(handle));
		assertEquals(exception.hashCode(), Bridge.hashCode(handle));
		assertTrue(Bridge.isEqual(handle, handle));
		assertFalse(Bridge.isEqual(handle, other));
		assertEquals("", Bridge.getExceptionMessage(other));

		// The first release leaves a count of 1, so the object stays; releasing by object drops
		// it, and the dead handle then reads as an empty string.
		ObjectManager.releaseObject(handle);
		assertEquals(exception, ObjectManager.getObject(handle));
		ObjectManager.releaseObject(exception);
		assertFalse(ObjectManager.containsObject(handle));
		assertEquals("", Bridge.toString(handle));
	}

	@Test
	public void objectsOfTheSameIdentityHashCodeHaveHandlesOfTheirOwn() {
		Map<Integer, Object> seen = new HashMap<Integer, Object>();
		Object first;
		Object second;
		// Loops until two objects share an identity hash code; put returns the earlier one, which
		// ends the loop.
		do {
			second = new Object();
			first = seen.put(System.identityHashCode(second), second);
		} while (first == null);

		long firstHandle = ObjectManager.retainObject(first);
		long secondHandle = ObjectManager.retainObject(second);
		assertNotEquals(firstHandle, secondHandle);
		assertSame(first, ObjectManager.getObject(firstHandle));
		assertSame(second, ObjectManager.getObject(secondHandle));

		ObjectManager.releaseObject(first);
		assertEquals(secondHandle, ObjectManager.retainObject(second));
		assertEquals(2, ObjectManager.getRetainCount(secondHandle));
		ObjectManager.releaseObject(secondHandle);
		ObjectManager.releaseObject(second);
		assertFalse(ObjectManager.containsObject(second));
	}
}
