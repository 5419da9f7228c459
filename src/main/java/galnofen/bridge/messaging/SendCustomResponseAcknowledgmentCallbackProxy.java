/*
 * Relays a send-custom-response-acknowledgment callback to a host outside Java. Both
 * acknowledgment arguments, the callback context and any exception are serialized to strings in
 * that order. The bridge platform then picks a static native method for CPP or a registered Unity
 * proxy for UNITY. The callback type's ordinal and the CallbackProxy base's callback id accompany
 * the strings. Failures are logged and never rethrown.
 */
package galnofen.bridge.messaging;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.messaging.CustomResponseAcknowledgment;
import galnofen.android.messaging.SendCustomResponseAcknowledgmentCallback;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class SendCustomResponseAcknowledgmentCallbackProxy extends CallbackProxy implements SendCustomResponseAcknowledgmentCallback {
    public SendCustomResponseAcknowledgmentCallbackProxy() { super(); }

    public SendCustomResponseAcknowledgmentCallbackProxy(int callbackId) { super(callbackId); }

    @Override
    public void onSendCustomResponseAcknowledgment(CustomResponseAcknowledgment responseAcknowledgment, CustomResponseAcknowledgment customResponseAck, CallbackContext callbackContext, GalnofenException exception) {
        LogUtil.v("ISendCustomResponseAcknowledgmentCallbackProxy::onSendCustomResponseAcknowledgment");
        try {
            // Every argument is serialized up front; a failure here skips both hosts and goes
            // straight to the catch.
            String param1 = SerializationHelper.serialize(responseAcknowledgment, String.class);
            String param2 = SerializationHelper.serialize(customResponseAck, String.class);
            String param3 = SerializationHelper.serialize(callbackContext, String.class);
            String param4 = SerializationHelper.serialize(exception, String.class);
            // No branch covers other platforms, so there the serialized values are discarded.
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onSendCustomResponseAcknowledgment(callbackType().toOrdinal(), callbackId(), param1, param2, param3, param4);
            }
            else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                // An unregistered proxy, or one that does not implement UnityProxy, throws here or
                // on the next line, and the catch logs it.
                UnityProxy proxy = (UnityProxy) CallbackManager.getUnityProxy(SendCustomResponseAcknowledgmentCallbackProxy.class);
                proxy.onSendCustomResponseAcknowledgment(callbackType().toOrdinal(), callbackId(), param1, param2, param3, param4);
            }
        } catch (Exception e) {
            LogUtil.e("Call to native proxy failed", e);
        }
    }

    /**
     * The native side gets no instance because the method is static; the type ordinal and callback
     * id carry the identity.
     */
    private static native void native_onSendCustomResponseAcknowledgment(int type, int callbackId, String param1, String param2, String param3, String param4);

    /**
     * Takes the same six arguments as the native method, so either host gets the same data.
     */
    public interface UnityProxy {
        void onSendCustomResponseAcknowledgment(int type, int callbackId, String param1, String param2, String param3, String param4);
    }
}
