/*
 * Forwards the result of sending a virtual item bundle acknowledgment from Java to the host
 * runtime. onSendVirtualItemBundleAcknowledgment serializes the data and original acknowledgments,
 * the callback context and the exception to strings. It then chooses a target from
 * Bridge.getPlatform(): the static native method for CPP, or for UNITY the UnityProxy that
 * CallbackManager keeps for this class. The callback type ordinal and id from CallbackProxy go
 * with every forwarded call, and all errors end in the log.
 */
package galnofen.bridge.messaging;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.messaging.SendVirtualItemBundleAcknowledgmentCallback;
import galnofen.android.messaging.VirtualItemBundleAcknowledgment;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class SendVirtualItemBundleAcknowledgmentCallbackProxy extends CallbackProxy implements SendVirtualItemBundleAcknowledgmentCallback {
	
	/**
	 * The no-argument constructor sets no callback id here; only the other constructor passes one
	 * to CallbackProxy.
	 */
	public SendVirtualItemBundleAcknowledgmentCallbackProxy() {
    }

    public SendVirtualItemBundleAcknowledgmentCallbackProxy (int callbackId) {
        super(callbackId);
    }

    /* (non-Javadoc)
     * @see galnofen.android.messaging.SendVirtualItemBundleAcknowledgmentCallback#onSendVirtualItemBundleAcknowledgment(galnofen.android.messaging.VirtualItemBundleAcknowledgment, galnofen.android.messaging.VirtualItemBundleAcknowledgment, galnofen.android.CallbackContext, galnofen.android.GalnofenException)
     */
    @Override
	public void onSendVirtualItemBundleAcknowledgment(VirtualItemBundleAcknowledgment data, VirtualItemBundleAcknowledgment originalData, CallbackContext callbackContext, GalnofenException exception) {
        LogUtil.v("ISendVirtualItemBundleAcknowledgmentCallbackProxy::onSendVirtualItemBundleAcknowledgment");
        try {
            // Every argument is serialized before any dispatch, so one failing serialization
            // cancels the whole forward and is only logged.
            String dataString = SerializationHelper.serialize(data, String.class);
            String originalDataString = SerializationHelper.serialize(originalData, String.class);
            String callbackContextString = SerializationHelper.serialize(callbackContext, String.class);
            String exceptionString = SerializationHelper.serialize(exception, String.class);

            // A platform other than CPP or UNITY matches neither branch, and the result is
            // dropped.
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onSendVirtualItemBundleAcknowledgment(this.callbackType().toOrdinal(), this.callbackId(), dataString, originalDataString, callbackContextString, exceptionString);

            } else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                // A null or wrong-typed registered proxy throws inside the try, so the failure is
                // logged instead of reaching the caller of the callback.
                UnityProxy unityProxy = (UnityProxy) CallbackManager.getUnityProxy(SendVirtualItemBundleAcknowledgmentCallbackProxy.class);
                unityProxy.onSendVirtualItemBundleAcknowledgment(this.callbackType().toOrdinal(), this.callbackId(), dataString, originalDataString, callbackContextString, exceptionString);

            }
        } catch (Exception e) {
            LogUtil.e("Call to native proxy failed", e);
        }
    }

    /* Native method */
    private native static void native_onSendVirtualItemBundleAcknowledgment(int callbackType, int callbackId, String data, String originalData, String callbackContext, String exception);

    /* Unity Proxy */
    public static interface UnityProxy {
        /* Unity method */
        public void onSendVirtualItemBundleAcknowledgment(int callbackType, int callbackId, String data, String originalData, String callbackContext, String exception);

    }
    
}
