/*
 * Forwards the result of sending a custom acknowledgment from the SDK callback into native or
 * Unity code. onSendCustomAcknowledgment serializes the sent and received CustomAcknowledgment,
 * the callback context and the error with SerializationHelper, then uses Bridge.getPlatform() to
 * call either the static native method (CPP) or the UnityProxy that CallbackManager returns for
 * this class (UNITY). The inherited callback type ordinal and callback id go out with each call.
 */
package galnofen.bridge.messaging;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.messaging.CustomAcknowledgment;
import galnofen.android.messaging.SendCustomAcknowledgmentCallback;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class SendCustomAcknowledgmentCallbackProxy extends CallbackProxy implements SendCustomAcknowledgmentCallback
{

    /**
     * Interface the Unity receiver implements; parameters match native_onSendCustomAcknowledgment,
     * with objects already turned into strings.
     */
    public static interface UnityProxy{
        public void onSendCustomAcknowledgment(int callbackType, int callbackProxyId, String _sentCustomAcknowledgment, String _receivedCustomAcknowledgment, String _callbackContext, String _error);
    }
    public SendCustomAcknowledgmentCallbackProxy()
    {
        super();
    }

    /**
     * Forwards callbackId to the CallbackProxy constructor; the no-argument constructor leaves the
     * id to the superclass.
     */
    public SendCustomAcknowledgmentCallbackProxy(int callbackId)
    {
        super(callbackId);
    }

    public void onSendCustomAcknowledgment(CustomAcknowledgment _sentCustomAcknowledgment, CustomAcknowledgment _receivedCustomAcknowledgment, CallbackContext _callbackContext, GalnofenException _error)
    {
        LogUtil.v("ISendCustomAcknowledgmentCallbackProxy::onSendCustomAcknowledgment");
        try
        {

            // Serialization of all four values happens before dispatch, so if any one throws,
            // neither platform receives the callback.
            String serializedSentCustomAcknowledgment = SerializationHelper.serialize(_sentCustomAcknowledgment, String.class);

            String serializedReceivedCustomAcknowledgment = SerializationHelper.serialize(_receivedCustomAcknowledgment, String.class);

            String serializedCallbackContext = SerializationHelper.serialize(_callbackContext, String.class);

            String serializedError = SerializationHelper.serialize(_error, String.class);

            // Exactly one target is called; for a platform other than CPP or UNITY nothing is
            // forwarded and no error is logged.
            if (Bridge.getPlatform() == Bridge.Platform.CPP)
            {
                native_onSendCustomAcknowledgment(callbackType().toOrdinal(), callbackId(), serializedSentCustomAcknowledgment, serializedReceivedCustomAcknowledgment, serializedCallbackContext, serializedError );
            }
            else if (Bridge.getPlatform() == Bridge.Platform.UNITY)
            {
                // A null from getUnityProxy fails with NullPointerException on the next line, and
                // an object not implementing UnityProxy fails the cast here; both land in the
                // catch below.
                UnityProxy unityProxy = (UnityProxy) CallbackManager.getUnityProxy(SendCustomAcknowledgmentCallbackProxy.class);
                unityProxy.onSendCustomAcknowledgment(callbackType().toOrdinal(), callbackId(), serializedSentCustomAcknowledgment, serializedReceivedCustomAcknowledgment, serializedCallbackContext, serializedError );
            }
        }
        catch (Exception e)
        {
            // The error is logged and not rethrown, keeping bridge failures out of the SDK's
            // callback path.
            LogUtil.e("Call to native proxy failed", e);
        }

    }

    /**
     * Native counterpart of the Unity path, called with the same six arguments.
     */
    private static native void native_onSendCustomAcknowledgment(int callbackType, int callbackProxyId, String _sentCustomAcknowledgment, String _receivedCustomAcknowledgment, String _callbackContext, String _error);

}
