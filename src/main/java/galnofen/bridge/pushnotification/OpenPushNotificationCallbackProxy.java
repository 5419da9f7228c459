/*
 * Forwards a push-notification-open event from the Android layer to either native C++ code or a
 * Unity-side handler. The Android layer calls onOpenPushNotification with the notification as a
 * JSONObject. The method serializes it to a String and picks the route from Bridge.getPlatform(),
 * passing along the callback type ordinal and the id held by the CallbackProxy base. The
 * constructors pass through to the base, with or without an explicit callback id.
 */
package galnofen.bridge.pushnotification;

import galnofen.android.pushnotification.OpenPushNotificationCallback;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

import org.json.JSONObject;

/**
 * Callback to handle open notifications.
 */
public class OpenPushNotificationCallbackProxy extends CallbackProxy implements OpenPushNotificationCallback {

public OpenPushNotificationCallbackProxy() {
    super();
}

public OpenPushNotificationCallbackProxy(int callbackId) {
    super(callbackId);
}

/**
 * A method to be invoked when a user opens a Push Notification.
 *
 * @param pushNotification push notification that opened the app.
 */
@Override
public void onOpenPushNotification(JSONObject pushNotification) {
    LogUtil.v("IOpenPushNotificationCallbackProxy::onOpenPushNotification");

    try {
        String pushNotificationSer = null;
        // The JSON payload is turned into a String because both targets below take only int and
        // String arguments.
        pushNotificationSer = SerializationHelper.serialize(pushNotification, String.class);
        // The platform is read for each branch; when it is neither CPP nor UNITY, nothing is sent
        // and nothing is logged.
        if (galnofen.bridgehelper.Bridge.getPlatform() == galnofen.bridgehelper.Bridge.Platform.CPP) {
            native_onOpenPushNotification(this.callbackType().toOrdinal(), this.callbackId(), pushNotificationSer);
        } else if (galnofen.bridgehelper.Bridge.getPlatform() == galnofen.bridgehelper.Bridge.Platform.UNITY) {
            final UnityProxy proxy = (UnityProxy) CallbackManager.getUnityProxy(OpenPushNotificationCallbackProxy.class);
            proxy.onOpenPushNotification(this.callbackType().toOrdinal(), this.callbackId(), pushNotificationSer);
        }
    } catch (Exception e) {
        // Exceptions from serialization, the cast or the call are logged and not rethrown, so the
        // Android caller never sees the failure.
        LogUtil.e("Call to native proxy failed", e);
    }
}

private static native void native_onOpenPushNotification(final int callbackType,
        final int nativeCallbackId,
        final String pushNotificationSer);

/**
 * Fetched through CallbackManager by this class, it takes the same three arguments as the native
 * method.
 */
public interface UnityProxy {

    void onOpenPushNotification(final int callbackType,
            final int nativeCallbackId,
            final String pushNotificationSer);
}
}
