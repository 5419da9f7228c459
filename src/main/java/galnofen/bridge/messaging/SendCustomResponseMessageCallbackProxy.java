/*
 * Relays a send-custom-response-message callback to a host outside Java. The response, the earlier
 * message passed as original, the callback context and any exception are each serialized to a
 * string. The bridge platform then chooses a static native method for CPP or a registered Unity
 * proxy for UNITY. The callback type's ordinal and the callback id go with them. Any failure is
 * logged, not thrown.
 */
package galnofen.bridge.messaging;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.messaging.CustomResponseMessage;
import galnofen.android.messaging.SendCustomResponseMessageCallback;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class SendCustomResponseMessageCallbackProxy extends CallbackProxy implements SendCustomResponseMessageCallback {
    public SendCustomResponseMessageCallbackProxy() { super(); }

    public SendCustomResponseMessageCallbackProxy(int callbackId) { super(callbackId); }

    @Override
    public void onSendCustomResponseMessage(CustomResponseMessage customResponse, CustomResponseMessage original, CallbackContext callbackContext, GalnofenException exception) {
        LogUtil.v("ISendCustomResponseMessageCallbackProxy::onSendCustomResponseMessage");
        try {
            // All four strings are built before the platform check, so a serialization failure
            // means no host is called.
            String param1 = SerializationHelper.serialize(customResponse, String.class);
            String param2 = SerializationHelper.serialize(original, String.class);
            String param3 = SerializationHelper.serialize(callbackContext, String.class);
            String param4 = SerializationHelper.serialize(exception, String.class);
            // Only CPP and UNITY are handled; on any other platform the callback produces nothing
            // beyond the log line.
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onSendCustomResponseMessage(callbackType().toOrdinal(), callbackId(), param1, param2, param3, param4);
            }
            else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                // A missing or wrongly typed registered proxy fails here or on the next line and
                // ends in the catch.
                UnityProxy proxy = (UnityProxy) CallbackManager.getUnityProxy(SendCustomResponseMessageCallbackProxy.class);
                proxy.onSendCustomResponseMessage(callbackType().toOrdinal(), callbackId(), param1, param2, param3, param4);
            }
        } catch (Exception e) {
            LogUtil.e("Call to native proxy failed", e);
        }
    }

    /**
     * Static native receiver; the host tells calls apart by the type ordinal and callback id.
     */
    private static native void native_onSendCustomResponseMessage(int type, int callbackId, String param1, String param2, String param3, String param4);

    /**
     * The Unity host gets the same six arguments as the native path.
     */
    public interface UnityProxy {
        void onSendCustomResponseMessage(int type, int callbackId, String param1, String param2, String param3, String param4);
    }
}
