package galnofen.android.messaging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import galnofen.GalnofenTestCase;
import galnofen.android.impl.GalnofenInternal;
import galnofen.bridge.messaging.ChannelTargetBridge;
import galnofen.bridgehelper.ObjectManager;
import galnofen.stubs.unity.UnityGame;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The game and this installation on one side of the server stand-in; the test
 * plays another installation, and the system, through the stand-in.
 */
public abstract class MessagingTestCase extends GalnofenTestCase {
	protected static final String OTHER = "other-installation";
	/**
	 * Time limit for each wait on a callback.
	 */
	protected static final long WAIT = 5000;

	protected static UnityGame.Listener listen(String proxy) {
		// Each bridge callback has its own proxy class, named after it.
		return UnityGame.listen("galnofen.bridge.messaging." + proxy + "CallbackProxy");
	}

	protected static String installId() {
		// The id this installation is addressed by.
		return GalnofenInternal.getInstance().getGalnofenContext().getInstallationId();
	}

	/**
	 * @return the handles of the objects in an array the bridge serialized
	 */
	protected static List<Long> handles(Object serialized) throws Exception {
		// Bridges wrap arrays under "value0" as objects with an "id" handle.
		JSONArray array = new JSONObject((String) serialized).getJSONArray("value0");
		List<Long> handles = new ArrayList<Long>();
		for (int i = 0; i < array.length(); i++) {
			handles.add(array.getJSONObject(i).getLong("id"));
		}
		return handles;
	}

	/**
	 * @return an object, as the game hands it to the bridge
	 */
	protected static String ref(long handle) {
		// For example, handle 7 gives {"value0":{"id":7}}.
		return "{\"value0\":{\"id\":" + handle + "}}";
	}

	protected static String json(Object... values) {
		// For example, json(1, 2) gives {"value0":[1,2]}.
		return "{\"value0\":" + new JSONArray(Arrays.asList(values)) + "}";
	}

	/**
	 * @return a target the server refuses: a channel it does not have
	 */
	protected static long nowhere() {
		// The channel is retained so the bridge can look it up by handle.
		return ChannelTargetBridge.ChannelTarget____Channel(ref(ObjectManager.retainObject(new Channel("nowhere", null))));
	}

	protected static JSONObject address(String type, String id) throws Exception {
		return new JSONObject().put("type", type).put("id", id);
	}

	protected static JSONObject chat(JSONObject target, String text) throws Exception {
		return new JSONObject().put("type", "chat").put("target", target).put("text", text);
	}

	/**
	 * Posts a message through the server: from the installation given, or with
	 * none from the source the message has.
	 */
	protected JSONObject post(String sender, JSONObject message) throws Exception {
		// Returns the message as the server stored it, including its "messageId" and "number".
		return server.messaging.post(APP_ID, sender, message);
	}
}
