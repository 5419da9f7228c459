package galnofen.android.pushnotification.google.impl;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks that Google Cloud Messaging can work for the app on this device.
 */
public class Utility {
	private static final String GSF_PACKAGE = "com.google.android.gsf";
	private static final String[] PERMISSIONS = { Manifest.permission.WAKE_LOCK,
			"com.google.android.c2dm.permission.RECEIVE" };

	/**
	 * @throws UnsupportedOperationException when the device lacks Google's
	 *             services framework
	 */
	public static void checkDevice(Context context) {
		try {
			context.getPackageManager().getPackageInfo(GSF_PACKAGE, 0);
		} catch (PackageManager.NameNotFoundException e) {
			throw new UnsupportedOperationException("The device has no " + GSF_PACKAGE);
		}
	}

	/**
	 * @throws IllegalStateException when the app's manifest lacks a permission
	 *             that push notifications need
	 */
	public static void checkManifest(Context context) {
		for (String permission : PERMISSIONS) {
			if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
				throw new IllegalStateException("The app does not hold the permission " + permission);
			}
		}
	}
}
