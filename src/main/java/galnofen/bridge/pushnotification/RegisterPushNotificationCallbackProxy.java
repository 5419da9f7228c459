/*
 * Relays the outcome of a push notification registration from the Android layer to native C++ code
 * or a Unity handler. onRegisterPushNotification turns the provider into an int and the exception
 * into a String. It then uses Bridge.getPlatform() to call either the static native method or the
 * UnityProxy registered for this class, each with the callback type ordinal and id from the
 * CallbackProxy base. The registration id passes through unchanged.
 */
package galnofen.bridge.pushnotification;

import galnofen.android.GalnofenException;
import galnofen.android.pushnotification.PushNotificationServiceProvider;
import galnofen.android.pushnotification.RegisterPushNotificationCallback;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

/**
 * Callback that will be invoked upon registering for Push Notification.
 */
public class RegisterPushNotificationCallbackProxy extends CallbackProxy implements RegisterPushNotificationCallback {

public RegisterPushNotificationCallbackProxy() {
    super();
}

public RegisterPushNotificationCallbackProxy(int callbackId) {
    super(callbackId);
}

/**
 * Callback that will be invoked upon registering a push notification.
 *
 * @param registrationId The registration id
 * @param pushNotificationServiceProvider The push notification service provider.
 * @param exception An exception occurred if any.  Check for null.
 */
@Override
public void onRegisterPushNotification(String registrationId,
        PushNotificationServiceProvider pushNotificationServiceProvider,
        GalnofenException exception) {
    LogUtil.v("IRegisterPushNotificationCallbackProxy::onRegisterPushNotification");

    try {
        // A null provider is sent as -1 because the native and Unity signatures take a primitive
        // int, which cannot hold null. Non-null providers are converted by SerializationHelper.
        int pushNotificationServiceProviderInt = pushNotificationServiceProvider == null ? -1 : SerializationHelper.serialize(pushNotificationServiceProvider, int.class);
        String exceptionSer = null;
        // The exception may be null, as the interface notes, and it is handed to the serializer
        // without a check.
        exceptionSer = SerializationHelper.serialize(exception, String.class);
        if (galnofen.bridgehelper.Bridge.getPlatform() == galnofen.bridgehelper.Bridge.Platform.CPP) {
            native_onRegisterPushNotification(this.callbackType().toOrdinal(), this.callbackId(), registrationId, pushNotificationServiceProviderInt, exceptionSer);
        } else if (galnofen.bridgehelper.Bridge.getPlatform() == galnofen.bridgehelper.Bridge.Platform.UNITY) {
            // The handler is looked up by this class and cast to the nested UnityProxy. A wrong
            // type or a null lookup result throws and is caught below.
            final UnityProxy proxy = (UnityProxy) CallbackManager.getUnityProxy(RegisterPushNotificationCallbackProxy.class);
            proxy.onRegisterPushNotification(this.callbackType().toOrdinal(), this.callbackId(), registrationId, pushNotificationServiceProviderInt, exceptionSer);
        }
    } catch (Exception e) {
        // Failures are only logged; with no rethrow, a failed delivery is not reported back to the
        // Android layer.
        LogUtil.e("Call to native proxy failed", e);
    }
}

private static native void native_onRegisterPushNotification(final int callbackType,
        final int nativeCallbackId,
        final String registrationId,
        final int pushNotificationServiceProviderInt,
        final String exceptionSer);

public interface UnityProxy {

    void onRegisterPushNotification(final int callbackType,
            final int nativeCallbackId,
            final String registrationId,
            final int pushNotificationServiceProviderInt,
            final String exceptionSer);
}
}
