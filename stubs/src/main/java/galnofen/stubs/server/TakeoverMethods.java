package galnofen.stubs.server;

import galnofen.stubs.server.GalnofenServer.ServerError;

import org.json.JSONObject;

/**
 * Part of the stand-in for the Galnofen server: its methods for takeovers: the
 * app's pages that the SDK shows (featured, user feedback), which a test gives
 * it, and the credits an installation earns from rewarded ads, kept as its
 * balance.
 */
final class TakeoverMethods {

	static void register(GalnofenServer server) {
		for (String page : new String[] { "getFeatured", "getUserFeedbackPage" }) {
			server.addMethod(page, call -> {
				String url = call.installation.app.pages.get(page);
				if (url == null) {
					throw new ServerError("PAGE_NOT_FOUND", "The app has no page for " + page);
				}
				return new JSONObject().put("url", url);
			});
		}
		server.addMethod("genAppCredits", call -> new JSONObject().put("credits",
				call.installation.state.merge("credits", call.params.optInt("qty", 1), (a, b) -> (Integer) a + (Integer) b)));
	}
}
