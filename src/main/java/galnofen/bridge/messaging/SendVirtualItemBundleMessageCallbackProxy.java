/*
 * Carries the result of sending a virtual item bundle message out of Java.
 * onSendVirtualItemBundleMessage turns the data and original messages, the callback context and
 * the exception into strings. It then calls the native static method when Bridge.getPlatform() is
 * CPP, or the UnityProxy that CallbackManager holds for this class when it is UNITY. The callback
 * type ordinal and id from CallbackProxy accompany each call, so both targets receive the same six
 * arguments.
 */
package galnofen.bridge.messaging;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.messaging.SendVirtualItemBundleMessageCallback;
import galnofen.android.messaging.VirtualItemBundleMessage;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class SendVirtualItemBundleMessageCallbackProxy extends CallbackProxy implements SendVirtualItemBundleMessageCallback {
	
	public SendVirtualItemBundleMessageCallbackProxy() {
    }

    public SendVirtualItemBundleMessageCallbackProxy (int callbackId) {
        super(callbackId);
    }

    /* (non-Javadoc)
     * @see galnofen.android.messaging.SendVirtualItemBundleMessageCallback#onSendVirtualItemBundleMessage(galnofen.android.messaging.VirtualItemBundleMessage, galnofen.android.messaging.VirtualItemBundleMessage, galnofen.android.CallbackContext, galnofen.android.GalnofenException)
     */
    @Override
	public void onSendVirtualItemBundleMessage(VirtualItemBundleMessage data, VirtualItemBundleMessage originalData, CallbackContext callbackContext, GalnofenException exception) {
        LogUtil.v("ISendVirtualItemBundleMessageCallbackProxy::onSendVirtualItemBundleMessage");
        try {
            // All four strings are built before the platform check, so a serialization failure
            // stops the call from reaching either target.
            String dataString = SerializationHelper.serialize(data, String.class);
            String originalDataString = SerializationHelper.serialize(originalData, String.class);
            String callbackContextString = SerializationHelper.serialize(callbackContext, String.class);
            String exceptionString = SerializationHelper.serialize(exception, String.class);

            // On a platform that is neither CPP nor UNITY, the strings are built and then dropped.
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onSendVirtualItemBundleMessage(this.callbackType().toOrdinal(), this.callbackId(), dataString, originalDataString, callbackContextString, exceptionString);

            } else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                // A missing proxy surfaces as a NullPointerException on the next line, and a proxy
                // of the wrong type as a ClassCastException here; the catch logs both.
                UnityProxy unityProxy = (UnityProxy) CallbackManager.getUnityProxy(SendVirtualItemBundleMessageCallbackProxy.class);
                unityProxy.onSendVirtualItemBundleMessage(this.callbackType().toOrdinal(), this.callbackId(), dataString, originalDataString, callbackContextString, exceptionString);

            }
        } catch (Exception e) {
            // Nothing is rethrown, so a failed forward never reaches the code that fired the
            // callback.
            LogUtil.e("Call to native proxy failed", e);
        }
    }

    /* Native method */
    private native static void native_onSendVirtualItemBundleMessage(int callbackType, int callbackId, String data, String originalData, String callbackContext, String exception);

    /* Unity Proxy */
    public static interface UnityProxy {
        /* Unity method */
        public void onSendVirtualItemBundleMessage(int callbackType, int callbackId, String data, String originalData, String callbackContext, String exception);

    }
    
}
