/*
 * Forwards CustomRequestMessage callbacks to the host as strings. Bridge.getPlatform() picks the
 * target: the static native method for CPP, or the UnityProxy registered in CallbackManager for
 * UNITY. The callback type ordinal and callback id inherited from CallbackProxy are sent with
 * every message. Platforms other than these two get no call.
 */
package galnofen.bridge.messaging;

import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class ReceiveCustomRequestMessageCallbackProxy extends CallbackProxy implements galnofen.android.messaging.ReceiveCustomRequestMessageCallback {

    public ReceiveCustomRequestMessageCallbackProxy() {
        super();
    }

    public ReceiveCustomRequestMessageCallbackProxy(int callbackId) {
        super(callbackId);
    }

    public interface UnityProxy {
        void onReceiveCustomRequestMessage(int callbackType, int callbackId, String message);
    }

    private native static void native_onReceiveCustomRequestMessage(int callbackType, int callbackId, String message);

    @Override
    public void onReceiveCustomRequestMessage(galnofen.android.messaging.CustomRequestMessage message) {
        LogUtil.v("IReceiveCustomRequestMessageCallbackProxy::onReceiveCustomRequestMessage");
        try {
            // The message is serialized before the platform check, so a failure here skips both
            // targets and is only logged.
            String messageJson = SerializationHelper.serialize(message, String.class);
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onReceiveCustomRequestMessage(callbackType().toOrdinal(), callbackId(), messageJson);
            } else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                // A missing or wrongly typed entry for this class throws here or on the next line,
                // and the catch logs it.
                UnityProxy proxy = (UnityProxy) CallbackManager.getUnityProxy(ReceiveCustomRequestMessageCallbackProxy.class);
                proxy.onReceiveCustomRequestMessage(callbackType().toOrdinal(), callbackId(), messageJson);
            }
        } catch (Exception e) {
            LogUtil.e("Call to native proxy failed", e);
        }
    }

}
