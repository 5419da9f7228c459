/*
 * Relays a send-custom-request-acknowledgment callback from the Java messaging layer to a host
 * outside Java. When the callback fires, each of its four arguments is serialized to a string. The
 * bridge platform then decides where they go: a static native method for CPP, or a registered
 * Unity proxy for UNITY. The callback type's ordinal and the callback id from the CallbackProxy
 * base travel with them. Any failure along the way is logged and swallowed.
 */
package galnofen.bridge.messaging;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.messaging.CustomRequestAcknowledgment;
import galnofen.android.messaging.SendCustomRequestAcknowledgmentCallback;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class SendCustomRequestAcknowledgmentCallbackProxy extends CallbackProxy implements SendCustomRequestAcknowledgmentCallback {
    public SendCustomRequestAcknowledgmentCallbackProxy() { super(); }

    public SendCustomRequestAcknowledgmentCallbackProxy(int callbackId) { super(callbackId); }

    @Override
    public void onSendCustomRequestAcknowledgment(CustomRequestAcknowledgment requestAcknowledgment, CustomRequestAcknowledgment customRequestAck, CallbackContext callbackContext, GalnofenException exception) {
        LogUtil.v("ISendCustomRequestAcknowledgmentCallbackProxy::onSendCustomRequestAcknowledgment");
        try {
            // All four values are serialized before the platform is checked, so a serialization
            // failure goes to the catch below and neither host is called.
            String param1 = SerializationHelper.serialize(requestAcknowledgment, String.class);
            String param2 = SerializationHelper.serialize(customRequestAck, String.class);
            String param3 = SerializationHelper.serialize(callbackContext, String.class);
            String param4 = SerializationHelper.serialize(exception, String.class);
            // Only CPP and UNITY are dispatched; on any other platform the serialized strings are
            // dropped and the callback has no visible effect.
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onSendCustomRequestAcknowledgment(callbackType().toOrdinal(), callbackId(), param1, param2, param3, param4);
            }
            else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                // If no proxy is registered, or it does not implement UnityProxy, the failure
                // shows up here or on the next line as an exception for the catch.
                UnityProxy proxy = (UnityProxy) CallbackManager.getUnityProxy(SendCustomRequestAcknowledgmentCallbackProxy.class);
                proxy.onSendCustomRequestAcknowledgment(callbackType().toOrdinal(), callbackId(), param1, param2, param3, param4);
            }
        } catch (Exception e) {
            LogUtil.e("Call to native proxy failed", e);
        }
    }

    /**
     * Static, so the native side receives no Java instance; the type ordinal and callback id
     * identify the call.
     */
    private static native void native_onSendCustomRequestAcknowledgment(int type, int callbackId, String param1, String param2, String param3, String param4);

    /**
     * Mirrors the native method's six arguments, so the Unity host receives the same values in the
     * same order.
     */
    public interface UnityProxy {
        void onSendCustomRequestAcknowledgment(int type, int callbackId, String param1, String param2, String param3, String param4);
    }
}
