/*
 * Relays the result of a chat-message search across the language boundary. onFindChatMessages
 * serializes the message list, the callback context and the error to strings. It then branches on
 * Bridge.getPlatform(): for CPP it calls the static native method, for UNITY it calls the
 * registered UnityProxy, and on any other platform nothing is forwarded. The callbackType()
 * ordinal and callbackId() inherited from CallbackProxy travel with the strings so that the
 * receiving side can route the result. An exception during serialization or delivery is logged and
 * swallowed, so whoever invokes the callback never sees it fail.
 */
package galnofen.bridge.messaging;

import java.util.ArrayList;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.messaging.ChatMessage;
import galnofen.android.messaging.FindChatMessagesCallback;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

/********************************************************************************************
 * Callback proxy that forwards FindChatMessages results to the native (C++) or Unity layer.
 * <p>
 * The serialized callback data is passed along with two additional parameters,
 * callbackType and callbackId, which identify the receiving callback on the other side.
 * ********************************************************************************************/
public class FindChatMessagesCallbackProxy extends CallbackProxy implements FindChatMessagesCallback {
    public FindChatMessagesCallbackProxy() {
        super();
    }

    public FindChatMessagesCallbackProxy(int callbackId) {
        super(callbackId);
    }

    //for Unity
    public interface UnityProxy {
        /**
         * Implemented on the Unity side and looked up through CallbackManager.getUnityProxy by
         * this proxy's class. It receives the same five arguments as the native method, with the
         * callback type already reduced to its ordinal.
         */
        public void onFindChatMessages(int callbackType, int callbackId, String messages, String context, String error);
    }

    @Override
    public void onFindChatMessages(ArrayList<ChatMessage> messages, CallbackContext context, GalnofenException error) {
        LogUtil.v("IFindChatMessagesCallbackProxy::onFindChatMessages");
        try {
            // All three values are serialized before the platform check, so if any serialization
            // throws, neither target is called and the failure only appears in the log.
            String messages$ = SerializationHelper.serialize(messages, String.class);
            String context$ = SerializationHelper.serialize(context, String.class);
            String error$ = SerializationHelper.serialize(error, String.class);
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                FindChatMessagesCallbackProxy.native_onFindChatMessages(callbackType().toOrdinal(), callbackId(), messages$, context$, error$);
            }
            else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                // If the registered object does not implement UnityProxy, the cast throws
                // ClassCastException. If the lookup returns null, the next line throws
                // NullPointerException. Both are caught below and only logged.
                UnityProxy proxy = (UnityProxy) CallbackManager.getUnityProxy(FindChatMessagesCallbackProxy.class);
                proxy.onFindChatMessages(callbackType().toOrdinal(), callbackId(), messages$, context$, error$);
            }
        }
        catch (Exception ex) {
            LogUtil.e("Call to native proxy failed",ex);
        }
    }

    /**
     * Implemented in native code. If it is not bound when a CPP-platform result arrives, the JVM
     * throws UnsatisfiedLinkError. That is an Error, not an Exception, so the catch block above
     * does not stop it.
     */
    private static native void native_onFindChatMessages(int callbackType, int callbackId, String messages, String context, String error);


}
