/*
 * Receives AlertMessage callbacks and relays each one as a string to the host. Native code
 * receives it for CPP, and the UnityProxy registered for this class in CallbackManager receives it
 * for UNITY. Each relay carries the callback type ordinal and callback id inherited from
 * CallbackProxy. Other platforms get nothing.
 */
package galnofen.bridge.messaging;

import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class ReceiveAlertMessageCallbackProxy extends CallbackProxy implements galnofen.android.messaging.ReceiveAlertMessageCallback {

    public ReceiveAlertMessageCallbackProxy() {
        super();
    }

    public ReceiveAlertMessageCallbackProxy(int callbackId) {
        super(callbackId);
    }

    public interface UnityProxy {
        void onReceiveAlertMessage(int callbackType, int callbackId, String message);
    }

    /**
     * Must be bound by a loaded native library; UnsatisfiedLinkError is an Error, so the catch
     * below would not stop it.
     */
    private native static void native_onReceiveAlertMessage(int callbackType, int callbackId, String message);

    @Override
    public void onReceiveAlertMessage(galnofen.android.messaging.AlertMessage message) {
        LogUtil.v("IReceiveAlertMessageCallbackProxy::onReceiveAlertMessage");
        try {
            String messageJson = SerializationHelper.serialize(message, String.class);
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onReceiveAlertMessage(callbackType().toOrdinal(), callbackId(), messageJson);
            } else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                // A missing entry, or one that is not this UnityProxy, makes this or the next line
                // throw; that exception is logged below.
                UnityProxy proxy = (UnityProxy) CallbackManager.getUnityProxy(ReceiveAlertMessageCallbackProxy.class);
                proxy.onReceiveAlertMessage(callbackType().toOrdinal(), callbackId(), messageJson);
            }
        } catch (Exception e) {
            LogUtil.e("Call to native proxy failed", e);
        }
    }

}
