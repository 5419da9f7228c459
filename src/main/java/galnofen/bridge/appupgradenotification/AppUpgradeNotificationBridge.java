/*
 * Lets callers outside Java read and act on an AppUpgradeNotification that ObjectManager stores
 * under a long id. The text and critical flag are returned as they are, and gotoAppStore is called
 * with the current Activity from Bridge. Exceptions are logged, and the defaults are returned:
 * null, false or nothing.
 */
package galnofen.bridge.appupgradenotification;

import android.app.Activity;

import galnofen.android.appupgradenotification.AppUpgradeNotification;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;

public class AppUpgradeNotificationBridge {
	
	/// String getText()
	public static String getText___String(long objectId) {
		String typeString = null;
		try {
			AppUpgradeNotification appUpgradeNotification =
				ObjectManager.<AppUpgradeNotification>getObject(objectId);
			assert(appUpgradeNotification != null); 
			
			String retVal = appUpgradeNotification.getText();
			
			typeString = retVal;
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		
		return typeString;
	}
	
	/// boolean isCritical()
	public static boolean isCritical___boolean(long objectId) {
		// A failed lookup also returns false, the same value as a non-critical notification.
		boolean typeBool = false;
		try {
			AppUpgradeNotification appUpgradeNotification =
				ObjectManager.<AppUpgradeNotification>getObject(objectId);
			assert(appUpgradeNotification != null); 
			
			boolean retVal = appUpgradeNotification.isCritical();
			
			typeBool = retVal;
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		
		return typeBool;
	}
	
	/// void gotoAppStore()
	public static void gotoAppStore___void(long objectId) {
		try {
			// The current Activity is taken from Bridge before the lookup and handed to
			// gotoAppStore.
			Activity activity = Bridge.getActivity();
			AppUpgradeNotification appUpgradeNotification =
				ObjectManager.<AppUpgradeNotification>getObject(objectId);
			assert(appUpgradeNotification != null); 
			
			appUpgradeNotification.gotoAppStore(activity);
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}

		return;
	}

}
