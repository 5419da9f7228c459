package galnofen.android.appupgradenotification;

import android.app.Activity;

import galnofen.android.AppStore;

import org.json.JSONObject;

/**
 * The server's notice that a newer version of the app is out; a critical one
 * means this version is no longer supported.
 */
public class AppUpgradeNotification {
	private final String text;
	private final boolean critical;

	/**
	 * @param json the notice as the server gives it: text, critical
	 */
	public AppUpgradeNotification(JSONObject json) {
		text = json.optString("text", null);
		critical = json.optBoolean("critical");
	}

	public String getText() {
		return text;
	}

	public boolean isCritical() {
		return critical;
	}

	/**
	 * Opens this app's page in the app store, where the user can upgrade it.
	 */
	public void gotoAppStore(Activity activity) {
		AppStore.showApp(activity.getPackageName(), activity);
	}
}
