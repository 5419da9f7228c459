/*
 * Hands the result of sending a custom message from the SDK callback over to native or Unity code.
 * onSendCustomMessage converts the sent and received CustomMessage, the callback context and the
 * error to strings with SerializationHelper, then branches on Bridge.getPlatform(): CPP goes to
 * the static native method, UNITY to the UnityProxy registered with CallbackManager for this
 * class. Both targets also receive the inherited callback type ordinal and callback id.
 */
package galnofen.bridge.messaging;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.messaging.CustomMessage;
import galnofen.android.messaging.SendCustomMessageCallback;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class SendCustomMessageCallbackProxy extends CallbackProxy implements SendCustomMessageCallback
{

    /**
     * Receiver contract for Unity; same argument list as the native method, with each SDK object
     * serialized to a String.
     */
    public static interface UnityProxy{
        public void onSendCustomMessage(int callbackType, int callbackProxyId, String _sentCustomMessage, String _receivedCustomMessage, String _callbackContext, String _error);
    }
    public SendCustomMessageCallbackProxy()
    {
        super();
    }

    /**
     * Supplies callbackId to the CallbackProxy constructor; the no-argument form leaves the id to
     * the superclass.
     */
    public SendCustomMessageCallbackProxy(int callbackId)
    {
        super(callbackId);
    }

    public void onSendCustomMessage(CustomMessage _sentCustomMessage, CustomMessage _receivedCustomMessage, CallbackContext _callbackContext, GalnofenException _error)
    {
        LogUtil.v("ISendCustomMessageCallbackProxy::onSendCustomMessage");
        try
        {

            // Serializing everything before the platform check means one failing value blocks
            // delivery entirely rather than sending a partial result.
            String serializedSentCustomMessage = SerializationHelper.serialize(_sentCustomMessage, String.class);

            String serializedReceivedCustomMessage = SerializationHelper.serialize(_receivedCustomMessage, String.class);

            String serializedCallbackContext = SerializationHelper.serialize(_callbackContext, String.class);

            String serializedError = SerializationHelper.serialize(_error, String.class);

            // Platforms other than CPP and UNITY match neither branch, so the callback is dropped
            // without a log entry.
            if (Bridge.getPlatform() == Bridge.Platform.CPP)
            {
                native_onSendCustomMessage(callbackType().toOrdinal(), callbackId(), serializedSentCustomMessage, serializedReceivedCustomMessage, serializedCallbackContext, serializedError );
            }
            else if (Bridge.getPlatform() == Bridge.Platform.UNITY)
            {
                // With no registration the next line throws NullPointerException; a registered
                // object of another type throws ClassCastException on this cast; the catch handles
                // both.
                UnityProxy unityProxy = (UnityProxy) CallbackManager.getUnityProxy(SendCustomMessageCallbackProxy.class);
                unityProxy.onSendCustomMessage(callbackType().toOrdinal(), callbackId(), serializedSentCustomMessage, serializedReceivedCustomMessage, serializedCallbackContext, serializedError );
            }
        }
        catch (Exception e)
        {
            // Logged and swallowed, so the SDK invoking this callback is unaffected by a bridge
            // failure.
            LogUtil.e("Call to native proxy failed", e);
        }

    }

    /**
     * Native receiver for the CPP platform, taking the six values in the same order as the Unity
     * call.
     */
    private static native void native_onSendCustomMessage(int callbackType, int callbackProxyId, String _sentCustomMessage, String _receivedCustomMessage, String _callbackContext, String _error);

}
