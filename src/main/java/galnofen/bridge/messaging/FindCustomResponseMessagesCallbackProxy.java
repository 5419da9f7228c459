/*
 * Receives the result of a find-custom-response-messages call and forwards it to the host side.
 * onFindCustomResponseMessages serializes the message list, callback context and error to strings
 * with SerializationHelper. Depending on Bridge.getPlatform(), it hands them, with this proxy's
 * callback type and id, to the native method or to the registered UnityProxy.
 */
package galnofen.bridge.messaging;

import java.util.ArrayList;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.messaging.CustomResponseMessage;
import galnofen.android.messaging.FindCustomResponseMessagesCallback;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class FindCustomResponseMessagesCallbackProxy extends CallbackProxy implements FindCustomResponseMessagesCallback{

	/**
	 * Implemented on the Unity side and looked up through CallbackManager; its arguments mirror
	 * the native method below.
	 */
	public interface UnityProxy {
		/**
		 * OnFindCustomResponseMessages(int, ArrayList<CustomResponseMessage>, CallbackContext, GalnofenException)
		 */
		void onFindCustomResponseMessages(final int callbackType, final int callbackId, final String messagesJson, final String callbackContextJson, final String errorJson);
	}

	public FindCustomResponseMessagesCallbackProxy()
	{}

	public FindCustomResponseMessagesCallbackProxy(final int callbackId)
	{
		super(callbackId);
	}

	@Override
	public void onFindCustomResponseMessages(final ArrayList<CustomResponseMessage> arg1, final CallbackContext arg2, final GalnofenException arg3) {
		LogUtil.v("IFindCustomResponseMessagesCallbackProxy::onFindCustomResponseMessages");
		try {
			String messagesJson = SerializationHelper.serialize(arg1, String.class);
			String callbackContextJson = SerializationHelper.serialize(arg2, String.class);
			String errorJson = SerializationHelper.serialize(arg3, String.class);

			// A platform value other than CPP or UNITY matches neither branch, so the result is
			// serialized and then dropped.
			if (Bridge.getPlatform() == Bridge.Platform.CPP) {
				native_onFindCustomResponseMessages(this.callbackType().toOrdinal(), this.callbackId(), messagesJson, callbackContextJson, errorJson);
			}
			else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
				UnityProxy proxy = (UnityProxy)CallbackManager.getUnityProxy(FindCustomResponseMessagesCallbackProxy.class);
				proxy.onFindCustomResponseMessages(this.callbackType().toOrdinal(), this.callbackId(), messagesJson, callbackContextJson, errorJson);
			}
		}
		catch (Exception ex) {
			// Serialization or forwarding errors are logged and not rethrown to whoever invoked
			// the callback.
			LogUtil.e("Call to native proxy failed", ex);
		}
	}

	private static native void native_onFindCustomResponseMessages(final int callbackType, final int callbackId, final String messagesJson, final String callbackContextJson, final String errorJson);

}
