/*
 * Receives subscribe-channel results as a SubscribeChannelCallback and forwards them to the
 * platform side that Bridge.getPlatform selects. Context and error are first serialized to
 * Strings. They are then passed, with the callback's type ordinal and id, either to a native
 * method or to the Unity proxy registered in CallbackManager. On any other platform nothing is
 * forwarded.
 */
package galnofen.bridge.messaging;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.messaging.SubscribeChannelCallback;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

/**
 * Forwards subscribe-channel callbacks to the native (C++) or Unity side.
 */
public class SubscribeChannelCallbackProxy extends CallbackProxy implements SubscribeChannelCallback {

	public SubscribeChannelCallbackProxy() {
		super();
	}

	public SubscribeChannelCallbackProxy(int id) {
		super(id);
	}


	/**
	 * Both serializations run before the platform check, so a serialization failure skips
	 * forwarding on every platform. Exceptions from serialization, the native call or the Unity
	 * call are logged and not rethrown to whoever invoked onSubscribeChannel.
	 */
	@Override
	public void onSubscribeChannel(CallbackContext context,
			GalnofenException error) {
		LogUtil.v("ISubscribeChannelCallbackProxy::onSubscribeChannel");
		
		try {
			String contextSerializedObj = SerializationHelper.serialize(context, String.class);
			String errorSerializedObj = SerializationHelper.serialize(error, String.class);
			if(Bridge.getPlatform() == Bridge.Platform.CPP) {
				native_onSubscribeChannel(callbackType().toOrdinal(),callbackId(),contextSerializedObj,errorSerializedObj);
			} else if(Bridge.getPlatform() == Bridge.Platform.UNITY) {
				((UnityProxy)CallbackManager.getUnityProxy(SubscribeChannelCallbackProxy.class)).onSubscribeChannel(callbackType().toOrdinal(), callbackId(),contextSerializedObj,errorSerializedObj);
			}
		} catch(Exception e) {
			LogUtil.e("Call to native proxy failed", e);
		}			
		
	}



	/**
	 * Declared native, so its body comes from a library loaded into the JVM. It is private and is
	 * called only in the CPP branch above.
	 */
	private native static void native_onSubscribeChannel(int callbackType, int callbackId,String contextSerializedObj,String errorSerializedObj);

	/**
	 * Contract for the object that CallbackManager returns on the Unity platform. The proxy casts
	 * that object to this interface, so an object that does not implement it causes a
	 * ClassCastException, which is logged.
	 */
	public interface UnityProxy {
		public void onSubscribeChannel(int callbackType, int callbackId,String contextSerializedObj,String errorSerializedObj);
	}

}
