/*
 * Passes incoming status messages to native or Unity code. Each message is serialized to a string,
 * and Bridge.getPlatform() picks the target. CPP goes to the static native method and UNITY goes
 * to the UnityProxy obtained from CallbackManager. Both receive the callback type ordinal and id
 * with it.
 */
package galnofen.bridge.messaging;

import galnofen.android.messaging.ReceiveStatusMessageCallback;
import galnofen.android.messaging.StatusMessage;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class ReceiveStatusMessageCallbackProxy extends CallbackProxy implements ReceiveStatusMessageCallback {
    public ReceiveStatusMessageCallbackProxy() {
    }

    public ReceiveStatusMessageCallbackProxy(int callbackId) {
        super(callbackId);
    }

    @Override
    public void onReceiveStatusMessage(StatusMessage message) {
        LogUtil.v("IReceiveStatusMessageCallbackProxy::onReceiveStatusMessage");
        try {
            // The string is built before the platform is checked, so a serialization failure
            // reaches the catch before any host is called.
            String messageString = SerializationHelper.serialize(message, String.class);
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onReceiveStatusMessage(callbackType().toOrdinal(), callbackId(), messageString);
            } else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                ((UnityProxy) CallbackManager.<ReceiveStatusMessageCallbackProxy>getUnityProxy(ReceiveStatusMessageCallbackProxy.class)).onReceiveStatusMessage(callbackType().toOrdinal(), callbackId(), messageString);
            }
        } catch(Exception e) {
            // Exceptions stop here and are logged. The caller of onReceiveStatusMessage always
            // returns normally.
            LogUtil.e("Call to native proxy failed", e);
        }
    }

    //CPP entry functions
    private static native void native_onReceiveStatusMessage(int callbackType, int callbackId, String messages);

    //Unity proxy interface
    public interface UnityProxy {
        void onReceiveStatusMessage(int callbackType, int callbackId, String messages);
    }
}
