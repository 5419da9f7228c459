/*
 * Passes ChatMessage callbacks across to the host as strings. Bridge.getPlatform() selects the
 * static native method for CPP, or the UnityProxy held by CallbackManager for UNITY. The callback
 * type ordinal and callback id from CallbackProxy go with each message. Any other platform
 * silently drops it.
 */
package galnofen.bridge.messaging;

import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class ReceiveChatMessageCallbackProxy extends CallbackProxy implements galnofen.android.messaging.ReceiveChatMessageCallback {

    public ReceiveChatMessageCallbackProxy() {
        super();
    }

    public ReceiveChatMessageCallbackProxy(int callbackId) {
        super(callbackId);
    }

    public interface UnityProxy {
        void onReceiveChatMessage(int callbackType, int callbackId, String message);
    }

    private native static void native_onReceiveChatMessage(int callbackType, int callbackId, String message);

    @Override
    public void onReceiveChatMessage(galnofen.android.messaging.ChatMessage message) {
        LogUtil.v("IReceiveChatMessageCallbackProxy::onReceiveChatMessage");
        try {
            // Serialization happens before the platform check, so a failure here skips both
            // targets and is only logged.
            String messageJson = SerializationHelper.serialize(message, String.class);
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onReceiveChatMessage(callbackType().toOrdinal(), callbackId(), messageJson);
            } else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                // A null or wrongly typed entry for this class throws here or on the next line,
                // and the catch logs it.
                UnityProxy proxy = (UnityProxy) CallbackManager.getUnityProxy(ReceiveChatMessageCallbackProxy.class);
                proxy.onReceiveChatMessage(callbackType().toOrdinal(), callbackId(), messageJson);
            }
        } catch (Exception e) {
            LogUtil.e("Call to native proxy failed", e);
        }
    }

}
