/*
 * Forwards ChatAcknowledgment callbacks to the host. The acknowledgment is serialized to a string,
 * and then Bridge.getPlatform() picks the target: the static native method for CPP, or the
 * UnityProxy registered in CallbackManager for UNITY. Both targets receive the callback type
 * ordinal and callback id from CallbackProxy. Platforms other than these two receive no call.
 */
package galnofen.bridge.messaging;

import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class ReceiveChatAcknowledgmentCallbackProxy extends CallbackProxy implements galnofen.android.messaging.ReceiveChatAcknowledgmentCallback {

    public ReceiveChatAcknowledgmentCallbackProxy() {
        super();
    }

    public ReceiveChatAcknowledgmentCallbackProxy(int callbackId) {
        super(callbackId);
    }

    public interface UnityProxy {
        void onReceiveChatAcknowledgment(int callbackType, int callbackId, String acknowledgment);
    }

    private native static void native_onReceiveChatAcknowledgment(int callbackType, int callbackId, String acknowledgment);

    @Override
    public void onReceiveChatAcknowledgment(galnofen.android.messaging.ChatAcknowledgment acknowledgment) {
        // Verbose log only; it runs before serialization, so it appears even when forwarding later
        // fails.
        LogUtil.v("IReceiveChatAcknowledgmentCallbackProxy::onReceiveChatAcknowledgment");
        try {
            String acknowledgmentJson = SerializationHelper.serialize(acknowledgment, String.class);
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onReceiveChatAcknowledgment(callbackType().toOrdinal(), callbackId(), acknowledgmentJson);
            } else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                // The cast needs the registered Unity object to implement this class's UnityProxy;
                // otherwise ClassCastException is thrown and logged below.
                UnityProxy proxy = (UnityProxy) CallbackManager.getUnityProxy(ReceiveChatAcknowledgmentCallbackProxy.class);
                proxy.onReceiveChatAcknowledgment(callbackType().toOrdinal(), callbackId(), acknowledgmentJson);
            }
        } catch (Exception e) {
            // The catch covers Exception only, so it does not stop an unbound native method's
            // UnsatisfiedLinkError.
            LogUtil.e("Call to native proxy failed", e);
        }
    }

}
