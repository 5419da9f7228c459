/*
 * Relays app event reports to native code. onReportAppEvent serializes the parameter map and the
 * CallbackContext to Strings. It passes them, with the event name and this proxy's callback type
 * ordinal and id, to a JNI method or to the UnityProxy registered for this class, depending on
 * Bridge.getPlatform(). The Activity argument is not forwarded, and exceptions are logged rather
 * than rethrown.
 */
package galnofen.bridge.appevent;

import android.app.Activity;

import java.util.Map;

import galnofen.android.CallbackContext;
import galnofen.android.appevent.ReportAppEventCallback;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class ReportAppEventCallbackProxy extends CallbackProxy 
	implements ReportAppEventCallback {
	
	public ReportAppEventCallbackProxy() {
		super();
	}
	
	public ReportAppEventCallbackProxy(int id) {
		super(id);
	}

	@Override
	public void onReportAppEvent(String arg0, Map<String, String> arg1,
	    Activity arg2, CallbackContext arg3) {
		LogUtil.v("IReportAppEventCallbackProxy::onReportAppEvent");
		try {
			// Serialization happens before the platform check, so a serialization failure skips
			// both targets and is only logged.
			String arg1String = SerializationHelper.serialize(arg1, String.class);
			String arg3String = SerializationHelper.serialize(arg3, String.class);
			
			if (Bridge.getPlatform() == Bridge.Platform.CPP) {
				native_onReportAppEvent(
					this.callbackType().toOrdinal(), 
					this.callbackId(), 
					arg0, 
					arg1String, 
					arg3String);
			} else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
				// CallbackManager supplies the Unity-side receiver registered for this proxy
				// class, and the cast requires it to implement the nested UnityProxy interface.
				UnityProxy unityProxy = (UnityProxy)CallbackManager.getUnityProxy(ReportAppEventCallbackProxy.class);
				
				unityProxy.onReportAppEvent(
					this.callbackType().toOrdinal(), 
					this.callbackId(), 
					arg0, 
					arg1String, 
					arg3String);
			}
		} catch (Exception e)  {
			LogUtil.e("Call to native proxy failed", e);
		}
	}
	//////////////////////////////
	// JNI interfaces to native //
	//////////////////////////////	

	private static native void native_onReportAppEvent(
		int callbackType,
		int callbackId,
		String arg0,
		String arg1,
		String arg3);
	
	////////////////////////////////////////////////////////
	// Interface for the real ReportAppEventCallback //
	////////////////////////////////////////////////////////	

	public interface UnityProxy {
		public void onReportAppEvent(
			int callbackType, 
			int callbackId,
			String arg0,
			String arg1,
			String arg3);
	}

	
}
