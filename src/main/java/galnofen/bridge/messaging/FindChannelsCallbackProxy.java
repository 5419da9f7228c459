/*
 * Carries channel-search results from Java to native code. onFindChannels serializes the channel
 * list, the callback context and the error into JSON strings. It then passes them, with this
 * proxy's callback type ordinal and callback id, to the C++ native method or to a UnityProxy
 * fetched from CallbackManager, depending on Bridge.getPlatform().
 */
package galnofen.bridge.messaging;

import java.util.ArrayList;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.messaging.Channel;
import galnofen.android.messaging.FindChannelsCallback;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

/**
 * Forwards FindChannelsCallback results to native code.
 */
public class FindChannelsCallbackProxy extends CallbackProxy
		implements FindChannelsCallback {

	public FindChannelsCallbackProxy() {
		super();
	}

	public FindChannelsCallbackProxy(int callbackId) {
		super(callbackId);
	}

	@Override
	public void onFindChannels(ArrayList<Channel> matchingChannels,
			CallbackContext callbackContext, GalnofenException error) {

		LogUtil.v("IFindChannelsCallbackProxy::onFindChannels");
		try {

			String matchingChannels_1Json = SerializationHelper.serialize(
					matchingChannels, String.class);
			String context_2Json = SerializationHelper.serialize(
					callbackContext, String.class);
			String error_3Json = SerializationHelper.serialize(error,
					String.class);

			// On any platform other than CPP and UNITY, the serialized values are dropped and
			// nothing is forwarded.
			if (Bridge.getPlatform() == Bridge.Platform.CPP) {

				native_onFindChannels(callbackType().toOrdinal(),
						callbackId(), matchingChannels_1Json, context_2Json,
						error_3Json);

			} else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {

				UnityProxy unityProxy = (UnityProxy) CallbackManager
						.getUnityProxy(FindChannelsCallbackProxy.class);

				unityProxy.onFindChannels(callbackType().toOrdinal(),
						callbackId(), matchingChannels_1Json, context_2Json,
						error_3Json);

			}

		} catch (Exception ex) {
			// Serialization, native-call and cast failures are logged and not rethrown, so whoever
			// calls onFindChannels never sees them.
			LogUtil.e("Call to native proxy failed", ex);
		}

	}

	private static native void native_onFindChannels(int callbackType,
			int callbackId, String matchingChannels_1Json, String context_2Json,
			String error_3Json);

	// Unity proxy

	public static interface UnityProxy {

		/**
		 * Takes the same five arguments as native_onFindChannels, so both platforms receive
		 * identical data.
		 */
		public void onFindChannels(int callbackType, int callbackId,
				String matchingChannels_1Json, String context_2Json,
				String error_3Json);

	}
}
