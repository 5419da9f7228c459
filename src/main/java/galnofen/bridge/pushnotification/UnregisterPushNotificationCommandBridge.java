/*
 * Operates on an UnregisterPushNotificationCommand that the native or Unity side refers to by a
 * long handle. Every method first resolves the handle with ObjectManager.getObject, then calls the
 * matching command method and turns any result into a String with SerializationHelper. Errors are
 * logged; after that, execute returns normally, the context accessors return null, and validate
 * returns the serialized exception.
 */
package galnofen.bridge.pushnotification;

import galnofen.android.CallbackContext;
import galnofen.android.pushnotification.UnregisterPushNotificationCommand;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

public class UnregisterPushNotificationCommandBridge {

public static void execute___Void(long unregisterPushNotificationCommandHandle) {
    try {
        UnregisterPushNotificationCommand unregisterPushNotificationCommand = (UnregisterPushNotificationCommand) ObjectManager.getObject(unregisterPushNotificationCommandHandle);
        // With assertions disabled this line does nothing, so a handle that resolves to null fails
        // on the following call and the failure is only logged.
        assert (unregisterPushNotificationCommand != null);

        unregisterPushNotificationCommand.execute();
    } catch (Exception e) {
        LogUtil.e("Exception:", e);
    }
}

public static String setCallbackContext___UnregisterPushNotificationCommand_CallbackContext(long unregisterPushNotificationCommandHandle, String callbackContextSer) {
    String result = null;
    try {
        // If deserialization throws, the command lookup is skipped and the method returns null.
        CallbackContext callbackContext = SerializationHelper.deserialize(callbackContextSer, new TypeToken<CallbackContext>() {

        }
        );
        UnregisterPushNotificationCommand unregisterPushNotificationCommand = (UnregisterPushNotificationCommand) ObjectManager.getObject(unregisterPushNotificationCommandHandle);
        assert (unregisterPushNotificationCommand != null);

        // The variable takes the command returned by setCallbackContext, and that returned command
        // is serialized as the result.
        unregisterPushNotificationCommand = unregisterPushNotificationCommand.setCallbackContext(callbackContext);
        result = SerializationHelper.serialize(unregisterPushNotificationCommand, String.class);
    } catch (Exception e) {
        LogUtil.e("Exception:", e);
    }
    return result;
}

public static String getCallbackContext___CallbackContext(long unregisterPushNotificationCommandHandle) {
    String result = null;
    try {
        UnregisterPushNotificationCommand unregisterPushNotificationCommand = (UnregisterPushNotificationCommand) ObjectManager.getObject(unregisterPushNotificationCommandHandle);
        assert (unregisterPushNotificationCommand != null);

        CallbackContext callbackContext = unregisterPushNotificationCommand.getCallbackContext();
        // The context is serialized as returned; a null context goes to the serializer unchanged.
        result = SerializationHelper.serialize(callbackContext, String.class);
    } catch (Exception e) {
        LogUtil.e("Exception:", e);
    }
    return result;
}

public static String validate___void(long unregisterPushNotificationCommandHandle) {
    String result = null;
    try {
        UnregisterPushNotificationCommand unregisterPushNotificationCommand = (UnregisterPushNotificationCommand) ObjectManager.getObject(unregisterPushNotificationCommandHandle);
        assert (unregisterPushNotificationCommand != null);

        unregisterPushNotificationCommand.validate();
        // An empty string is the success value, distinct from the null that the other methods
        // return on failure.
        result = "";
    } catch (Exception e) {
        LogUtil.e("Exception:", e);
        result = SerializationHelper.serializeThrownException(e);
    }
    return result;
}

}
