/*
 * Relays the outcome of sending a chat acknowledgment from the SDK callback to a native or Unity
 * caller. onSendChatAcknowledgment turns the sent and received acknowledgments, the callback
 * context and the error into strings with SerializationHelper. It then picks a target from
 * Bridge.getPlatform(): the static native method for CPP, or the UnityProxy registered with
 * CallbackManager for UNITY. The callback type ordinal and the callback id inherited from
 * CallbackProxy are sent with every payload.
 */
package galnofen.bridge.messaging;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.messaging.ChatAcknowledgment;
import galnofen.android.messaging.SendChatAcknowledgmentCallback;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class SendChatAcknowledgmentCallbackProxy extends CallbackProxy implements SendChatAcknowledgmentCallback
{

    /**
     * Contract a Unity-side receiver must implement; its parameters mirror the native method, with
     * each SDK object already serialized to a String.
     */
    public static interface UnityProxy{
        public void onSendChatAcknowledgment(int callbackType, int callbackProxyId, String _sentChatAcknowledgment, String _receivedChatAcknowledgment, String _callbackContext, String _error);
    }
    public SendChatAcknowledgmentCallbackProxy()
    {
        super();
    }

    /**
     * Hands callbackId to the CallbackProxy constructor; the no-argument form leaves the id to the
     * superclass.
     */
    public SendChatAcknowledgmentCallbackProxy(int callbackId)
    {
        super(callbackId);
    }

    public void onSendChatAcknowledgment(ChatAcknowledgment _sentChatAcknowledgment, ChatAcknowledgment _receivedChatAcknowledgment, CallbackContext _callbackContext, GalnofenException _error)
    {
        LogUtil.v("ISendChatAcknowledgmentCallbackProxy::onSendChatAcknowledgment");
        try
        {

            // All four values are serialized before the platform is checked, so a serialization
            // failure stops delivery to either target and is only logged below.
            String serializedSentChatAcknowledgment = SerializationHelper.serialize(_sentChatAcknowledgment, String.class);

            String serializedReceivedChatAcknowledgment = SerializationHelper.serialize(_receivedChatAcknowledgment, String.class);

            String serializedCallbackContext = SerializationHelper.serialize(_callbackContext, String.class);

            String serializedError = SerializationHelper.serialize(_error, String.class);

            // Only CPP and UNITY are handled; on any other platform the serialized values are
            // dropped and no callback is sent.
            if (Bridge.getPlatform() == Bridge.Platform.CPP)
            {
                native_onSendChatAcknowledgment(callbackType().toOrdinal(), callbackId(), serializedSentChatAcknowledgment, serializedReceivedChatAcknowledgment, serializedCallbackContext, serializedError );
            }
            else if (Bridge.getPlatform() == Bridge.Platform.UNITY)
            {
                // A missing registration gives a NullPointerException on the next line, and a
                // registered object that is not a UnityProxy gives a ClassCastException here; both
                // are caught below.
                UnityProxy unityProxy = (UnityProxy) CallbackManager.getUnityProxy(SendChatAcknowledgmentCallbackProxy.class);
                unityProxy.onSendChatAcknowledgment(callbackType().toOrdinal(), callbackId(), serializedSentChatAcknowledgment, serializedReceivedChatAcknowledgment, serializedCallbackContext, serializedError );
            }
        }
        catch (Exception e)
        {
            // Failures are logged and swallowed, so the SDK code that invoked this callback never
            // sees an exception from the bridge.
            LogUtil.e("Call to native proxy failed", e);
        }

    }

    /**
     * Implemented in native code; receives the same six values as the Unity path, in the same
     * order.
     */
    private static native void native_onSendChatAcknowledgment(int callbackType, int callbackProxyId, String _sentChatAcknowledgment, String _receivedChatAcknowledgment, String _callbackContext, String _error);

}
