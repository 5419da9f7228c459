/*
 * Forwards a custom-response acknowledgment from the Java side to whichever host layer the bridge
 * runs under. The acknowledgment is serialized to a string. That string, the callback type's
 * ordinal and this proxy's id then go either to a JNI native function or to the UnityProxy that
 * CallbackManager supplies. Bridge.getPlatform() decides which one, and on any other platform
 * nothing is forwarded.
 */
package galnofen.bridge.messaging;

import galnofen.android.messaging.CustomResponseAcknowledgment;
import galnofen.android.messaging.ReceiveCustomResponseAcknowledgmentCallback;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class ReceiveCustomResponseAcknowledgmentCallbackProxy extends CallbackProxy implements ReceiveCustomResponseAcknowledgmentCallback {
    public ReceiveCustomResponseAcknowledgmentCallbackProxy() {
    }

    /**
     * Passes the id to CallbackProxy, so callbackId() reports it with every delivery from this
     * instance.
     */
    public ReceiveCustomResponseAcknowledgmentCallbackProxy(int callbackId) {
        super(callbackId);
    }

    @Override
    public void onReceiveCustomResponseAcknowledgment(CustomResponseAcknowledgment acknowledgment) {
        LogUtil.v("IReceiveCustomResponseAcknowledgmentCallbackProxy::onReceiveCustomResponseAcknowledgment");
        try {
            // Serialization runs before either dispatch branch, so if it throws, neither host is
            // called and control goes straight to the catch.
            String acknowledgmentString = SerializationHelper.serialize(acknowledgment, String.class);
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onReceiveCustomResponseAcknowledgment(callbackType().toOrdinal(), callbackId(), acknowledgmentString);
            } else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                ((UnityProxy) CallbackManager.<ReceiveCustomResponseAcknowledgmentCallbackProxy>getUnityProxy(ReceiveCustomResponseAcknowledgmentCallbackProxy.class)).onReceiveCustomResponseAcknowledgment(callbackType().toOrdinal(), callbackId(), acknowledgmentString);
            }
        } catch(Exception e) {
            // Errors are logged and swallowed, so the code invoking this callback never sees an
            // exception from the bridge.
            LogUtil.e("Call to native proxy failed", e);
        }
    }

    //CPP entry functions
    private static native void native_onReceiveCustomResponseAcknowledgment(int callbackType, int callbackId, String acknowledgments);

    //Unity proxy interface
    public interface UnityProxy {
        void onReceiveCustomResponseAcknowledgment(int callbackType, int callbackId, String acknowledgments);
    }
}
