/*
 * Relays the result of a custom-message search across the language boundary. onFindCustomMessages
 * serializes the message list, callback context and error to strings, then dispatches on
 * Bridge.getPlatform(). For CPP it calls the static native method, for UNITY the UnityProxy
 * registered for this class, and for any other platform it forwards nothing. The callbackType()
 * ordinal and callbackId() from CallbackProxy accompany the strings so that the receiving side can
 * find the matching callback. Exceptions raised while serializing or delivering are logged and not
 * rethrown, so the code that fires the callback is never interrupted.
 */
package galnofen.bridge.messaging;

import java.util.ArrayList;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.messaging.CustomMessage;
import galnofen.android.messaging.FindCustomMessagesCallback;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

/********************************************************************************************
 * Callback proxy that forwards FindCustomMessages results to the native (C++) or Unity layer.
 * <p>
 * The serialized callback data is passed along with two additional parameters,
 * callbackType and callbackId, which identify the receiving callback on the other side.
 * ********************************************************************************************/
public class FindCustomMessagesCallbackProxy extends CallbackProxy implements FindCustomMessagesCallback {
    public FindCustomMessagesCallbackProxy() {
        super();
    }

    public FindCustomMessagesCallbackProxy(int callbackId) {
        super(callbackId);
    }

    //for Unity
    public interface UnityProxy {
        /**
         * Implemented on the Unity side and fetched through CallbackManager.getUnityProxy by this
         * class. It takes the same five arguments as the native method, with the callback type
         * given as its ordinal.
         */
        public void onFindCustomMessages(int callbackType, int callbackId, String messages, String context, String error);
    }

    @Override
    public void onFindCustomMessages(ArrayList<CustomMessage> messages, CallbackContext context, GalnofenException error) {
        LogUtil.v("IFindCustomMessagesCallbackProxy::onFindCustomMessages");
        try {
            // Serialization of all three values happens before the platform branch, so a failure
            // in any one of them prevents delivery to either target.
            String messages$ = SerializationHelper.serialize(messages, String.class);
            String context$ = SerializationHelper.serialize(context, String.class);
            String error$ = SerializationHelper.serialize(error, String.class);
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                FindCustomMessagesCallbackProxy.native_onFindCustomMessages(callbackType().toOrdinal(), callbackId(), messages$, context$, error$);
            }
            else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                // A registered object that is not a UnityProxy makes this cast throw
                // ClassCastException. A null lookup result makes the next line throw
                // NullPointerException. Both are caught below and logged.
                UnityProxy proxy = (UnityProxy) CallbackManager.getUnityProxy(FindCustomMessagesCallbackProxy.class);
                proxy.onFindCustomMessages(callbackType().toOrdinal(), callbackId(), messages$, context$, error$);
            }
        }
        catch (Exception ex) {
            LogUtil.e("Call to native proxy failed",ex);
        }
    }

    /**
     * Bound in native code. A CPP-platform callback arriving before the binding exists throws
     * UnsatisfiedLinkError, an Error that the catch block above does not handle.
     */
    private static native void native_onFindCustomMessages(int callbackType, int callbackId, String messages, String context, String error);


}
