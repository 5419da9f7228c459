/*
 * Carries the outcome of sending an alert acknowledgment back to native or Unity code. The result,
 * the original request, the callback context and the exception are each serialized to a string.
 * All four strings, together with the callback type ordinal and id, go to the native function or
 * to the UnityProxy chosen by Bridge.getPlatform(). Any error along the way is logged rather than
 * thrown.
 */
package galnofen.bridge.messaging;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.messaging.AlertAcknowledgment;
import galnofen.android.messaging.SendAlertAcknowledgmentCallback;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class SendAlertAcknowledgmentCallbackProxy extends CallbackProxy implements SendAlertAcknowledgmentCallback {
    public SendAlertAcknowledgmentCallbackProxy() {
    }

    public SendAlertAcknowledgmentCallbackProxy(int callbackId) {
        super(callbackId);
    }

    @Override
    public void onSendAlertAcknowledgment(AlertAcknowledgment result, AlertAcknowledgment originalRequest, CallbackContext callbackContext, GalnofenException exception) {
        LogUtil.v("ISendAlertAcknowledgmentCallbackProxy::onSendAlertAcknowledgment");
        try {
            // All four values are serialized before the platform check. An exception from any one
            // of them stops the whole delivery, and the host receives nothing for this call.
            String resultString = SerializationHelper.serialize(result, String.class);
            String originalRequestString = SerializationHelper.serialize(originalRequest, String.class);
            String callbackContextString = SerializationHelper.serialize(callbackContext, String.class);
            String exceptionString = SerializationHelper.serialize(exception, String.class);
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                // The receiving side gets the strings in a fixed order: result, original request,
                // context, exception. This matches the native declaration below and the Unity
                // interface.
                native_onSendAlertAcknowledgment(callbackType().toOrdinal(), callbackId(), resultString, originalRequestString, callbackContextString, exceptionString);
            } else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                ((UnityProxy) CallbackManager.<SendAlertAcknowledgmentCallbackProxy>getUnityProxy(SendAlertAcknowledgmentCallbackProxy.class)).onSendAlertAcknowledgment(callbackType().toOrdinal(), callbackId(), resultString, originalRequestString, callbackContextString, exceptionString);
            }
        } catch(Exception e) {
            // Logging here keeps any failure from reaching the code that reported the send
            // outcome.
            LogUtil.e("Call to native proxy failed", e);
        }
    }

    //CPP entry functions
    private static native void native_onSendAlertAcknowledgment(int callbackType, int callbackId, String results, String originalRequests, String callbackContexts, String exceptions);

    //Unity proxy interface
    public interface UnityProxy {
        /**
         * Unity implementations receive the same six arguments as the native entry point, in the
         * same order.
         */
        void onSendAlertAcknowledgment(int callbackType, int callbackId, String results, String originalRequests, String callbackContexts, String exceptions);
    }
}
