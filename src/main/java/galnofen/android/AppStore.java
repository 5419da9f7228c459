package galnofen.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * The device's app store: Google Play.
 */
public class AppStore {

	public static String getAppStoreId() {
		return "googleplay";
	}

	public static String getName() {
		return "Google Play";
	}

	/**
	 * @return false: Google Play has no sign-in of its own for an app to drive
	 */
	public static boolean supportsLoginLogout() {
		return false;
	}

	/**
	 * Does nothing, as the store has no sign-in for the app to drive.
	 */
	public static void login(Activity activity) {
	}

	/**
	 * Does nothing, as the store has no sign-in for the app to drive.
	 */
	public static void logout(Activity activity) {
	}

	/**
	 * Opens the app when it is installed, else its page in the store.
	 */
	public static void launchApp(App app, Activity activity) {
		Intent launch = activity.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		if (launch != null) {
			activity.startActivity(launch);
		} else {
			showApp(app.getAppStoreId(), activity);
		}
	}

	/**
	 * Opens the store's page of an app; an app's id in Google Play is its
	 * package name.
	 */
	public static void showApp(String appStoreId, Activity activity) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appStoreId)));
	}
}
