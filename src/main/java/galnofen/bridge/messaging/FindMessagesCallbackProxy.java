package galnofen.bridge.messaging;

import java.util.ArrayList;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.messaging.FindMessagesCallback;
import galnofen.android.messaging.Message;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

/**
 * Callback proxy for FindMessagesCallback
 * <p/>
 * This is just a stub which will receive Java callbacks and will relay it to the C++ or Unity bridge.
 */
public class FindMessagesCallbackProxy extends CallbackProxy implements
        FindMessagesCallback {
    /**
     * def. ctor
     */
    public FindMessagesCallbackProxy() {
        super();
    }

    /**
     * Constructor
     *
     * @param callback Callback id from the unmanaged side
     */
    public FindMessagesCallbackProxy(final int callback) {
        super(callback);
    }

    /**
     * Relay of callback method onFindMessages
     */
    @Override
    public void onFindMessages(final ArrayList<Message> messages, final CallbackContext callbackContext,
            final GalnofenException error) {
        LogUtil.v("IFindMessagesCallbackProxy::onFindMessages");
        String messages_ = null, callbackContext_ = null, error_ = null;
        try {
            // All three values are serialized before dispatch. If any of them fails, nothing
            // reaches the unmanaged side and the failure is only logged.
            messages_ = SerializationHelper.serialize(messages, String.class);
            callbackContext_ = SerializationHelper.serialize(callbackContext, String.class);
            error_ = SerializationHelper.serialize(error, String.class);
            // Only CPP and UNITY receive the callback. On any other platform the serialized values
            // are dropped without a log entry.
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                // The callback type ordinal and id let the unmanaged side find the callback this
                // proxy was made for.
                FindMessagesCallbackProxy.native_onFindMessages(callbackType().toOrdinal(), callbackId(), messages_, callbackContext_, error_);
            } else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                ((UnityProxy) CallbackManager.getUnityProxy(FindMessagesCallbackProxy.class)).onFindMessages(callbackType().toOrdinal(), callbackId(), messages_, callbackContext_,
                        error_);
            }
        } catch (final Exception ex) {
            // Exceptions stop here, so the Java caller of onFindMessages never sees a delivery
            // failure.
            LogUtil.e("Call to native proxy failed", ex);
        }

    }

    /**
     * Callback proxy native binding to C++
     */
    private static native void native_onFindMessages(int callbackType, int callbackId, String messages, String callbackContext, String error);

    /** Proxy interface for Unity **/
    public interface UnityProxy {
        public void onFindMessages(int callbackType, int callbackId, String messages, String callbackContext, String error);
    }

}
