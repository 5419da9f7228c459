/*
 * Reports the outcome of sending an alert message to native or Unity code. The result, the
 * original request, the callback context and the exception are each serialized to a string. The
 * four strings, with the callback type ordinal and this proxy's id, then go to the native function
 * or to the UnityProxy from CallbackManager, chosen by Bridge.getPlatform(). Errors are logged and
 * not rethrown.
 */
package galnofen.bridge.messaging;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.messaging.AlertMessage;
import galnofen.android.messaging.SendAlertMessageCallback;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class SendAlertMessageCallbackProxy extends CallbackProxy implements SendAlertMessageCallback {
    public SendAlertMessageCallbackProxy() {
    }

    public SendAlertMessageCallbackProxy(int callbackId) {
        super(callbackId);
    }

    @Override
    public void onSendAlertMessage(AlertMessage result, AlertMessage originalRequest, CallbackContext callbackContext, GalnofenException exception) {
        LogUtil.v("ISendAlertMessageCallbackProxy::onSendAlertMessage");
        try {
            // All four serializations finish before the platform check. If any of them throws, the
            // remaining steps are skipped and no host is called.
            String resultString = SerializationHelper.serialize(result, String.class);
            String originalRequestString = SerializationHelper.serialize(originalRequest, String.class);
            String callbackContextString = SerializationHelper.serialize(callbackContext, String.class);
            String exceptionString = SerializationHelper.serialize(exception, String.class);
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                // The argument order result, original request, context, exception must match the
                // native declaration below and the Unity interface.
                native_onSendAlertMessage(callbackType().toOrdinal(), callbackId(), resultString, originalRequestString, callbackContextString, exceptionString);
            } else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                ((UnityProxy) CallbackManager.<SendAlertMessageCallbackProxy>getUnityProxy(SendAlertMessageCallbackProxy.class)).onSendAlertMessage(callbackType().toOrdinal(), callbackId(), resultString, originalRequestString, callbackContextString, exceptionString);
            }
        } catch(Exception e) {
            // The catch covers serialization, the native call and the Unity cast, so the code that
            // reported the send outcome never receives an exception.
            LogUtil.e("Call to native proxy failed", e);
        }
    }

    //CPP entry functions
    private static native void native_onSendAlertMessage(int callbackType, int callbackId, String results, String originalRequests, String callbackContexts, String exceptions);

    //Unity proxy interface
    public interface UnityProxy {
        /**
         * Unity receives the same six arguments as the native function, in the same order.
         */
        void onSendAlertMessage(int callbackType, int callbackId, String results, String originalRequests, String callbackContexts, String exceptions);
    }
}
