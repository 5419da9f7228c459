/*
 * Exposes static entry points that call PushNotifications and hand back a String. Register and
 * unregister serialize the returned command object, while the registration id is returned as it
 * is. Each method logs any exception and then returns null.
 */
package galnofen.bridge.pushnotification;

import galnofen.android.pushnotification.PushNotifications;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class PushNotificationsBridge {

public static String registerDevice___RegisterPushNotificationCommand() {
    String registerPushNotificationCommand = null;
    try {
        registerPushNotificationCommand = SerializationHelper.serialize(PushNotifications.registerDevice(), String.class);
    } catch (Exception e) {
        LogUtil.e("Exception:", e);
    }
    return registerPushNotificationCommand;
}

public static String unregisterDevice___UnregisterPushNotificationCommand() {
    String unregisterPushNotificationCommand = null;
    try {
        unregisterPushNotificationCommand = SerializationHelper.serialize(PushNotifications.unregisterDevice(), String.class);
    } catch (Exception e) {
        LogUtil.e("Exception:", e);
    }
    return unregisterPushNotificationCommand;
}

public static String getRegistrationId___String() {
    String registrationId = null;
    try {
        // The id is returned directly, so a null here can come either from PushNotifications
        // itself or from a logged exception.
        registrationId = PushNotifications.getRegistrationId();
    } catch (Exception e) {
        LogUtil.e("Exception:", e);
    }
    return registrationId;
}

}
