/*
 * Relays each custom response message to native or Unity code. The message becomes a string
 * through SerializationHelper. The platform reported by Bridge then decides whether that string
 * goes to the static native entry point or to the UnityProxy instance that CallbackManager returns
 * for this class. When the platform is neither, the call does nothing beyond serializing.
 */
package galnofen.bridge.messaging;

import galnofen.android.messaging.CustomResponseMessage;
import galnofen.android.messaging.ReceiveCustomResponseMessageCallback;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class ReceiveCustomResponseMessageCallbackProxy extends CallbackProxy implements ReceiveCustomResponseMessageCallback {
    public ReceiveCustomResponseMessageCallbackProxy() {
    }

    public ReceiveCustomResponseMessageCallbackProxy(int callbackId) {
        super(callbackId);
    }

    @Override
    public void onReceiveCustomResponseMessage(CustomResponseMessage message) {
        LogUtil.v("IReceiveCustomResponseMessageCallbackProxy::onReceiveCustomResponseMessage");
        try {
            String messageString = SerializationHelper.serialize(message, String.class);
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                // Each delivery carries the callback type's ordinal and this proxy's id ahead of
                // the payload, in the same order the Unity branch uses.
                native_onReceiveCustomResponseMessage(callbackType().toOrdinal(), callbackId(), messageString);
            } else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                ((UnityProxy) CallbackManager.<ReceiveCustomResponseMessageCallbackProxy>getUnityProxy(ReceiveCustomResponseMessageCallbackProxy.class)).onReceiveCustomResponseMessage(callbackType().toOrdinal(), callbackId(), messageString);
            }
        } catch(Exception e) {
            // A failure while serializing or in either dispatch is logged here rather than thrown,
            // including a failed cast of the Unity proxy.
            LogUtil.e("Call to native proxy failed", e);
        }
    }

    //CPP entry functions
    private static native void native_onReceiveCustomResponseMessage(int callbackType, int callbackId, String messages);

    //Unity proxy interface
    public interface UnityProxy {
        void onReceiveCustomResponseMessage(int callbackType, int callbackId, String messages);
    }
}
