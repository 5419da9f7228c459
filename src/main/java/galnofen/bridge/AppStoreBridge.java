/*
 * Forwards static calls to AppStore without any object handle. login, logout and launchApp also
 * pass the current Activity from Bridge. Failures are logged and swallowed: the getters return
 * null or false, and the void methods give no sign that anything failed.
 */
package galnofen.bridge;

import galnofen.android.App;
import galnofen.android.AppStore;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

public class AppStoreBridge {

    public static void login___void() {
        try {
            AppStore.login(Bridge.getActivity());
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
    }

    public static void logout___void() {
        try {
            AppStore.logout(Bridge.getActivity());
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
    }

    public static String getAppStoreId___String() {
        String ret = null;
        try {
            ret = AppStore.getAppStoreId();
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }

    public static String getName___String() {
        String ret = null;
        try {
            ret = AppStore.getName();
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }

    public static boolean supportsLoginLogout___boolean() {
        // false on failure, the same answer as a store that does not support login and logout.
        boolean ret = false;
        try {
            ret = AppStore.supportsLoginLogout();
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }

    public static void launchApp___void_App(final String app) {
        try {
            // The App arrives as serialized text and is rebuilt with a TypeToken before AppStore
            // receives it along with the current Activity.
            AppStore.launchApp(SerializationHelper.deserialize(app, new TypeToken<App>() {
            }), Bridge.getActivity());
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
    }


}
