/*
 * Reads launch statistics from an AppLaunchInfo object found by its long handle. The previous
 * launch date is converted to a long by SerializationHelper. The crash flag and launch count are
 * returned as they are. On any exception the method logs it and returns the default, 0 or false.
 */
package galnofen.bridge;

import galnofen.android.AppLaunchInfo;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;

public class AppLaunchInfoBridge {

    public static long getPreviousLaunchDate___Date(final long ptr) {
        // Stays 0 when the lookup or the conversion throws.
        long ret = 0;
        try {
            AppLaunchInfo cppObj = (AppLaunchInfo) ObjectManager.getObject(ptr);
            assert null != cppObj;
            // The date object is converted into a long rather than passed across as an object.
            ret = SerializationHelper.serialize(cppObj.getPreviousLaunchDate(), long.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }

    public static boolean isPreviousSessionCrashed___boolean(final long ptr) {
        // A failed call returns false, which reads the same as a session that did not crash.
        boolean ret = false;
        try {
            AppLaunchInfo cppObj = (AppLaunchInfo) ObjectManager.getObject(ptr);
            assert null != cppObj;
            ret = cppObj.isPreviousSessionCrashed();
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }

    public static long getTotalLaunches___long(final long ptr) {
        long ret = 0;
        try {
            AppLaunchInfo cppObj = (AppLaunchInfo) ObjectManager.getObject(ptr);
            assert null != cppObj;
            ret = cppObj.getTotalLaunches();
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }


}
