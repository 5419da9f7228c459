package galnofen.bridge.messaging;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.messaging.CustomRequestMessage;
import galnofen.android.messaging.CustomResponseMessage;
import galnofen.android.messaging.SendCustomRequestMessageCallback;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class SendCustomRequestMessageCallbackProxy extends CallbackProxy implements SendCustomRequestMessageCallback {
    public SendCustomRequestMessageCallbackProxy() { super(); }

    public SendCustomRequestMessageCallbackProxy(int callbackId) { super(callbackId); }

    @Override
    public void onSendCustomRequestMessage(CustomRequestMessage customRequest, CustomResponseMessage autoGenerateResponseMessage, CallbackContext callbackContext, GalnofenException exception) {
        LogUtil.v("ISendCustomRequestMessageCallbackProxy::onSendCustomRequestMessage");
        try {
            // Serialization happens before the platform check, so if any of the four values cannot
            // be serialized, neither host is called.
            String param1 = SerializationHelper.serialize(customRequest, String.class);
            String param2 = SerializationHelper.serialize(autoGenerateResponseMessage, String.class);
            String param3 = SerializationHelper.serialize(callbackContext, String.class);
            String param4 = SerializationHelper.serialize(exception, String.class);
            // Platforms other than CPP and UNITY fall through both branches, so the callback is
            // silently dropped.
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onSendCustomRequestMessage(callbackType().toOrdinal(), callbackId(), param1, param2, param3, param4);
            }
            else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                // A missing or mistyped registered proxy fails here or on the next line and is
                // caught below.
                UnityProxy proxy = (UnityProxy) CallbackManager.getUnityProxy(SendCustomRequestMessageCallbackProxy.class);
                proxy.onSendCustomRequestMessage(callbackType().toOrdinal(), callbackId(), param1, param2, param3, param4);
            }
        } catch (Exception e) {
            LogUtil.e("Call to native proxy failed", e);
        }
    }

    /**
     * Static native entry point; the host identifies the call by the type ordinal and callback id,
     * not by a Java object.
     */
    private static native void native_onSendCustomRequestMessage(int type, int callbackId, String param1, String param2, String param3, String param4);

    /**
     * Same six arguments as the native method, so both hosts see identical data.
     */
    public interface UnityProxy {
        void onSendCustomRequestMessage(int type, int callbackId, String param1, String param2, String param3, String param4);
    }
}
