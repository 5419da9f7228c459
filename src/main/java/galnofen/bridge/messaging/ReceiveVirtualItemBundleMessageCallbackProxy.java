/*
 * Forwards received virtual item bundle messages to native or Unity code. Each message is
 * serialized to a string. The string then goes, with the callback type ordinal and id, to the
 * native function or to the UnityProxy registered for this class, depending on
 * Bridge.getPlatform().
 */
package galnofen.bridge.messaging;

import galnofen.android.messaging.ReceiveVirtualItemBundleMessageCallback;
import galnofen.android.messaging.VirtualItemBundleMessage;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class ReceiveVirtualItemBundleMessageCallbackProxy extends CallbackProxy implements ReceiveVirtualItemBundleMessageCallback {
    public ReceiveVirtualItemBundleMessageCallbackProxy() {
    }

    public ReceiveVirtualItemBundleMessageCallbackProxy(int callbackId) {
        super(callbackId);
    }

    @Override
    public void onReceiveVirtualItemBundleMessage(VirtualItemBundleMessage message) {
        LogUtil.v("IReceiveVirtualItemBundleMessageCallbackProxy::onReceiveVirtualItemBundleMessage");
        try {
            // Serialization comes first, so if it throws, neither platform branch runs.
            String messageString = SerializationHelper.serialize(message, String.class);
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onReceiveVirtualItemBundleMessage(callbackType().toOrdinal(), callbackId(), messageString);
            } else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                ((UnityProxy) CallbackManager.<ReceiveVirtualItemBundleMessageCallbackProxy>getUnityProxy(ReceiveVirtualItemBundleMessageCallbackProxy.class)).onReceiveVirtualItemBundleMessage(callbackType().toOrdinal(), callbackId(), messageString);
            }
        } catch(Exception e) {
            // Failures are logged, not propagated, so the caller of this callback is not
            // interrupted.
            LogUtil.e("Call to native proxy failed", e);
        }
    }

    //CPP entry functions
    private static native void native_onReceiveVirtualItemBundleMessage(int callbackType, int callbackId, String messages);

    //Unity proxy interface
    public interface UnityProxy {
        /**
         * Mirrors the native declaration above, so both platforms receive the arguments in the
         * same order.
         */
        void onReceiveVirtualItemBundleMessage(int callbackType, int callbackId, String messages);
    }
}
