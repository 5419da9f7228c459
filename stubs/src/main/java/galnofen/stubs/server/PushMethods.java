package galnofen.stubs.server;

import org.json.JSONObject;

/**
 * Part of the stand-in for the Galnofen server: its push notification methods.
 * It holds each installation's push token, set and unset, and the referrer of
 * the last notification it opened.
 */
public class PushMethods {

	static void register(GalnofenServer server) {
		server.addMethod("setPushToken", call -> {
			call.installation.state.put("pushService", call.params.getString("pushService"));
			call.installation.state.put("pushToken", call.params.getString("pushToken"));
			return new JSONObject();
		});
		server.addMethod("unsetPushToken", call -> {
			call.installation.state.remove("pushToken", call.params.optString("pushToken"));
			return new JSONObject();
		});
		server.addMethod("setOpenReferrer", call -> {
			call.installation.state.put("openReferrer", call.params.getString("referrer"));
			return new JSONObject();
		});
	}
}
