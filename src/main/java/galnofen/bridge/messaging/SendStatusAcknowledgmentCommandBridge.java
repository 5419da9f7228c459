/*
 * Lets non-Java callers drive a SendStatusAcknowledgmentCommand stored in ObjectManager, using
 * static methods keyed by a long object id. Each method fetches the command, makes one call on it
 * and returns the result serialized by SerializationHelper. If anything throws, the method logs
 * the exception and returns null. validate differs: it returns an empty string on success and the
 * serialized exception on failure. Setters return the serialized object that the command's setter
 * returns.
 */
package galnofen.bridge.messaging;

import galnofen.android.CallbackContext;
import galnofen.android.messaging.SendStatusAcknowledgmentCommand;
import galnofen.android.messaging.StatusAcknowledgment;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

import org.json.JSONObject;

public class SendStatusAcknowledgmentCommandBridge {
	/**
	 * The cargo JSON is deserialized into a JSONObject before the lookup, so malformed JSON
	 * returns null and leaves the command unchanged.
	 */
	public static String setCargo___SendStatusAcknowledgmentCommand_JSONObject(long objectId, String JSONObject_JSON) {
		String returnValue = null;

		try {
			JSONObject cargo = SerializationHelper.deserialize(JSONObject_JSON, new TypeToken<JSONObject>(){});
			SendStatusAcknowledgmentCommand command = (SendStatusAcknowledgmentCommand) ObjectManager.getObject(objectId);
			// Assertions run only when enabled; otherwise a null command fails on the next call
			// with a NullPointerException, which the catch turns into a null result.
			assert(null != command);
			SendStatusAcknowledgmentCommand returnObject = command.setCargo(cargo);
			
			returnValue = SerializationHelper.serialize(returnObject, String.class);
		} catch (Exception exception) {
			LogUtil.e("Exception:", exception);
		}
		
		return returnValue;
	}
	
	public static String getCargo___JSONObject(long objectId) {
		String returnValue = null;

		try {
			SendStatusAcknowledgmentCommand command = (SendStatusAcknowledgmentCommand) ObjectManager.getObject(objectId);
			assert(null != command);
			JSONObject returnObject = command.getCargo();
			
			returnValue = SerializationHelper.serialize(returnObject, String.class);
		} catch (Exception exception) {
			LogUtil.e("Exception:", exception);
		}
		
		return returnValue;
	}
	
	/**
	 * An empty result means the command passed validation; anything else is the serialized
	 * exception from the lookup, the cast or validate.
	 */
	public static String validate___void(long objectId) {
		String returnValue = null;

		try {
			SendStatusAcknowledgmentCommand command = (SendStatusAcknowledgmentCommand) ObjectManager.getObject(objectId);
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
	 * Returns the serialized StatusAcknowledgment from execute, or null if execution or
	 * serialization throws; the cause is only logged.
	 */
	public static String execute___StatusAcknowledgment(long objectId) {
		String returnValue = null;

		try {
			SendStatusAcknowledgmentCommand command = (SendStatusAcknowledgmentCommand) ObjectManager.getObject(objectId);
			assert(null != command);
			StatusAcknowledgment returnObject = command.execute();
			
			returnValue = SerializationHelper.serialize(returnObject, String.class);
		} catch (Exception exception) {
			LogUtil.e("Exception:", exception);
		}
		
		return returnValue;
	}
	
	/**
	 * As with the cargo setter, a context string that fails to deserialize returns null before the
	 * command is touched.
	 */
	public static String setCallbackContext___SendStatusAcknowledgmentCommand_CallbackContext(long objectId, String callbackContextString) {
		String returnValue = null;
		
		try {
			CallbackContext callbackContext = SerializationHelper.deserialize(callbackContextString, new TypeToken<CallbackContext>(){});
			SendStatusAcknowledgmentCommand command = (SendStatusAcknowledgmentCommand) ObjectManager.getObject(objectId);
			assert(null != command);
			SendStatusAcknowledgmentCommand returnObject = command.setCallbackContext(callbackContext);
			
			returnValue = SerializationHelper.serialize(returnObject, String.class);
		} catch (Exception exception) {
			LogUtil.e("Exception:", exception);
		}
		
		return returnValue;
	}
	
	public static String getCallbackContext___CallbackContext(long objectId) {
		String returnValue = null;
		
		try {
			SendStatusAcknowledgmentCommand command = (SendStatusAcknowledgmentCommand) ObjectManager.getObject(objectId);
			assert(null != command);
			CallbackContext object = command.getCallbackContext();
			
			returnValue = SerializationHelper.serialize(object, String.class);
		} catch (Exception exception) {
			LogUtil.e("Exception:", exception);
		}
		
		return returnValue;
	}

}
