/*
 * Forwards CustomMessage callbacks to the host. The message is serialized to a string and then
 * sent, with the callback type ordinal and callback id from CallbackProxy, to the target
 * Bridge.getPlatform() selects. CPP receives it through a static native method and UNITY through
 * the UnityProxy registered in CallbackManager. Other platforms do not receive it.
 */
package galnofen.bridge.messaging;

import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class ReceiveCustomMessageCallbackProxy extends CallbackProxy implements galnofen.android.messaging.ReceiveCustomMessageCallback {

    public ReceiveCustomMessageCallbackProxy() {
        super();
    }

    public ReceiveCustomMessageCallbackProxy(int callbackId) {
        super(callbackId);
    }

    public interface UnityProxy {
        void onReceiveCustomMessage(int callbackType, int callbackId, String message);
    }

    private native static void native_onReceiveCustomMessage(int callbackType, int callbackId, String message);

    @Override
    public void onReceiveCustomMessage(galnofen.android.messaging.CustomMessage message) {
        LogUtil.v("IReceiveCustomMessageCallbackProxy::onReceiveCustomMessage");
        try {
            // Serialization comes first, so if it fails neither native code nor Unity is called;
            // the failure is only logged.
            String messageJson = SerializationHelper.serialize(message, String.class);
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onReceiveCustomMessage(callbackType().toOrdinal(), callbackId(), messageJson);
            } else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                // CallbackManager must hold an object implementing this UnityProxy for this class,
                // or this or the next line throws into the catch.
                UnityProxy proxy = (UnityProxy) CallbackManager.getUnityProxy(ReceiveCustomMessageCallbackProxy.class);
                proxy.onReceiveCustomMessage(callbackType().toOrdinal(), callbackId(), messageJson);
            }
        } catch (Exception e) {
            LogUtil.e("Call to native proxy failed", e);
        }
    }

}
