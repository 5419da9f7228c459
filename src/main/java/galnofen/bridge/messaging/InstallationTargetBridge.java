/*
 * Exposes galnofen.android.messaging.InstallationTarget to callers that can pass only primitives
 * and strings. The two constructor wrappers build the object, store it in ObjectManager and return
 * a long handle. Every other method takes that handle, looks the object up and returns one
 * property as an int or a string. A constructor wrapper must therefore run before any getter or
 * setter. App arguments arrive as serialized strings and are deserialized first. Each method
 * catches Exception, logs it and returns a default (0 or null) instead of throwing.
 */
package galnofen.bridge.messaging;

import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

public class InstallationTargetBridge {

    /**
     * Returns 0 when construction or retention throws, so a 0 handle means no object was stored.
     */
    public static long InstallationTarget____String(String installId) {
        long handle = 0;
        try {
            galnofen.android.messaging.InstallationTarget returnObject = new galnofen.android.messaging.InstallationTarget(installId);
            handle = ObjectManager.retainObject(returnObject);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return handle;
    }

    public static long InstallationTarget____String_App(String installId, String jsonApp) {
        long handle = 0;
        try {
            // The anonymous TypeToken subclass carries the full App type to the deserializer. If
            // deserializing fails, construction is skipped and the method returns 0.
            galnofen.android.App app = SerializationHelper.deserialize(jsonApp, new TypeToken<galnofen.android.App>() {
            });
            galnofen.android.messaging.InstallationTarget returnObject = new galnofen.android.messaging.InstallationTarget(installId, app);
            handle = ObjectManager.retainObject(returnObject);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return handle;
    }

    public static int getType___AddressType(long handle) {
        int mapped = 0;
        try {
            // A handle that maps to another type throws ClassCastException, which the catch turns
            // into a logged 0.
            galnofen.android.messaging.InstallationTarget bridgeObj = (galnofen.android.messaging.InstallationTarget)ObjectManager.getObject(handle);
            // The assert runs only with assertions enabled; otherwise a null object makes getType
            // throw NullPointerException, which is also caught.
            assert bridgeObj != null;
            galnofen.android.messaging.AddressType typeVal = bridgeObj.getType();
            // SerializationHelper converts the AddressType value to an int; 0 is also what this
            // method returns on any failure.
            mapped = SerializationHelper.serialize(typeVal, int.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return mapped;
    }

    public static String getInstallId___String(long handle) {
        String mapped = null;
        try {
            galnofen.android.messaging.InstallationTarget bridgeObj = (galnofen.android.messaging.InstallationTarget)ObjectManager.getObject(handle);
            assert bridgeObj != null;
            String installIdVal = bridgeObj.getInstallId();
            mapped = installIdVal;
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return mapped;
    }

    public static String setApp___InstallationTarget_App(long handle, String jsonApp) {
        String mapped = null;
        try {
            // The App string is deserialized before the handle lookup, so a bad string fails
            // without touching the stored object.
            galnofen.android.App app = SerializationHelper.deserialize(jsonApp, new TypeToken<galnofen.android.App>() {
            });
            galnofen.android.messaging.InstallationTarget bridgeObj = (galnofen.android.messaging.InstallationTarget)ObjectManager.getObject(handle);
            assert bridgeObj != null;
            // The InstallationTarget that setApp returns is serialized to a string, not retained,
            // so this call produces no new handle.
            galnofen.android.messaging.InstallationTarget returnVal = bridgeObj.setApp(app);
            mapped = SerializationHelper.serialize(returnVal, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return mapped;
    }

    public static String getApp___App(long handle) {
        String mapped = null;
        try {
            galnofen.android.messaging.InstallationTarget bridgeObj = (galnofen.android.messaging.InstallationTarget)ObjectManager.getObject(handle);
            assert bridgeObj != null;
            galnofen.android.App appVal = bridgeObj.getApp();
            // The App is converted by the same SerializationHelper that reads jsonApp in the
            // constructor and setApp. The result is null on failure.
            mapped = SerializationHelper.serialize(appVal, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return mapped;
    }

}
