package galnofen.bridge.messaging;

import galnofen.android.CallbackContext;
import galnofen.android.messaging.SubscribeChannelCommand;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

public class SubscribeChannelCommandBridge {

	public static String getChannel___Channel(long subscribechannelcommandHandle) {
		SubscribeChannelCommand subscribechannelcommand = null;
		galnofen.android.messaging.Channel channel = null;
		String channelSerializedObj = null;
		
		try {
			subscribechannelcommand = (SubscribeChannelCommand) ObjectManager.getObject(subscribechannelcommandHandle);
			assert(subscribechannelcommand != null);
			channel = subscribechannelcommand.getChannel();
			channelSerializedObj = SerializationHelper.serialize(channel, String.class);
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return channelSerializedObj;
	}


	public static boolean isInvokeAllCallbacks___boolean(long subscribechannelcommandHandle) {
		SubscribeChannelCommand subscribechannelcommand = null;
		boolean invokeallcallbacks = false;
		
		try {
			subscribechannelcommand = (SubscribeChannelCommand) ObjectManager.getObject(subscribechannelcommandHandle);
			assert(subscribechannelcommand != null);
			invokeallcallbacks = subscribechannelcommand.isInvokeAllCallbacks();
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return invokeallcallbacks;
	}


	public static String setCallback___SubscribeChannelCommand_SubscribeChannelCallback(long subscribechannelcommandHandle, int callback) {
		SubscribeChannelCommand subscribechannelcommand = null;
		galnofen.android.messaging.SubscribeChannelCommand _callback = null;
		String _callbackSerializedObj = null;
		
		try {
			SubscribeChannelCallbackProxy deserializedCallback = SerializationHelper.deserialize(callback, new TypeToken<SubscribeChannelCallbackProxy>(){});
			subscribechannelcommand = (SubscribeChannelCommand) ObjectManager.getObject(subscribechannelcommandHandle);
			assert(subscribechannelcommand != null);
			
			_callback = subscribechannelcommand.setCallback(deserializedCallback);
			_callbackSerializedObj = SerializationHelper.serialize(_callback, String.class);		
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return _callbackSerializedObj;
	}


	public static String setInvokeAllCallbacks___SubscribeChannelCommand_boolean(long subscribechannelcommandHandle, boolean invokeallcallbacks) {
		SubscribeChannelCommand subscribechannelcommand = null;
		galnofen.android.messaging.SubscribeChannelCommand invokeallcallbacks_ = null;
		String invokeallcallbacks_SerializedObj = null;
		
		try {
			
			
			subscribechannelcommand = (SubscribeChannelCommand) ObjectManager.getObject(subscribechannelcommandHandle);
			assert(subscribechannelcommand != null);
			
			invokeallcallbacks_ = subscribechannelcommand.setInvokeAllCallbacks(invokeallcallbacks);
			invokeallcallbacks_SerializedObj = SerializationHelper.serialize(invokeallcallbacks_, String.class);		
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return invokeallcallbacks_SerializedObj;
	}


	public static int getCallback___SubscribeChannelCallback(long subscribechannelcommandHandle) {
		SubscribeChannelCommand subscribechannelcommand = null;
		galnofen.android.messaging.SubscribeChannelCallback callback = null;
		int callbackSerializedObj = 0;
		try {
			subscribechannelcommand = (SubscribeChannelCommand) ObjectManager.getObject(subscribechannelcommandHandle);
			assert(subscribechannelcommand != null);
			callback = subscribechannelcommand.getCallback();			
			callbackSerializedObj = SerializationHelper.serialize(callback, int.class);			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return callbackSerializedObj;
	}


	public static String validate___void(long subscribechannelcommandHandle) {
		SubscribeChannelCommand subscribechannelcommand = null;
		String serializedThrownException = "";		
		try {
			 subscribechannelcommand = (SubscribeChannelCommand) ObjectManager.getObject(subscribechannelcommandHandle);
			assert(subscribechannelcommand != null);
			subscribechannelcommand.validate();			
		} catch (Exception exception) {						
			LogUtil.e("Exception:", exception);
			serializedThrownException = SerializationHelper.serializeThrownException(exception);						
		}		
		return serializedThrownException;
	}


	public static void execute___Void(long subscribechannelcommandHandle) {
		SubscribeChannelCommand subscribechannelcommand = null;
		try {
			subscribechannelcommand = (SubscribeChannelCommand) ObjectManager.getObject(subscribechannelcommandHandle);
			assert(subscribechannelcommand != null);
			subscribechannelcommand.execute();
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
			return;
		}
		return;
	}


	public static String setCallbackContext___SubscribeChannelCommand_CallbackContext(long subscribechannelcommandHandle, String serializedContext) {
		SubscribeChannelCommand subscribechannelcommand = null;
		galnofen.android.messaging.SubscribeChannelCommand context = null;
		String contextSerializedObj = null;
		
		try {
			CallbackContext deserializedContext = SerializationHelper.deserialize(serializedContext, new TypeToken<galnofen.android.CallbackContext>(){});
			subscribechannelcommand = (SubscribeChannelCommand) ObjectManager.getObject(subscribechannelcommandHandle);
			assert(subscribechannelcommand != null);
			
			context = subscribechannelcommand.setCallbackContext(deserializedContext);
			contextSerializedObj = SerializationHelper.serialize(context, String.class);		
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return contextSerializedObj;
	}


	public static String getCallbackContext___CallbackContext(long subscribechannelcommandHandle) {
		SubscribeChannelCommand subscribechannelcommand = null;
		galnofen.android.CallbackContext context = null;
		String contextSerializedObj = null;
		try {
			subscribechannelcommand = (SubscribeChannelCommand) ObjectManager.getObject(subscribechannelcommandHandle);
			assert(subscribechannelcommand != null);
			context = subscribechannelcommand.getCallbackContext();			
			contextSerializedObj = SerializationHelper.serialize(context, String.class);			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return contextSerializedObj;
	}

		
}
