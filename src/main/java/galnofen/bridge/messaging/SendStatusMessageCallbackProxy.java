/*
 * Adapts the status-message send callback so its result reaches code outside Java.
 * onSendStatusMessage turns the data and original messages, the callback context and any exception
 * into strings. On the CPP platform it then calls the native static method, and on UNITY it calls
 * the UnityProxy that CallbackManager holds for this class. Each forwarded call also carries the
 * callback type ordinal and id from CallbackProxy.
 */
package galnofen.bridge.messaging;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.messaging.SendStatusMessageCallback;
import galnofen.android.messaging.StatusMessage;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class SendStatusMessageCallbackProxy extends CallbackProxy implements SendStatusMessageCallback {

	public SendStatusMessageCallbackProxy() {
    }

    public SendStatusMessageCallbackProxy (int callbackId) {
        super(callbackId);
    }

    /* (non-Javadoc)
     * @see galnofen.android.messaging.SendStatusMessageCallback#onSendStatusMessage(galnofen.android.messaging.StatusMessage, galnofen.android.messaging.StatusMessage, galnofen.android.CallbackContext, galnofen.android.GalnofenException)
     */
    @Override
	public void onSendStatusMessage(StatusMessage data, StatusMessage originalData, CallbackContext callbackContext, GalnofenException exception) {
        LogUtil.v("ISendStatusMessageCallbackProxy::onSendStatusMessage");
        try {
            // Serialization runs before the platform check, so a failure here means no target is
            // called; the catch logs it.
            String dataString = SerializationHelper.serialize(data, String.class);
            String originalDataString = SerializationHelper.serialize(originalData, String.class);
            String callbackContextString = SerializationHelper.serialize(callbackContext, String.class);
            String exceptionString = SerializationHelper.serialize(exception, String.class);

            // Only CPP and UNITY are handled; on any other platform the serialized strings are
            // discarded.
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onSendStatusMessage(this.callbackType().toOrdinal(), this.callbackId(), dataString, originalDataString, callbackContextString, exceptionString);

            } else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                // A missing proxy makes the next call throw a NullPointerException, and a proxy of
                // another type fails the cast; the catch logs both.
                UnityProxy unityProxy = (UnityProxy) CallbackManager.getUnityProxy(SendStatusMessageCallbackProxy.class);
                unityProxy.onSendStatusMessage(this.callbackType().toOrdinal(), this.callbackId(), dataString, originalDataString, callbackContextString, exceptionString);

            }
        } catch (Exception e) {
            LogUtil.e("Call to native proxy failed", e);
        }
    }

    /* Native method */
    private native static void native_onSendStatusMessage(int callbackType, int callbackId, String data, String originalData, String callbackContext, String exception);

    /* Unity Proxy */
    public static interface UnityProxy {
        /* Unity method */
        public void onSendStatusMessage(int callbackType, int callbackId, String data, String originalData, String callbackContext, String exception);

    }
    
}
