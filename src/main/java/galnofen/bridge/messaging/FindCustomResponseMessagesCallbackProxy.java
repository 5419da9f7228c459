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

	public interface UnityProxy {
		/**
		 * OnFindCustomResponseMessages(int, ArrayList<CustomResponseMessage>, CallbackContext, GalnofenException)
		 */
		void onFindCustomResponseMessages(final int callbackType, final int callbackId, final String objId0, final String objId1, final String objId2);
	}

	public FindCustomResponseMessagesCallbackProxy()
	{}

	public FindCustomResponseMessagesCallbackProxy(final int objectId)
	{
		super(objectId);
	}

	@Override
	public void onFindCustomResponseMessages(final ArrayList<CustomResponseMessage> arg1, final CallbackContext arg2, final GalnofenException arg3) {
		LogUtil.v("IFindCustomResponseMessagesCallbackProxy::onFindCustomResponseMessages");
		try {
			String objId0 = SerializationHelper.serialize(arg1, String.class);
			String objId1 = SerializationHelper.serialize(arg2, String.class);
			String objId2 = SerializationHelper.serialize(arg3, String.class);

			if (Bridge.getPlatform() == Bridge.Platform.CPP) {
				native_onFindCustomResponseMessages(this.callbackType().toOrdinal(), this.callbackId(), objId0, objId1, objId2);
			}
			else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
				UnityProxy proxy = (UnityProxy)CallbackManager.getUnityProxy(FindCustomResponseMessagesCallbackProxy.class);
				proxy.onFindCustomResponseMessages(this.callbackType().toOrdinal(), this.callbackId(), objId0, objId1, objId2);
			}
		}
		catch (Exception ex) {
			LogUtil.e("Call to native proxy failed", ex);
		}
	}

	private static native void native_onFindCustomResponseMessages(final int callbackType, final int callbackId, final String objId0, final String objId1, final String objId2);

}
