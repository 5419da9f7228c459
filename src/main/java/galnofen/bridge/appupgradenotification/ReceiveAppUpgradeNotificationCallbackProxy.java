/*
 * Relays app upgrade notifications to native code. onReceiveAppUpgradeNotification serializes the
 * AppUpgradeNotification to a String. It passes that String, with this proxy's callback type
 * ordinal and id, to a static JNI method or to the UnityProxy registered for this class, chosen by
 * Bridge.getPlatform(). Exceptions are logged, not rethrown, and platforms other than CPP and
 * UNITY receive nothing.
 */
package galnofen.bridge.appupgradenotification;

import galnofen.android.appupgradenotification.AppUpgradeNotification;
import galnofen.android.appupgradenotification.ReceiveAppUpgradeNotificationCallback;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class ReceiveAppUpgradeNotificationCallbackProxy extends CallbackProxy 
	implements ReceiveAppUpgradeNotificationCallback {
	
	public ReceiveAppUpgradeNotificationCallbackProxy() {
		super();
	}
	
	/**
	 * The id links this proxy to a callback on the native side and is sent back with the
	 * notification.
	 */
	public ReceiveAppUpgradeNotificationCallbackProxy(int id) {
		super(id);
	}

	@Override
	public void onReceiveAppUpgradeNotification(AppUpgradeNotification notification) {
		LogUtil.v("IReceiveAppUpgradeNotificationCallbackProxy::onReceiveAppUpgradeNotification");
		try {
			String arg0 = SerializationHelper.serialize(notification, String.class);
			
			if (Bridge.getPlatform() == Bridge.Platform.CPP) {
				native_onReceiveAppUpgradeNotification(
					this.callbackType().toOrdinal(), 
					this.callbackId(), 
					arg0);
			} else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
				// The Unity receiver comes from CallbackManager per proxy class, and the cast
				// requires it to implement the nested UnityProxy interface.
				UnityProxy unityProxy = (UnityProxy)CallbackManager.getUnityProxy(ReceiveAppUpgradeNotificationCallbackProxy.class);
				
				unityProxy.onReceiveAppUpgradeNotification(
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

	private static native void native_onReceiveAppUpgradeNotification(
		int callbackType,
		int callbackId,
		String arg0);
	
	////////////////////////////////////////////////////////
	// Interface for the real ReceiveAppUpgradeNotificationCallback //
	////////////////////////////////////////////////////////	

	public interface UnityProxy {
		public void onReceiveAppUpgradeNotification(
			int callbackType, 
			int callbackId,
			String arg0);
	}

	
}
