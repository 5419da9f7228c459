/*
 * Exposes a SubscribeChannelCommand stored in ObjectManager to handle-based callers. Its channel,
 * invoke-all flag, callback and callback context can be read and set, and the command can be
 * validated and executed. The callback crosses the boundary as an int. It is deserialized into a
 * SubscribeChannelCallbackProxy on the way in and serialized back to an int on the way out.
 * Setters return the serialized command; exceptions are logged and become null, 0, false or, for
 * validate, a serialized exception.
 */
package galnofen.bridge.messaging;

import galnofen.android.CallbackContext;
import galnofen.android.messaging.SubscribeChannelCommand;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

public class SubscribeChannelCommandBridge {

	/**
	 * Serializes the command's Channel to a String. The result is null on any exception.
	 */
	public static String getChannel___Channel(long subscribeChannelCommandHandle) {
		SubscribeChannelCommand subscribeChannelCommand = null;
		galnofen.android.messaging.Channel channel = null;
		String channelSerializedObj = null;
		
		try {
			subscribeChannelCommand = (SubscribeChannelCommand) ObjectManager.getObject(subscribeChannelCommandHandle);
			assert(subscribeChannelCommand != null);
			channel = subscribeChannelCommand.getChannel();
			channelSerializedObj = SerializationHelper.serialize(channel, String.class);
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return channelSerializedObj;
	}


	/**
	 * Returns the flag as is. A failure also returns false, the initial value, so false alone does
	 * not show that the lookup worked.
	 */
	public static boolean isInvokeAllCallbacks___boolean(long subscribeChannelCommandHandle) {
		SubscribeChannelCommand subscribeChannelCommand = null;
		boolean invokeAllCallbacks = false;
		
		try {
			subscribeChannelCommand = (SubscribeChannelCommand) ObjectManager.getObject(subscribeChannelCommandHandle);
			assert(subscribeChannelCommand != null);
			invokeAllCallbacks = subscribeChannelCommand.isInvokeAllCallbacks();
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return invokeAllCallbacks;
	}


	/**
	 * Turns the int into a SubscribeChannelCallbackProxy before the command lookup, so an unusable
	 * callback value fails first and returns null. The proxy attached here is the object whose
	 * onSubscribeChannel forwards results to the native or Unity side.
	 */
	public static String setCallback___SubscribeChannelCommand_SubscribeChannelCallback(long subscribeChannelCommandHandle, int callback) {
		SubscribeChannelCommand subscribeChannelCommand = null;
		galnofen.android.messaging.SubscribeChannelCommand result = null;
		String resultSerializedObj = null;
		
		try {
			SubscribeChannelCallbackProxy deserializedCallback = SerializationHelper.deserialize(callback, new TypeToken<SubscribeChannelCallbackProxy>(){});
			subscribeChannelCommand = (SubscribeChannelCommand) ObjectManager.getObject(subscribeChannelCommandHandle);
			assert(subscribeChannelCommand != null);
			
			result = subscribeChannelCommand.setCallback(deserializedCallback);
			resultSerializedObj = SerializationHelper.serialize(result, String.class);		
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return resultSerializedObj;
	}


	/**
	 * The boolean needs no conversion and goes straight to setInvokeAllCallbacks. The method
	 * returns the serialized command, or null if the lookup or serialization throws.
	 */
	public static String setInvokeAllCallbacks___SubscribeChannelCommand_boolean(long subscribeChannelCommandHandle, boolean invokeAllCallbacks) {
		SubscribeChannelCommand subscribeChannelCommand = null;
		galnofen.android.messaging.SubscribeChannelCommand result = null;
		String resultSerializedObj = null;
		
		try {
			
			
			subscribeChannelCommand = (SubscribeChannelCommand) ObjectManager.getObject(subscribeChannelCommandHandle);
			assert(subscribeChannelCommand != null);
			
			result = subscribeChannelCommand.setInvokeAllCallbacks(invokeAllCallbacks);
			resultSerializedObj = SerializationHelper.serialize(result, String.class);		
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return resultSerializedObj;
	}


	/**
	 * Serializes the stored callback back to an int. The result is 0 when any step throws, the
	 * same as its starting value.
	 */
	public static int getCallback___SubscribeChannelCallback(long subscribeChannelCommandHandle) {
		SubscribeChannelCommand subscribeChannelCommand = null;
		galnofen.android.messaging.SubscribeChannelCallback callback = null;
		int callbackSerializedObj = 0;
		try {
			subscribeChannelCommand = (SubscribeChannelCommand) ObjectManager.getObject(subscribeChannelCommandHandle);
			assert(subscribeChannelCommand != null);
			callback = subscribeChannelCommand.getCallback();			
			callbackSerializedObj = SerializationHelper.serialize(callback, int.class);			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return callbackSerializedObj;
	}


	/**
	 * Returns an empty string when validate completes and the serialized exception when it throws.
	 * This follows the same convention as validate in SendVirtualItemBundleMessageCommandBridge.
	 */
	public static String validate___void(long subscribeChannelCommandHandle) {
		SubscribeChannelCommand subscribeChannelCommand = null;
		String serializedThrownException = "";		
		try {
			 subscribeChannelCommand = (SubscribeChannelCommand) ObjectManager.getObject(subscribeChannelCommandHandle);
			assert(subscribeChannelCommand != null);
			subscribeChannelCommand.validate();			
		} catch (Exception exception) {						
			LogUtil.e("Exception:", exception);
			serializedThrownException = SerializationHelper.serializeThrownException(exception);						
		}		
		return serializedThrownException;
	}


	/**
	 * Returns nothing. An exception from the lookup or from execute is logged and dropped, so this
	 * call itself reports no outcome to the caller.
	 */
	public static void execute___Void(long subscribeChannelCommandHandle) {
		SubscribeChannelCommand subscribeChannelCommand = null;
		try {
			subscribeChannelCommand = (SubscribeChannelCommand) ObjectManager.getObject(subscribeChannelCommandHandle);
			assert(subscribeChannelCommand != null);
			subscribeChannelCommand.execute();
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
			return;
		}
		return;
	}


	/**
	 * Deserializes the context string first, then returns the serialized command from
	 * setCallbackContext, or null after a logged exception.
	 */
	public static String setCallbackContext___SubscribeChannelCommand_CallbackContext(long subscribeChannelCommandHandle, String serializedContext) {
		SubscribeChannelCommand subscribeChannelCommand = null;
		galnofen.android.messaging.SubscribeChannelCommand result = null;
		String resultSerializedObj = null;
		
		try {
			CallbackContext deserializedContext = SerializationHelper.deserialize(serializedContext, new TypeToken<galnofen.android.CallbackContext>(){});
			subscribeChannelCommand = (SubscribeChannelCommand) ObjectManager.getObject(subscribeChannelCommandHandle);
			assert(subscribeChannelCommand != null);
			
			result = subscribeChannelCommand.setCallbackContext(deserializedContext);
			resultSerializedObj = SerializationHelper.serialize(result, String.class);		
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return resultSerializedObj;
	}


	/**
	 * Serializes the stored CallbackContext to a String. The result is null on any exception.
	 */
	public static String getCallbackContext___CallbackContext(long subscribeChannelCommandHandle) {
		SubscribeChannelCommand subscribeChannelCommand = null;
		galnofen.android.CallbackContext context = null;
		String contextSerializedObj = null;
		try {
			subscribeChannelCommand = (SubscribeChannelCommand) ObjectManager.getObject(subscribeChannelCommandHandle);
			assert(subscribeChannelCommand != null);
			context = subscribeChannelCommand.getCallbackContext();			
			contextSerializedObj = SerializationHelper.serialize(context, String.class);			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return contextSerializedObj;
	}

		
}
