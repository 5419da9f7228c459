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
        assert (registerPushNotificationCommand != null);

        registerPushNotificationCommand.execute();
    } catch (Exception e) {
        LogUtil.e("Exception:", e);
    }
}

public static String setCallbackContext___RegisterPushNotificationCommand_CallbackContext(long registerPushNotificationCommandHandle, String callbackContextSer) {
    String registerPushNotificationCommand = null;
    try {
        CallbackContext callbackContext = SerializationHelper.deserialize(callbackContextSer, new TypeToken<CallbackContext>() {

        }
        );
        RegisterPushNotificationCommand registerPushNotificationCommand2 = (RegisterPushNotificationCommand) ObjectManager.getObject(registerPushNotificationCommandHandle);
        assert (registerPushNotificationCommand2 != null);

        registerPushNotificationCommand2 = registerPushNotificationCommand2.setCallbackContext(callbackContext);
        registerPushNotificationCommand = SerializationHelper.serialize(registerPushNotificationCommand2, String.class);
    } catch (Exception e) {
        LogUtil.e("Exception:", e);
    }
    return registerPushNotificationCommand;
}

public static String getCallbackContext___CallbackContext(long registerPushNotificationCommandHandle) {
    String callbackContext = null;
    try {
        RegisterPushNotificationCommand registerPushNotificationCommand = (RegisterPushNotificationCommand) ObjectManager.getObject(registerPushNotificationCommandHandle);
        assert (registerPushNotificationCommand != null);

        CallbackContext callbackContext2 = registerPushNotificationCommand.getCallbackContext();
        callbackContext = SerializationHelper.serialize(callbackContext2, String.class);
    } catch (Exception e) {
        LogUtil.e("Exception:", e);
    }
    return callbackContext;
}

public static String validate___void(long registerPushNotificationCommandHandle) {
    String result = null;
    try {
        RegisterPushNotificationCommand registerPushNotificationCommand = (RegisterPushNotificationCommand) ObjectManager.getObject(registerPushNotificationCommandHandle);
        assert (registerPushNotificationCommand != null);

        registerPushNotificationCommand.validate();
        result = "";
    } catch (Exception e) {
        LogUtil.e("Exception:", e);
        result = SerializationHelper.serializeThrownException(e);
    }
    return result;
}

}
