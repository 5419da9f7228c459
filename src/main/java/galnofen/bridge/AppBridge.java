/*
 * Exposes an App object to callers that hold only a long handle, through static methods that
 * return plain values or start a launch. Each method asks ObjectManager for the object behind the
 * handle, casts it to App, reads one property and returns it. Uri-valued properties are turned
 * into a String by SerializationHelper first. Any exception is logged and swallowed, including a
 * failed cast, a null lookup that ends in a NullPointerException, or a failed serialization, so
 * the caller sees only a null result.
 */
package galnofen.bridge;

import android.app.Activity;

import galnofen.android.App;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;

public class AppBridge {

    public static String getAppId___String(final long ptr) {
        // Stays null if the lookup or the getter throws, so null is the only failure signal the
        // caller gets.
        String ret = null;
        try {
            App cppObj = (App) ObjectManager.getObject(ptr);
            // Checked only when Java assertions are enabled; otherwise a null object fails on the
            // next line and is caught.
            assert null != cppObj;
            ret = cppObj.getAppId();
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }

    public static String getName___String(final long ptr) {
        String ret = null;
        try {
            App cppObj = (App) ObjectManager.getObject(ptr);
            assert null != cppObj;
            ret = cppObj.getName();
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }

    public static String getPackageName___String(final long ptr) {
        String ret = null;
        try {
            App cppObj = (App) ObjectManager.getObject(ptr);
            assert null != cppObj;
            ret = cppObj.getPackageName();
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }

    public static String getAppUrl___Uri(final long ptr) {
        String ret = null;
        try {
            App cppObj = (App) ObjectManager.getObject(ptr);
            assert null != cppObj;
            // A Uri is not a String, so SerializationHelper converts it before it is returned.
            ret = SerializationHelper.serialize(cppObj.getAppUrl(), String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }

    public static String getImageUrl___Uri(final long ptr) {
        String ret = null;
        try {
            App cppObj = (App) ObjectManager.getObject(ptr);
            assert null != cppObj;
            ret = SerializationHelper.serialize(cppObj.getImageUrl(), String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }

    public static String getAppStoreId___String(final long ptr) {
        String ret = null;
        try {
            App cppObj = (App) ObjectManager.getObject(ptr);
            assert null != cppObj;
            ret = cppObj.getAppStoreId();
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }

    public static void launch___void(final long ptr) {
        try {
            // launch needs the current Activity from Bridge. A failure in either step is only
            // logged, and the void return gives no sign that nothing launched.
            Activity activity = Bridge.getActivity();
            App cppObj = (App) ObjectManager.getObject(ptr);
            assert null != cppObj;
            cppObj.launch(activity);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
    }


}
