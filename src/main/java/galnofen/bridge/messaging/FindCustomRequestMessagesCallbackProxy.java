/*
 * Receives find results for custom request messages on the Java side and forwards them either to
 * native C++ code or to a Unity-side proxy, chosen by Bridge.getPlatform() on each call. The
 * requests, context and error are first serialized to strings and then sent together with
 * callbackType().toOrdinal() and callbackId() from CallbackProxy.
 */
package galnofen.bridge.messaging;

import java.util.ArrayList;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.messaging.CustomRequestMessage;
import galnofen.android.messaging.FindCustomRequestMessagesCallback;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class FindCustomRequestMessagesCallbackProxy extends CallbackProxy implements FindCustomRequestMessagesCallback {

    public FindCustomRequestMessagesCallbackProxy() {
        super();
    }

    public FindCustomRequestMessagesCallbackProxy(int id) {
        super(id);
    }

    @Override
    public void onFindCustomRequestMessages(ArrayList<CustomRequestMessage> requests, CallbackContext context, GalnofenException error) {
        LogUtil.v("IFindCustomRequestMessagesCallbackProxy::" + "onFindCustomRequestMessages");
        try {
            String _request = SerializationHelper.serialize(requests, String.class);
            String _context = SerializationHelper.serialize(context, String.class);
            String _error = SerializationHelper.serialize(error, String.class);

            // On any platform other than CPP or UNITY the serialized values are dropped, and only
            // the log line above records the call.
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onFindCustomRequestMessages(callbackType().toOrdinal(), callbackId(), _request, _context, _error);
            } else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                ((UnityProxy) CallbackManager.getUnityProxy(FindCustomRequestMessagesCallbackProxy.class)).onFindCustomRequestMessages(callbackType().toOrdinal(), callbackId(), _request, _context, _error);
            }

        } catch (Exception e) {
            // Failures in serialization or in the native or Unity call are logged and not
            // rethrown, so the code that invoked this callback carries on normally.
            LogUtil.e("Call to native proxy failed", e);
        }


    }


    private static native void native_onFindCustomRequestMessages(int callbackType, int callbackId, String arg1, String arg2, String arg3);

    /**
     * Implemented on the Unity side and obtained from CallbackManager by this class. arg1, arg2
     * and arg3 are the serialized requests, context and error, in that order.
     */
    public static interface UnityProxy {
        void onFindCustomRequestMessages
                (int
                         callbackType, int
                         callbackId,
                 String arg1,
                 String arg2,
                 String arg3);
    }
}
