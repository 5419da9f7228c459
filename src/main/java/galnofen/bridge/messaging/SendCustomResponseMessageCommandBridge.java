/*
 * Exposes a SendCustomResponseMessageCommand held in ObjectManager to callers outside Java through
 * static methods keyed by a long object id, using only strings and primitives. Each method looks
 * the command up, makes one call on it and serializes the result with SerializationHelper. Any
 * exception is caught and logged, including a failed cast or lookup, so callers get null, or 0
 * from the expiry getter. Only validate returns the error itself.
 */
package galnofen.bridge.messaging;

import java.util.Date;

import galnofen.android.CallbackContext;
import galnofen.android.messaging.CustomResponseMessage;
import galnofen.android.messaging.SendCustomResponseMessageCommand;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

import org.json.JSONObject;

public class SendCustomResponseMessageCommandBridge {
	/**
	 * Returns the command's body as a serialized string, or null if any step throws.
	 */
	public static String getBody___JSONObject(long objectId) {
		String returnValue = null;
		
		try {
			SendCustomResponseMessageCommand command = (SendCustomResponseMessageCommand) ObjectManager.getObject(objectId);
			// Assertions run only when enabled; otherwise a null command fails on the next call
			// with a NullPointerException, which the catch turns into the failure value.
			assert(null != command);
			JSONObject jsonObject = command.getBody();
			
			returnValue = SerializationHelper.serialize(jsonObject, String.class);
		} catch (Exception exception) {
			LogUtil.e("Exception:", exception);
		}
		
		return returnValue;
	}
	
	/**
	 * The expiry arrives as a long, and SerializationHelper turns it into a Date for the Date
	 * overload of setExpiry; a failed conversion returns null before any lookup.
	 */
	public static String setExpiry___SendCustomResponseMessageCommand_Date(long objectId, long expiry) {
		String returnValue = null;
		
		try {
			Date date = SerializationHelper.deserialize(expiry, new TypeToken<Date>(){});
			SendCustomResponseMessageCommand command = (SendCustomResponseMessageCommand) ObjectManager.getObject(objectId);
			assert(null != command);
			SendCustomResponseMessageCommand returnObject = command.setExpiry(date);
			
			returnValue = SerializationHelper.serialize(returnObject, String.class);
		} catch (Exception exception) {
			LogUtil.e("Exception:", exception);
		}
		
		return returnValue;
	}

	/**
	 * Passes the long unchanged to the long overload, with no Date conversion.
	 */
	public static String setExpiry___SendCustomResponseMessageCommand_long(long objectId, long expiry) {
		String returnValue = null;
		
		try {
			SendCustomResponseMessageCommand command = (SendCustomResponseMessageCommand) ObjectManager.getObject(objectId);
			assert(null != command);
			SendCustomResponseMessageCommand returnObject = command.setExpiry(expiry);
			
			returnValue = SerializationHelper.serialize(returnObject, String.class);
		} catch (Exception exception) {
			LogUtil.e("Exception:", exception);
		}
		
		return returnValue;
	}
	
	/**
	 * A failure returns 0, which cannot be told apart from a stored expiry of 0.
	 */
	public static long getExpiry___long(long objectId) {
		long returnValue = 0;
		
		try {
			SendCustomResponseMessageCommand command = (SendCustomResponseMessageCommand) ObjectManager.getObject(objectId);
			assert(null != command);
			returnValue = command.getExpiry();
		} catch (Exception exception) {
			LogUtil.e("Exception:", exception);
		}
		
		return returnValue;
	}
	
	/**
	 * Returns an empty string on success and the serialized exception on failure, so a non-empty
	 * result means the lookup, the cast or validate failed.
	 */
	public static String validate___void(long objectId) {
		String returnValue = null;
		
		try {
			SendCustomResponseMessageCommand command = (SendCustomResponseMessageCommand) ObjectManager.getObject(objectId);
			assert(null != command);
			command.validate();
			returnValue = ""; 
		} catch (Exception exception) {
			LogUtil.e("Exception:", exception);
			returnValue = SerializationHelper.serializeThrownException(exception);
		}
		
		return returnValue;
	}
	
	/**
	 * A throwing execute yields null; the exception itself reaches only the log.
	 */
	public static String execute___CustomResponseMessage(long objectId) {
		String returnValue = null;
		
		try {
			SendCustomResponseMessageCommand command = (SendCustomResponseMessageCommand) ObjectManager.getObject(objectId);
			assert(null != command);
			CustomResponseMessage object = command.execute();
			returnValue = SerializationHelper.serialize(object, String.class);
		} catch (Exception exception) {
			LogUtil.e("Exception:", exception);
		}
		
		return returnValue;
	}
	
	/**
	 * The string is deserialized before the lookup, so a malformed context returns null without
	 * touching the command.
	 */
	public static String setCallbackContext___SendCustomResponseMessageCommand_CallbackContext(long objectId, String callbackContextString) {
		String returnValue = null;
		
		try {
			CallbackContext callbackContext = SerializationHelper.deserialize(callbackContextString, new TypeToken<CallbackContext>(){});
			SendCustomResponseMessageCommand command = (SendCustomResponseMessageCommand) ObjectManager.getObject(objectId);
			assert(null != command);
			SendCustomResponseMessageCommand returnObject = command.setCallbackContext(callbackContext);
			
			returnValue = SerializationHelper.serialize(returnObject, String.class);
		} catch (Exception exception) {
			LogUtil.e("Exception:", exception);
		}
		
		return returnValue;
	}
	
	public static String getCallbackContext___CallbackContext(long objectId) {
		String returnValue = null;
		
		try {
			SendCustomResponseMessageCommand command = (SendCustomResponseMessageCommand) ObjectManager.getObject(objectId);
			assert(null != command);
			CallbackContext object = command.getCallbackContext();
			
			returnValue = SerializationHelper.serialize(object, String.class);
		} catch (Exception exception) {
			LogUtil.e("Exception:", exception);
		}
		
		return returnValue;
	}

}
