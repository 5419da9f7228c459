/*
 * Delivers the result of an unsubscribe-channel request from Java to the other side of the bridge.
 * The handler turns the callback context and the exception into JSON strings. It then sends them,
 * with this callback's type ordinal and id, to either a native C++ function or the Unity proxy
 * registered for this class, depending on the bridge platform. Both constructors defer to
 * CallbackProxy, which supplies callbackType() and callbackId(). On any other platform nothing is
 * forwarded, and any failure is logged rather than thrown back to the caller.
 */
package galnofen.bridge.messaging;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.messaging.UnsubscribeChannelCallback;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class UnsubscribeChannelCallbackProxy extends CallbackProxy implements UnsubscribeChannelCallback {

    /**
     * Contract the Unity side implements; its four arguments match the native method: type
     * ordinal, callback id, then the context and exception as JSON strings.
     */
    public interface UnityProxy {
        void onUnsubscribeChannel(int _callbackType, int _callbackId, String _callbackContextJson, String _galnofenExceptionJson);
    }

    public UnsubscribeChannelCallbackProxy() {
        super();
    }

    public UnsubscribeChannelCallbackProxy(int callbackId) {
        super(callbackId);
    }

    @Override
    public void onUnsubscribeChannel(CallbackContext callbackContext, GalnofenException galnofenException) {
        LogUtil.v("IUnsubscribeChannelCallbackProxy::onUnsubscribeChannel");
        try {
            // Both values are serialized before the platform check, so the C++ route and the Unity
            // route receive identical strings.
            String _callbackContextJson = SerializationHelper.serialize(callbackContext, String.class);
            String _galnofenExceptionJson = SerializationHelper.serialize(galnofenException, String.class);
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onUnsubscribeChannel(callbackType().toOrdinal(), callbackId(), _callbackContextJson, _galnofenExceptionJson);
            } else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                ((UnityProxy) CallbackManager.getUnityProxy(UnsubscribeChannelCallbackProxy.class)).onUnsubscribeChannel(callbackType().toOrdinal(), callbackId(), _callbackContextJson, _galnofenExceptionJson);
            }
        } catch (Exception ex) {
            // A failure in serialization, in the Unity proxy lookup, or in the cast to UnityProxy
            // ends here and is only logged.
            LogUtil.e("Call to native proxy failed", ex);
        }
    }

    /**
     * Declared native, so its body comes through JNI from a loaded library; the arguments are the
     * same four values the Unity route receives.
     */
    private static native void native_onUnsubscribeChannel(int callbackType, int callbackId, String callbackContextJson, String galnofenExceptionJson);

}
