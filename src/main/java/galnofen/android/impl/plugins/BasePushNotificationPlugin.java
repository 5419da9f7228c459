/*
 * Turns a tapped push notification into app actions: an Intent carrying a nested push Intent is
 * unpacked into JSON, any open referrer is reported through the API manager, any link is routed as
 * a method invocation, and the rest of the payload goes to the registered
 * OpenPushNotificationCallback. Registration can also run automatically when the plugin's
 * environment values enable it. Each step catches and logs its own failures, so one bad field does
 * not stop the others.
 */
package galnofen.android.impl.plugins;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import galnofen.android.impl.method.MethodRouter;
import galnofen.android.impl.plugin.BasePlugin;
import galnofen.android.impl.util.JsonHelper;
import galnofen.android.impl.util.Logger;
import galnofen.android.pushnotification.OpenPushNotificationCallback;
import galnofen.android.pushnotification.impl.plugin.interfaces.PushNotificationPlugin;

import org.json.JSONException;
import org.json.JSONObject;

abstract class BasePushNotificationPlugin extends BasePlugin implements
		PushNotificationPlugin {
	private static final Logger LOGGER = new Logger(
			BasePushNotificationPlugin.class);

	/**
	 * A missing "auto" key yields false, so automatic registration happens only when it is
	 * switched on.
	 */
	protected boolean shouldAutoRegister() {
		return getEnvars().optBoolean("auto", false);
	}

	protected void autoRegister() {
		if (shouldAutoRegister()) {
			register();
		}
	}

	protected void handlePendingIntentFromNotification(Intent pendingIntent,
			Activity activity) {
		if (pendingIntent.hasExtra("galnofen+push")) {
			try {
				// Any failure from here on, including a missing nested Intent, is caught below and
				// only logged.
				Intent pushIntent = pendingIntent.getParcelableExtra("galnofen+push");
				LOGGER.d("handle pending intent from notification %s", pushIntent);
				JSONObject message = JsonHelper.fromBundle(pushIntent.getExtras());
				// The referrer must be read before handleMessages, which removes the "galnofen"
				// key that holds it.
				setOpenReferrerApi(message);
				handleMessages(message);
			} catch (Exception e) {
				LOGGER.e("failed to handle pending intent", e);
			}
		} 
	}

	private void setOpenReferrerApi(JSONObject json) {
		String referrer = JsonHelper.traverse(json, "galnofen", "notification", "referrer").asString(null);
		if (referrer != null) {
			try {
				JSONObject param = new JSONObject();
				param.put("referrer", referrer);
				this.getApiManager().execute("setOpenReferrer", param);
			} catch (Exception e) {
				LOGGER.w("Error reporting open referrer", e);
			}
		}
	}

	@Override
	public void handleMessages(JSONObject json) {
		String stringUri = JsonHelper.traverse(json, "galnofen", "notification","link").asString(null);
		if (stringUri != null) {
			try {
				Uri url = Uri.parse(stringUri);
				if (url != null) {
					MethodRouter.routePmi(url, this.getGalnofenServices().getMethodHandlerRegistry());
				}
			} catch (Throwable e) {
				LOGGER.e(e);
			}
		}
		
		try{
			// These keys are removed from the caller's own object, so the caller sees the trimmed
			// JSON afterwards; the callback gets a separate copy made by re-parsing the text.
			json.remove("galnofen");
			json.remove("android.support.content.wakelockid");
			JSONObject copy = new JSONObject(json.toString());									
			this.getGalnofenServices().getCallbackCenter().getCallback(OpenPushNotificationCallback.class).onOpenPushNotification(copy);
		} catch (JSONException e) {
			LOGGER.e(e);
		}	
	}
}
