/*
 * Lets the native or Unity side work on a RegisterPushNotificationCommand that it holds only as a
 * long handle. Each static method resolves the handle through ObjectManager.getObject, acts on the
 * command and serializes any result to a String. On failure, execute and the callback-context
 * accessors log the error and return nothing or null, while validate reports the error in its
 * return value.
 */
package galnofen.bridge.pushnotification;

import galnofen.android.CallbackContext;
import galnofen.android.pushnotification.RegisterPushNotificationCommand;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

public class RegisterPushNotificationCommandBridge {

public static void execute___Void(long registerPushNotificationCommandHandle) {
    try {
        RegisterPushNotificationCommand registerPushNotificationCommand = (RegisterPushNotificationCommand) ObjectManager.getObject(registerPushNotificationCommandHandle);
        // The assert checks only when assertions are enabled. Otherwise a null from the lookup
        // makes the next call throw, and the catch logs it.
        assert (registerPushNotificationCommand != null);

        registerPushNotificationCommand.execute();
    } catch (Exception e) {
        LogUtil.e("Exception:", e);
    }
}

public static String setCallbackContext___RegisterPushNotificationCommand_CallbackContext(long registerPushNotificationCommandHandle, String callbackContextSer) {
    String result = null;
    try {
        // The anonymous TypeToken subclass carries the CallbackContext type, so the deserializer
        // knows which class to build.
        CallbackContext callbackContext = SerializationHelper.deserialize(callbackContextSer, new TypeToken<CallbackContext>() {

        }
        );
        RegisterPushNotificationCommand registerPushNotificationCommand = (RegisterPushNotificationCommand) ObjectManager.getObject(registerPushNotificationCommandHandle);
        assert (registerPushNotificationCommand != null);

        // The command returned by setCallbackContext is what gets serialized, so the caller
        // receives the command as it stands after the context is set.
        registerPushNotificationCommand = registerPushNotificationCommand.setCallbackContext(callbackContext);
        result = SerializationHelper.serialize(registerPushNotificationCommand, String.class);
    } catch (Exception e) {
        LogUtil.e("Exception:", e);
    }
    return result;
}

public static String getCallbackContext___CallbackContext(long registerPushNotificationCommandHandle) {
    String result = null;
    try {
        RegisterPushNotificationCommand registerPushNotificationCommand = (RegisterPushNotificationCommand) ObjectManager.getObject(registerPushNotificationCommandHandle);
        assert (registerPushNotificationCommand != null);

        CallbackContext callbackContext = registerPushNotificationCommand.getCallbackContext();
        result = SerializationHelper.serialize(callbackContext, String.class);
    } catch (Exception e) {
        LogUtil.e("Exception:", e);
    }
    return result;
}

public static String validate___void(long registerPushNotificationCommandHandle) {
    String result = null;
    try {
        RegisterPushNotificationCommand registerPushNotificationCommand = (RegisterPushNotificationCommand) ObjectManager.getObject(registerPushNotificationCommandHandle);
        assert (registerPushNotificationCommand != null);

        registerPushNotificationCommand.validate();
        // An empty string signals that validate passed. On failure the caller instead gets the
        // serialized exception, so callers test for the empty string.
        result = "";
    } catch (Exception e) {
        LogUtil.e("Exception:", e);
        result = SerializationHelper.serializeThrownException(e);
    }
    return result;
}

}
