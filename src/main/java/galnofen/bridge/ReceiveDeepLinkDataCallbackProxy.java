/*
 * Relays deep-link data to native code. When onDeepLinkDataReceive is called, the JSONObject is
 * serialized to a String. That String is sent to a static JNI method or to a UnityProxy, chosen by
 * Bridge.getPlatform(). The call also carries this proxy's callback type ordinal and id, so the
 * receiver can match it to its own callback.
 */
package galnofen.bridge;

import galnofen.android.ReceiveDeepLinkDataCallback;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

import org.json.JSONObject;

public class ReceiveDeepLinkDataCallbackProxy extends CallbackProxy 
	implements ReceiveDeepLinkDataCallback {
	
	public ReceiveDeepLinkDataCallbackProxy() {
		super();
	}
	
	/**
	 * The id ties this proxy to a callback on the native side and is sent back with each forwarded
	 * call.
	 */
	public ReceiveDeepLinkDataCallbackProxy(int id) {
		super(id);
	}

	@Override
	public void onDeepLinkDataReceive(JSONObject json) {
		LogUtil.v("IReceiveDeepLinkDataCallbackProxy::onDeepLinkDataReceive");
		try {
			String arg0 = SerializationHelper.serialize(json, String.class);
			
			// Platforms other than CPP and UNITY fall through, and the data is not forwarded
			// anywhere.
			if (Bridge.getPlatform() == Bridge.Platform.CPP) {
				native_onDeepLinkDataReceive(
					this.callbackType().toOrdinal(), 
					this.callbackId(), 
					arg0);
			} else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
				UnityProxy unityProxy = (UnityProxy)CallbackManager.getUnityProxy(ReceiveDeepLinkDataCallbackProxy.class);
				
				unityProxy.onDeepLinkDataReceive(
					this.callbackType().toOrdinal(), 
					this.callbackId(), 
					arg0);
			}
		} catch (Exception e)  {
			LogUtil.e("Call to native proxy failed", e);
		}
	}
	//////////////////////////////
	// JNI interfaces to native //
	//////////////////////////////	

	private static native void native_onDeepLinkDataReceive(
		int callbackType,
		int callbackId,
		String arg0);
	
	////////////////////////////////////////////////////////
	// Interface for the real ReceiveDeepLinkDataCallback //
	////////////////////////////////////////////////////////	

	public interface UnityProxy {
		public void onDeepLinkDataReceive(
			int callbackType, 
			int callbackId,
			String arg0);
	}

	
}
