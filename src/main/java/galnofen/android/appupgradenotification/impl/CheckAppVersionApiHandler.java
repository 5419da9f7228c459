/*
 * Checks this app's version with the server once the envars are loaded. The constructor registers
 * the handler for "checkAppVersion" answers and adds it to the system channel, where it hears
 * envars events. onEnvarsLoad sends the package version code, and handleResponse turns an
 * "upgrade" object in the answer into a notification for the app's callbacks.
 */
package galnofen.android.appupgradenotification.impl;

import galnofen.android.appupgradenotification.AppUpgradeNotification;
import galnofen.android.appupgradenotification.ReceiveAppUpgradeNotificationCallback;
import galnofen.android.impl.GalnofenContext;
import galnofen.android.impl.GalnofenServices;
import galnofen.android.impl.api.Api;
import galnofen.android.impl.api.ApiPayload;
import galnofen.android.impl.api.handlers.BaseApiHandler;
import galnofen.android.impl.plugin.callbacks.EnvarsLifecycleCallback;
import galnofen.android.impl.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the server, when the SDK has loaded its envars, whether this version of
 * the app is outdated; when it is, the app's callbacks receive the server's
 * upgrade notification.
 */
public class CheckAppVersionApiHandler extends BaseApiHandler implements EnvarsLifecycleCallback {
	private static final Logger LOGGER = new Logger(CheckAppVersionApiHandler.class);
	private static final String METHOD = "checkAppVersion";
	private final GalnofenServices services;
	private final GalnofenContext context;

	public CheckAppVersionApiHandler(GalnofenServices services, GalnofenContext context) {
		this.services = services;
		this.context = context;
		// Both registrations happen in the constructor, so creating the handler is all it takes to
		// wire it in.
		services.getApiHandlerRegistry().registerApiHandler(this);
		services.getCallbackCenter().addCallbackToSystemChannel(this);
	}

	@Override
	public String getApiMethod() {
		return METHOD;
	}

	@Override
	public void onEnvarsLoad() {
		try {
			// Only the version code is sent, and the server decides whether it is outdated. A JSON
			// error here is only logged, so no check is made for that load.
			services.getApiManager().execute(METHOD, new JSONObject().put("versionCode", context.getPackageVersionCode()));
		} catch (JSONException e) {
			LOGGER.e(e);
		}
	}

	@Override
	public void onEnvarsUpdate() {
	}

	@Override
	public void handleResponse(Api api, ApiPayload apiPayload) {
		JSONObject upgrade = api.getResult().optJSONObject("upgrade");
		// An answer without "upgrade" means this version is current, and no callback is called.
		if (upgrade != null) {
			services.getCallbackCenter().getCallback(ReceiveAppUpgradeNotificationCallback.class)
					.onReceiveAppUpgradeNotification(new AppUpgradeNotification(upgrade));
		}
	}

	@Override
	public void handleFailure(Api api, ApiPayload apiPayload) {
		// asked again on the next start
	}
}
