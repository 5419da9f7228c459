package galnofen.stubs.server;

import galnofen.stubs.server.GalnofenServer.Call;
import galnofen.stubs.server.GalnofenServer.Method;
import galnofen.stubs.server.GalnofenServer.ServerError;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Part of the stand-in for the Galnofen server: its methods for apps. Its
 * catalog of apps is the apps registered on it, each with its catalog entry
 * (name, packageName, appStoreId, appUrl, imageUrl, and versionCode,
 * minVersionCode and upgradeText for its latest version); each app's custom API
 * runs the methods registered for it.
 */
final class AppMethods {

	static void register(GalnofenServer server) {
		server.addMethod("findApps", call -> {
			JSONArray ids = call.params.getJSONArray("appIds");
			JSONArray apps = new JSONArray();
			for (int i = 0; i < ids.length(); i++) {
				GalnofenServer.App app = server.getApp(ids.getString(i));
				if (app == null) {
					throw new ServerError("APP_NOT_FOUND", "No app " + ids.getString(i));
				}
				apps.put(new JSONObject(app.catalog.toString()).put("appId", app.id));
			}
			return new JSONObject().put("apps", apps);
		});
		// the custom method's error is its answer, apart from the server's own errors
		server.addMethod("invokeCustomApi", call -> {
			String name = call.params.getString("method");
			try {
				Method method = call.installation.app.customApis.get(name);
				if (method == null) {
					throw new ServerError("CUSTOM_API_NOT_FOUND", "No custom API " + name);
				}
				JSONObject params = call.params.optJSONObject("params");
				return new JSONObject().put("result",
						method.call(new Call(name, params != null ? params : new JSONObject(), call.modvars, call.installation, call.address)));
			} catch (ServerError e) {
				String[] code = e.code.split("\\.", 2);
				return new JSONObject().put("error",
						new JSONObject().put("type", code[0]).put("subtype", code[1]).put("message", e.getMessage()));
			}
		});
		server.addMethod("reportAppEvent", call -> new JSONObject());
		server.addMethod("checkAppVersion", call -> {
			JSONObject latest = call.installation.app.catalog;
			int versionCode = call.params.getInt("versionCode");
			if (versionCode >= latest.optInt("versionCode", versionCode)) {
				return new JSONObject();
			}
			return new JSONObject().put("upgrade", new JSONObject().put("text", latest.optString("upgradeText"))
					.put("critical", versionCode < latest.optInt("minVersionCode")));
		});
	}
}
