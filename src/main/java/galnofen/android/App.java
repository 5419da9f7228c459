package galnofen.android;

import android.app.Activity;
import android.net.Uri;

import org.json.JSONObject;

/**
 * An app of the server's catalog.
 */
public class App {
	private final String appId;
	private final String name;
	private final String packageName;
	private final String appStoreId;
	private final String appUrl;
	private final String imageUrl;

	/**
	 * @param json the app as the server gives it: appId, name, packageName,
	 *             appStoreId, appUrl, imageUrl
	 */
	public App(JSONObject json) {
		appId = json.optString("appId", null);
		name = json.optString("name", null);
		packageName = json.optString("packageName", null);
		appStoreId = json.optString("appStoreId", null);
		appUrl = json.optString("appUrl", null);
		imageUrl = json.optString("imageUrl", null);
	}

	public String getAppId() {
		return appId;
	}

	public String getName() {
		return name;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getAppStoreId() {
		return appStoreId;
	}

	public Uri getAppUrl() {
		return appUrl != null ? Uri.parse(appUrl) : null;
	}

	public Uri getImageUrl() {
		return imageUrl != null ? Uri.parse(imageUrl) : null;
	}

	/**
	 * Opens the app when it is installed, else its page in the app store.
	 */
	public void launch(Activity activity) {
		AppStore.launchApp(this, activity);
	}
}
