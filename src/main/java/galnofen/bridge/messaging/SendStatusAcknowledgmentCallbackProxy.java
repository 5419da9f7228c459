/*
 * Receives send-status-acknowledgment results on the Java side and forwards them to the host
 * runtime as strings. The callback serializes its four arguments, then picks the target from
 * Bridge.getPlatform(): a static native method for CPP, or the UnityProxy that CallbackManager
 * holds for this class on UNITY. The callback type ordinal and id inherited from CallbackProxy
 * travel with each forwarded call.
 */
package galnofen.bridge.messaging;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.messaging.SendStatusAcknowledgmentCallback;
import galnofen.android.messaging.StatusAcknowledgment;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class SendStatusAcknowledgmentCallbackProxy extends CallbackProxy implements SendStatusAcknowledgmentCallback {
	
	public SendStatusAcknowledgmentCallbackProxy() {
    }

    public SendStatusAcknowledgmentCallbackProxy (int callbackId) {
        super(callbackId);
    }

    /* (non-Javadoc)
     * @see galnofen.android.messaging.SendStatusAcknowledgmentCallback#onSendStatusAcknowledgment(galnofen.android.messaging.StatusAcknowledgment, galnofen.android.messaging.StatusAcknowledgment, galnofen.android.CallbackContext, galnofen.android.GalnofenException)
     */
    @Override
	public void onSendStatusAcknowledgment(StatusAcknowledgment data, StatusAcknowledgment originalData, CallbackContext callbackContext, GalnofenException exception) {
        LogUtil.v("ISendStatusAcknowledgmentCallbackProxy::onSendStatusAcknowledgment");
        try {
            // All four arguments are serialized before dispatch, so if any serialization throws,
            // neither target is called and the error is only logged.
            String dataString = SerializationHelper.serialize(data, String.class);
            String originalDataString = SerializationHelper.serialize(originalData, String.class);
            String callbackContextString = SerializationHelper.serialize(callbackContext, String.class);
            String exceptionString = SerializationHelper.serialize(exception, String.class);

            // Any platform other than CPP or UNITY falls through both branches, and the result is
            // dropped after the verbose log line.
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onSendStatusAcknowledgment(this.callbackType().toOrdinal(), this.callbackId(), dataString, originalDataString, callbackContextString, exceptionString);

            } else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                // The cast assumes the proxy registered for this class implements this UnityProxy;
                // a mismatch or a null proxy throws inside the try and is logged.
                UnityProxy unityProxy = (UnityProxy) CallbackManager.getUnityProxy(SendStatusAcknowledgmentCallbackProxy.class);
                unityProxy.onSendStatusAcknowledgment(this.callbackType().toOrdinal(), this.callbackId(), dataString, originalDataString, callbackContextString, exceptionString);

            }
        } catch (Exception e) {
            // Exceptions never propagate back to the code that invoked the callback.
            LogUtil.e("Call to native proxy failed", e);
        }
    }

    /* Native method */
    private native static void native_onSendStatusAcknowledgment(int callbackType, int callbackId, String data, String originalData, String callbackContext, String exception);

    /* Unity Proxy */
    public static interface UnityProxy {
        /* Unity method */
        public void onSendStatusAcknowledgment(int callbackType, int callbackId, String data, String originalData, String callbackContext, String exception);

    }

}
