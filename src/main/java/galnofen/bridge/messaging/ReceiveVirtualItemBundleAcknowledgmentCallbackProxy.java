/*
 * Delivers virtual item bundle acknowledgments to the host layer. The acknowledgment is turned
 * into a string by SerializationHelper. It is then sent with the callback type ordinal and this
 * proxy's id to the native entry point when the platform is CPP, or to the UnityProxy from
 * CallbackManager when it is UNITY.
 */
package galnofen.bridge.messaging;

import galnofen.android.messaging.ReceiveVirtualItemBundleAcknowledgmentCallback;
import galnofen.android.messaging.VirtualItemBundleAcknowledgment;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class ReceiveVirtualItemBundleAcknowledgmentCallbackProxy extends CallbackProxy implements ReceiveVirtualItemBundleAcknowledgmentCallback {
    public ReceiveVirtualItemBundleAcknowledgmentCallbackProxy() {
    }

    public ReceiveVirtualItemBundleAcknowledgmentCallbackProxy(int callbackId) {
        super(callbackId);
    }

    @Override
    public void onReceiveVirtualItemBundleAcknowledgment(VirtualItemBundleAcknowledgment acknowledgment) {
        LogUtil.v("IReceiveVirtualItemBundleAcknowledgmentCallbackProxy::onReceiveVirtualItemBundleAcknowledgment");
        try {
            String acknowledgmentString = SerializationHelper.serialize(acknowledgment, String.class);
            // Only the CPP and UNITY platforms are handled. For any other value the serialized
            // string is built and then dropped.
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onReceiveVirtualItemBundleAcknowledgment(callbackType().toOrdinal(), callbackId(), acknowledgmentString);
            } else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                ((UnityProxy) CallbackManager.<ReceiveVirtualItemBundleAcknowledgmentCallbackProxy>getUnityProxy(ReceiveVirtualItemBundleAcknowledgmentCallbackProxy.class)).onReceiveVirtualItemBundleAcknowledgment(callbackType().toOrdinal(), callbackId(), acknowledgmentString);
            }
        } catch(Exception e) {
            // The serialization step, the native call and the cast and call on the Unity proxy all
            // share this handler, which logs and does not rethrow.
            LogUtil.e("Call to native proxy failed", e);
        }
    }

    //CPP entry functions
    private static native void native_onReceiveVirtualItemBundleAcknowledgment(int callbackType, int callbackId, String acknowledgments);

    //Unity proxy interface
    public interface UnityProxy {
        /**
         * The Unity side receives the same three values as the native function: type ordinal, id,
         * serialized acknowledgment.
         */
        void onReceiveVirtualItemBundleAcknowledgment(int callbackType, int callbackId, String acknowledgments);
    }
}
