/*
 * Sends each received status acknowledgment across the bridge as a string. The acknowledgment is
 * serialized once, and the branch taken depends on Bridge.getPlatform(). For CPP it goes to the
 * static native method, for UNITY to the registered UnityProxy for this class. Both receive it
 * along with the callback type ordinal and id.
 */
package galnofen.bridge.messaging;

import galnofen.android.messaging.ReceiveStatusAcknowledgmentCallback;
import galnofen.android.messaging.StatusAcknowledgment;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class ReceiveStatusAcknowledgmentCallbackProxy extends CallbackProxy implements ReceiveStatusAcknowledgmentCallback {
    public ReceiveStatusAcknowledgmentCallbackProxy() {
    }

    /**
     * The id is handed to CallbackProxy. The no-argument form above relies on CallbackProxy's
     * no-argument constructor instead.
     */
    public ReceiveStatusAcknowledgmentCallbackProxy(int callbackId) {
        super(callbackId);
    }

    @Override
    public void onReceiveStatusAcknowledgment(StatusAcknowledgment acknowledgment) {
        LogUtil.v("IReceiveStatusAcknowledgmentCallbackProxy::onReceiveStatusAcknowledgment");
        try {
            String acknowledgmentString = SerializationHelper.serialize(acknowledgment, String.class);
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onReceiveStatusAcknowledgment(callbackType().toOrdinal(), callbackId(), acknowledgmentString);
            } else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                ((UnityProxy) CallbackManager.<ReceiveStatusAcknowledgmentCallbackProxy>getUnityProxy(ReceiveStatusAcknowledgmentCallbackProxy.class)).onReceiveStatusAcknowledgment(callbackType().toOrdinal(), callbackId(), acknowledgmentString);
            }
        } catch(Exception e) {
            // Logging replaces propagation, so a failed hand-off leaves no trace beyond this log
            // entry.
            LogUtil.e("Call to native proxy failed", e);
        }
    }

    //CPP entry functions
    private static native void native_onReceiveStatusAcknowledgment(int callbackType, int callbackId, String acknowledgments);

    //Unity proxy interface
    public interface UnityProxy {
        /**
         * Implemented on the Unity side. Its parameters mirror the native entry point, so both
         * platforms receive the same three values in the same order.
         */
        void onReceiveStatusAcknowledgment(int callbackType, int callbackId, String acknowledgments);
    }
}
