/*
 * Relays CustomAcknowledgment callbacks from the messaging library to the host. Each
 * acknowledgment is turned into a string and passed, with the inherited callback type ordinal and
 * callback id, to the target that Bridge.getPlatform() selects. For CPP that is a static native
 * method; for UNITY it is the UnityProxy registered for this class in CallbackManager. Other
 * platforms receive nothing.
 */
package galnofen.bridge.messaging;

import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class ReceiveCustomAcknowledgmentCallbackProxy extends CallbackProxy implements galnofen.android.messaging.ReceiveCustomAcknowledgmentCallback {

    public ReceiveCustomAcknowledgmentCallbackProxy() {
        super();
    }

    public ReceiveCustomAcknowledgmentCallbackProxy(int callbackId) {
        super(callbackId);
    }

    public interface UnityProxy {
        void onReceiveCustomAcknowledgment(int callbackType, int callbackId, String acknowledgment);
    }

    /**
     * A loaded native library must supply this method. If it is missing, UnsatisfiedLinkError
     * escapes, because the catch handles only Exception.
     */
    private native static void native_onReceiveCustomAcknowledgment(int callbackType, int callbackId, String acknowledgment);

    @Override
    public void onReceiveCustomAcknowledgment(galnofen.android.messaging.CustomAcknowledgment acknowledgment) {
        LogUtil.v("IReceiveCustomAcknowledgmentCallbackProxy::onReceiveCustomAcknowledgment");
        try {
            String acknowledgmentJson = SerializationHelper.serialize(acknowledgment, String.class);
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onReceiveCustomAcknowledgment(callbackType().toOrdinal(), callbackId(), acknowledgmentJson);
            } else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                UnityProxy proxy = (UnityProxy) CallbackManager.getUnityProxy(ReceiveCustomAcknowledgmentCallbackProxy.class);
                proxy.onReceiveCustomAcknowledgment(callbackType().toOrdinal(), callbackId(), acknowledgmentJson);
            }
        } catch (Exception e) {
            // Serialization, lookup and dispatch exceptions are logged and kept from reaching the
            // callback's caller.
            LogUtil.e("Call to native proxy failed", e);
        }
    }

}
