/*
 * Forwards CustomRequestAcknowledgment callbacks to the host. The acknowledgment is serialized to
 * a string, and Bridge.getPlatform() decides where it goes: a static native method for CPP, or the
 * UnityProxy registered for this class in CallbackManager for UNITY. Both targets receive the
 * callback type ordinal and callback id inherited from CallbackProxy. On any other platform the
 * acknowledgment is discarded without logging beyond the verbose line.
 */
package galnofen.bridge.messaging;

import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class ReceiveCustomRequestAcknowledgmentCallbackProxy extends CallbackProxy implements galnofen.android.messaging.ReceiveCustomRequestAcknowledgmentCallback {

    public ReceiveCustomRequestAcknowledgmentCallbackProxy() {
        super();
    }

    public ReceiveCustomRequestAcknowledgmentCallbackProxy(int callbackId) {
        super(callbackId);
    }

    public interface UnityProxy {
        void onReceiveCustomRequestAcknowledgment(int callbackType, int callbackId, String acknowledgment);
    }

    /**
     * Needs a binding from a loaded native library. An unbound call raises UnsatisfiedLinkError,
     * which the Exception catch below does not stop.
     */
    private native static void native_onReceiveCustomRequestAcknowledgment(int callbackType, int callbackId, String acknowledgment);

    @Override
    public void onReceiveCustomRequestAcknowledgment(galnofen.android.messaging.CustomRequestAcknowledgment acknowledgment) {
        LogUtil.v("IReceiveCustomRequestAcknowledgmentCallbackProxy::onReceiveCustomRequestAcknowledgment");
        try {
            String acknowledgmentJson = SerializationHelper.serialize(acknowledgment, String.class);
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onReceiveCustomRequestAcknowledgment(callbackType().toOrdinal(), callbackId(), acknowledgmentJson);
            } else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                UnityProxy proxy = (UnityProxy) CallbackManager.getUnityProxy(ReceiveCustomRequestAcknowledgmentCallbackProxy.class);
                proxy.onReceiveCustomRequestAcknowledgment(callbackType().toOrdinal(), callbackId(), acknowledgmentJson);
            }
        } catch (Exception e) {
            // Logs any Exception from serialization, lookup or dispatch, so the callback's caller
            // never sees it.
            LogUtil.e("Call to native proxy failed", e);
        }
    }

}
