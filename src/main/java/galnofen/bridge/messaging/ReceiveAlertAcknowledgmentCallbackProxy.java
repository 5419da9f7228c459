/*
 * Receives AlertAcknowledgment callbacks and forwards each one to the host side chosen by
 * Bridge.getPlatform(). For CPP it calls a static native method; for UNITY it calls a UnityProxy
 * looked up through CallbackManager. The acknowledgment is serialized to a string and sent with
 * the callback type ordinal and callback id inherited from CallbackProxy. On any other platform
 * the event is dropped.
 */
package galnofen.bridge.messaging;

import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class ReceiveAlertAcknowledgmentCallbackProxy extends CallbackProxy implements galnofen.android.messaging.ReceiveAlertAcknowledgmentCallback {

    public ReceiveAlertAcknowledgmentCallbackProxy() {
        super();
    }

    public ReceiveAlertAcknowledgmentCallbackProxy(int callbackId) {
        super(callbackId);
    }

    public interface UnityProxy {
        void onReceiveAlertAcknowledgment(int callbackType, int callbackId, String acknowledgment);
    }

    /**
     * A loaded native library must bind this method. An unbound call throws UnsatisfiedLinkError,
     * an Error that the catch below does not intercept.
     */
    private native static void native_onReceiveAlertAcknowledgment(int callbackType, int callbackId, String acknowledgment);

    @Override
    public void onReceiveAlertAcknowledgment(galnofen.android.messaging.AlertAcknowledgment acknowledgment) {
        LogUtil.v("IReceiveAlertAcknowledgmentCallbackProxy::onReceiveAlertAcknowledgment");
        try {
            String acknowledgmentJson = SerializationHelper.serialize(acknowledgment, String.class);
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onReceiveAlertAcknowledgment(callbackType().toOrdinal(), callbackId(), acknowledgmentJson);
            } else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                UnityProxy proxy = (UnityProxy) CallbackManager.getUnityProxy(ReceiveAlertAcknowledgmentCallbackProxy.class);
                proxy.onReceiveAlertAcknowledgment(callbackType().toOrdinal(), callbackId(), acknowledgmentJson);
            }
        } catch (Exception e) {
            // Serialization, lookup and dispatch exceptions are logged here and do not propagate
            // to the code that fired the callback.
            LogUtil.e("Call to native proxy failed", e);
        }
    }

}
