/*
 * Publishes a SendStatusMessageCommand, found in ObjectManager by a long id, to non-Java callers
 * through static methods that pass only strings and primitives. Each method fetches the command,
 * calls one of its methods and serializes the result through SerializationHelper. Exceptions are
 * logged and turned into null, or 0 for the expiry getter. validate alone returns an error value:
 * an empty string on success, the serialized exception otherwise. The setters give back the
 * serialized object returned by the command's own setter.
 */
package galnofen.bridge.messaging;

import java.util.Date;

import galnofen.android.CallbackContext;
import galnofen.android.messaging.SendStatusMessageCommand;
import galnofen.android.messaging.StatusMessage;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

import org.json.JSONObject;

public class SendStatusMessageCommandBridge {
	/**
	 * Returns the text directly, without SerializationHelper, since it is already a String;
	 * returns null on failure.
	 */
	public static String getText___String(long objectId) {
		String returnValue = null;

		try {
			SendStatusMessageCommand messageCommand = (SendStatusMessageCommand) ObjectManager.getObject(objectId);
			// Assertions run only when enabled; otherwise a null command fails on the next call
			// with a NullPointerException, which the catch turns into the failure value.
			assert(null != messageCommand);
			returnValue = messageCommand.getText();
		} catch (Exception exception) {
			LogUtil.e("Exception:", exception);
		}
		
		return returnValue;
	}
	
	/**
	 * Deserializes the cargo JSON before the lookup, so bad JSON returns null without changing the
	 * command.
	 */
	public static String setCargo___SendStatusMessageCommand_JSONObject(long objectId, String JSONObject_JSON) {
		String returnValue = null;

		try {
			JSONObject cargo = SerializationHelper.deserialize(JSONObject_JSON, new TypeToken<JSONObject>(){});
			SendStatusMessageCommand command = (SendStatusMessageCommand) ObjectManager.getObject(objectId);
			assert(null != command);
			SendStatusMessageCommand returnObject = command.setCargo(cargo);
			
			returnValue = SerializationHelper.serialize(returnObject, String.class);
		} catch (Exception exception) {
			LogUtil.e("Exception:", exception);
		}
		
		return returnValue;
	}
	
	public static String getCargo___JSONObject(long objectId) {
		String returnValue = null;

		try {
			SendStatusMessageCommand command = (SendStatusMessageCommand) ObjectManager.getObject(objectId);
			assert(null != command);
			JSONObject returnObject = command.getCargo();
			
			returnValue = SerializationHelper.serialize(returnObject, String.class);
		} catch (Exception exception) {
			LogUtil.e("Exception:", exception);
		}
		
		return returnValue;
	}
	
	/**
	 * SerializationHelper converts the long to a Date, which goes to the Date overload of
	 * setExpiry; a failed conversion returns null.
	 */
	public static String setExpiry___SendStatusMessageCommand_Date(long objectId, long expiry) {
		String returnValue = null;
		
		try {
			Date date = SerializationHelper.deserialize(expiry, new TypeToken<Date>(){});
			SendStatusMessageCommand command = (SendStatusMessageCommand) ObjectManager.getObject(objectId);
			assert(null != command);
			SendStatusMessageCommand returnObject = command.setExpiry(date);
			
			returnValue = SerializationHelper.serialize(returnObject, String.class);
		} catch (Exception exception) {
			LogUtil.e("Exception:", exception);
		}
		
		return returnValue;
	}

	/**
	 * The milliseconds value goes unconverted to the long overload of setExpiry.
	 */
	public static String setExpiry___SendStatusMessageCommand_long(long objectId, long milliseconds) {
		String returnValue = null;
		
		try {
			SendStatusMessageCommand command = (SendStatusMessageCommand) ObjectManager.getObject(objectId);
			assert(null != command);
			SendStatusMessageCommand returnObject = command.setExpiry(milliseconds);
			
			returnValue = SerializationHelper.serialize(returnObject, String.class);
		} catch (Exception exception) {
			LogUtil.e("Exception:", exception);
		}
		
		return returnValue;
	}
	
	/**
	 * A failure yields 0, which cannot be told apart from a stored expiry of 0.
	 */
	public static long getExpiry___long(long objectId) {
		long returnValue = 0;
		
		try {
			SendStatusMessageCommand command = (SendStatusMessageCommand) ObjectManager.getObject(objectId);
			assert(null != command);
			returnValue = command.getExpiry();
		} catch (Exception exception) {
			LogUtil.e("Exception:", exception);
		}
		
		return returnValue;
	}
	
	/**
	 * Check the result for emptiness: empty means validate passed, and non-empty holds the
	 * serialized exception from the lookup, the cast or validate.
	 */
	public static String validate___void(long objectId) {
		String returnValue = null;
		
		try {
			SendStatusMessageCommand command = (SendStatusMessageCommand) ObjectManager.getObject(objectId);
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
	 * Returns the serialized StatusMessage that execute produces, or null after logging if
	 * anything throws.
	 */
	public static String execute___StatusMessage(long objectId) {
		String returnValue = null;
		
		try {
			SendStatusMessageCommand command = (SendStatusMessageCommand) ObjectManager.getObject(objectId);
			assert(null != command);
			StatusMessage object = command.execute();
			returnValue = SerializationHelper.serialize(object, String.class);
		} catch (Exception exception) {
			LogUtil.e("Exception:", exception);
		}
		
		return returnValue;
	}
	
	/**
	 * The context string is deserialized first, so a malformed one returns null before the command
	 * is looked up.
	 */
	public static String setCallbackContext___SendStatusMessageCommand_CallbackContext(long objectId, String callbackContextString) {
		String returnValue = null;
		
		try {
			CallbackContext callbackContext = SerializationHelper.deserialize(callbackContextString, new TypeToken<CallbackContext>(){});
			SendStatusMessageCommand command = (SendStatusMessageCommand) ObjectManager.getObject(objectId);
			assert(null != command);
			SendStatusMessageCommand returnObject = command.setCallbackContext(callbackContext);
			
			returnValue = SerializationHelper.serialize(returnObject, String.class);
		} catch (Exception exception) {
			LogUtil.e("Exception:", exception);
		}
		
		return returnValue;
	}
	
	/**
	 * Serializes the command's current CallbackContext; returns null on any failure.
	 */
	public static String getCallbackContext___CallbackContext(long objectId) {
		String returnValue = null;
		
		try {
			SendStatusMessageCommand command = (SendStatusMessageCommand) ObjectManager.getObject(objectId);
			assert(null != command);
			CallbackContext object = command.getCallbackContext();
			
			returnValue = SerializationHelper.serialize(object, String.class);
		} catch (Exception exception) {
			LogUtil.e("Exception:", exception);
		}
		
		return returnValue;
	}

}
