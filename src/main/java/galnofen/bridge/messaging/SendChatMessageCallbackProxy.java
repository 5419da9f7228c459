/*
 * Delivers the result of sending a chat message from the SDK to the native or Unity side of the
 * bridge. onSendChatMessage serializes the sent and received ChatMessage, the callback context and
 * the error into strings, then dispatches on Bridge.getPlatform() either to the static native
 * method or to the UnityProxy object CallbackManager holds for this class. Each forwarded call
 * carries the inherited callback type ordinal and callback id alongside the four strings.
 */
package galnofen.bridge.messaging;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.messaging.ChatMessage;
import galnofen.android.messaging.SendChatMessageCallback;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class SendChatMessageCallbackProxy extends CallbackProxy implements SendChatMessageCallback
{

    /**
     * Unity-side receiver contract; takes the same values as native_onSendChatMessage, each SDK
     * object already a String.
     */
    public static interface UnityProxy{
        public void onSendChatMessage(int callbackType, int callbackProxyId, String _sentChatMessage, String _receivedChatMessage, String _callbackContext, String _error);
    }
    public SendChatMessageCallbackProxy()
    {
        super();
    }

    /**
     * Passes callbackId straight to the CallbackProxy constructor; the no-argument constructor
     * defers the id to the superclass.
     */
    public SendChatMessageCallbackProxy(int callbackId)
    {
        super(callbackId);
    }

    public void onSendChatMessage(ChatMessage _sentChatMessage, ChatMessage _receivedChatMessage, CallbackContext _callbackContext, GalnofenException _error)
    {
        LogUtil.v("ISendChatMessageCallbackProxy::onSendChatMessage");
        try
        {

            // Every argument is serialized up front, before any platform check, so an exception
            // from any of these calls prevents delivery on both paths.
            String serializedSentChatMessage = SerializationHelper.serialize(_sentChatMessage, String.class);

            String serializedReceivedChatMessage = SerializationHelper.serialize(_receivedChatMessage, String.class);

            String serializedCallbackContext = SerializationHelper.serialize(_callbackContext, String.class);

            String serializedError = SerializationHelper.serialize(_error, String.class);

            // A platform other than CPP or UNITY falls through both branches, and the result is
            // silently not forwarded.
            if (Bridge.getPlatform() == Bridge.Platform.CPP)
            {
                native_onSendChatMessage(callbackType().toOrdinal(), callbackId(), serializedSentChatMessage, serializedReceivedChatMessage, serializedCallbackContext, serializedError );
            }
            else if (Bridge.getPlatform() == Bridge.Platform.UNITY)
            {
                // If nothing is registered, the call on the next line throws NullPointerException;
                // a registered object of the wrong type throws ClassCastException here; the catch
                // below logs either.
                UnityProxy unityProxy = (UnityProxy) CallbackManager.getUnityProxy(SendChatMessageCallbackProxy.class);
                unityProxy.onSendChatMessage(callbackType().toOrdinal(), callbackId(), serializedSentChatMessage, serializedReceivedChatMessage, serializedCallbackContext, serializedError );
            }
        }
        catch (Exception e)
        {
            // Logs and swallows the failure so no exception propagates back into the SDK's
            // callback invocation.
            LogUtil.e("Call to native proxy failed", e);
        }

    }

    /**
     * Native entry point for the CPP platform; argument order matches the Unity interface.
     */
    private static native void native_onSendChatMessage(int callbackType, int callbackProxyId, String _sentChatMessage, String _receivedChatMessage, String _callbackContext, String _error);

}
