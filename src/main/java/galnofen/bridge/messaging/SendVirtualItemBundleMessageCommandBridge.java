/*
 * Exposes a SendVirtualItemBundleMessageCommand to callers that pass only handles, strings and
 * primitives. The command is held in ObjectManager under a long handle. Each static method looks
 * the command up by that handle and casts it. It then calls one getter, setter, validate or
 * execute on it and converts the outcome with SerializationHelper, mostly to a String. Setters
 * return the serialized object their setter returns, so the caller receives the command again
 * after each change. Exceptions are logged and swallowed, so failures show up only as null, 0 or,
 * for validate, a serialized exception string.
 */
package galnofen.bridge.messaging;

import java.util.Date;

import galnofen.android.CallbackContext;
import galnofen.android.messaging.SendVirtualItemBundleMessageCommand;
import galnofen.android.messaging.VirtualItemBundleMessage;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

import org.json.JSONObject;

public class SendVirtualItemBundleMessageCommandBridge {

	/**
	 * Returns the command's VirtualItemBundle serialized to a String. The result is null if the
	 * lookup, the cast, the getter or the serialization throws, because the catch leaves the
	 * initial null in place.
	 */
	public static String getVirtualItemBundle___VirtualItemBundle(long sendVirtualItemBundleMessageCommandHandle) {
		SendVirtualItemBundleMessageCommand sendVirtualItemBundleMessageCommand = null;
		galnofen.android.virtualitem.VirtualItemBundle virtualItemBundle = null;
		String virtualItemBundleSerializedObj = null;
		
		try {
			sendVirtualItemBundleMessageCommand = (SendVirtualItemBundleMessageCommand) ObjectManager.getObject(sendVirtualItemBundleMessageCommandHandle);
			// The assert runs only when the JVM has assertions enabled. Without them a null object
			// reaches the getter as a NullPointerException, which the catch logs, and the method
			// returns null.
			assert(sendVirtualItemBundleMessageCommand != null);
			virtualItemBundle = sendVirtualItemBundleMessageCommand.getVirtualItemBundle();
			virtualItemBundleSerializedObj = SerializationHelper.serialize(virtualItemBundle, String.class);
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return virtualItemBundleSerializedObj;
	}


	/**
	 * Hands serializedText to setText unchanged, with no deserialization step, then serializes the
	 * object that setText returns. A null result means one of those steps threw.
	 */
	public static String setText___SendVirtualItemBundleMessageCommand_String(long sendVirtualItemBundleMessageCommandHandle, String serializedText) {
		SendVirtualItemBundleMessageCommand sendVirtualItemBundleMessageCommand = null;
		galnofen.android.messaging.SendVirtualItemBundleMessageCommand result = null;
		String resultSerializedObj = null;
		
		try {
			sendVirtualItemBundleMessageCommand = (SendVirtualItemBundleMessageCommand) ObjectManager.getObject(sendVirtualItemBundleMessageCommandHandle);
			assert(sendVirtualItemBundleMessageCommand != null);
			
			result = sendVirtualItemBundleMessageCommand.setText(serializedText);
			resultSerializedObj = SerializationHelper.serialize(result, String.class);		
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return resultSerializedObj;
	}


	/**
	 * Returns the text as the command gives it, with no serialization. A null result may be a
	 * stored null or a logged exception.
	 */
	public static String getText___String(long sendVirtualItemBundleMessageCommandHandle) {
		SendVirtualItemBundleMessageCommand sendVirtualItemBundleMessageCommand = null;
		String text = null;
		try {
			sendVirtualItemBundleMessageCommand = (SendVirtualItemBundleMessageCommand) ObjectManager.getObject(sendVirtualItemBundleMessageCommandHandle);
			assert(sendVirtualItemBundleMessageCommand != null);
			text = sendVirtualItemBundleMessageCommand.getText();			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return text;
	}


	/**
	 * Converts the JSON cargo string into a JSONObject before the command is looked up. A
	 * malformed cargo therefore fails and returns null without the command being touched.
	 */
	public static String setCargo___SendVirtualItemBundleMessageCommand_JSONObject(long sendVirtualItemBundleMessageCommandHandle, String serializedCargo) {
		SendVirtualItemBundleMessageCommand sendVirtualItemBundleMessageCommand = null;
		galnofen.android.messaging.SendVirtualItemBundleMessageCommand result = null;
		String resultSerializedObj = null;
		
		try {
			// The anonymous TypeToken subclass carries the full target type to SerializationHelper
			// at run time.
			JSONObject deserializedCargo = SerializationHelper.deserialize(serializedCargo, new TypeToken<org.json.JSONObject>(){});
			sendVirtualItemBundleMessageCommand = (SendVirtualItemBundleMessageCommand) ObjectManager.getObject(sendVirtualItemBundleMessageCommandHandle);
			assert(sendVirtualItemBundleMessageCommand != null);
			
			result = sendVirtualItemBundleMessageCommand.setCargo(deserializedCargo);
			resultSerializedObj = SerializationHelper.serialize(result, String.class);		
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return resultSerializedObj;
	}


	/**
	 * Serializes the command's JSONObject cargo back to a String. The result is null if any step
	 * throws.
	 */
	public static String getCargo___JSONObject(long sendVirtualItemBundleMessageCommandHandle) {
		SendVirtualItemBundleMessageCommand sendVirtualItemBundleMessageCommand = null;
		org.json.JSONObject cargo = null;
		String cargoSerializedObj = null;
		try {
			sendVirtualItemBundleMessageCommand = (SendVirtualItemBundleMessageCommand) ObjectManager.getObject(sendVirtualItemBundleMessageCommandHandle);
			assert(sendVirtualItemBundleMessageCommand != null);
			cargo = sendVirtualItemBundleMessageCommand.getCargo();			
			cargoSerializedObj = SerializationHelper.serialize(cargo, String.class);			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return cargoSerializedObj;
	}


	/**
	 * Receives the expiry as a long and has SerializationHelper turn it into a Date, then calls
	 * the Date overload of setExpiry. The overload below passes the long straight through instead.
	 */
	public static String setExpiry___SendVirtualItemBundleMessageCommand_Date(long sendVirtualItemBundleMessageCommandHandle, long serializedExpiryDate) {
		SendVirtualItemBundleMessageCommand sendVirtualItemBundleMessageCommand = null;
		galnofen.android.messaging.SendVirtualItemBundleMessageCommand result = null;
		String resultSerializedObj = null;
		
		try {
			// Deserialization comes first, so a value that cannot become a Date fails before the
			// command is fetched.
			Date deserializedExpiryDate = SerializationHelper.deserialize(serializedExpiryDate, new TypeToken<java.util.Date>(){});
			sendVirtualItemBundleMessageCommand = (SendVirtualItemBundleMessageCommand) ObjectManager.getObject(sendVirtualItemBundleMessageCommandHandle);
			assert(sendVirtualItemBundleMessageCommand != null);
			result = sendVirtualItemBundleMessageCommand.setExpiry(deserializedExpiryDate);
			resultSerializedObj = SerializationHelper.serialize(result, String.class);		
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return resultSerializedObj;
	}


	/**
	 * Calls the long overload of setExpiry with the received value as is. It returns the
	 * serialized command, or null after a logged exception.
	 */
	public static String setExpiry___SendVirtualItemBundleMessageCommand_long(long sendVirtualItemBundleMessageCommandHandle, long serializedExpiry) {
		SendVirtualItemBundleMessageCommand sendVirtualItemBundleMessageCommand = null;
		galnofen.android.messaging.SendVirtualItemBundleMessageCommand result = null;
		String resultSerializedObj = null;
		
		try {
			
			sendVirtualItemBundleMessageCommand = (SendVirtualItemBundleMessageCommand) ObjectManager.getObject(sendVirtualItemBundleMessageCommandHandle);
			assert(sendVirtualItemBundleMessageCommand != null);
			
			result = sendVirtualItemBundleMessageCommand.setExpiry(serializedExpiry);
			resultSerializedObj = SerializationHelper.serialize(result, String.class);		
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return resultSerializedObj;
	}


	/**
	 * Returns the raw long from getExpiry. Because expiry starts at 0 and the catch does not
	 * change it, a failed lookup or call also yields 0.
	 */
	public static long getExpiry___long(long sendVirtualItemBundleMessageCommandHandle) {
		SendVirtualItemBundleMessageCommand sendVirtualItemBundleMessageCommand = null;
		long expiry = 0;
		try {
			sendVirtualItemBundleMessageCommand = (SendVirtualItemBundleMessageCommand) ObjectManager.getObject(sendVirtualItemBundleMessageCommandHandle);
			assert(sendVirtualItemBundleMessageCommand != null);
			expiry = sendVirtualItemBundleMessageCommand.getExpiry();			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return expiry;
	}


	/**
	 * Returns an empty string when validate completes and a serialized exception when it throws.
	 * Callers test the result for emptiness rather than for null.
	 */
	public static String validate___void(long sendVirtualItemBundleMessageCommandHandle) {
		SendVirtualItemBundleMessageCommand sendVirtualItemBundleMessageCommand = null;
		String serializedThrownException = "";		
		try {
			 sendVirtualItemBundleMessageCommand = (SendVirtualItemBundleMessageCommand) ObjectManager.getObject(sendVirtualItemBundleMessageCommandHandle);
			assert(sendVirtualItemBundleMessageCommand != null);
			sendVirtualItemBundleMessageCommand.validate();			
		} catch (Exception exception) {						
			LogUtil.e("Exception:", exception);
			// The exception is logged and also converted by serializeThrownException into the
			// string handed back, so the caller learns why validation failed.
			serializedThrownException = SerializationHelper.serializeThrownException(exception);						
		}		
		return serializedThrownException;
	}


	/**
	 * Runs the command and returns the VirtualItemBundleMessage that execute produces, serialized
	 * to a String. Unlike validate, a thrown exception is only logged here and the caller receives
	 * null.
	 */
	public static String execute___VirtualItemBundleMessage(long sendVirtualItemBundleMessageCommandHandle) {
		SendVirtualItemBundleMessageCommand sendVirtualItemBundleMessageCommand = null;
		galnofen.android.messaging.VirtualItemBundleMessage virtualItemBundleMessage = null;
		String virtualItemBundleMessageSerializedObj = null;
		
		try {
			sendVirtualItemBundleMessageCommand = (SendVirtualItemBundleMessageCommand) ObjectManager.getObject(sendVirtualItemBundleMessageCommandHandle);
			assert(sendVirtualItemBundleMessageCommand != null);
			virtualItemBundleMessage = sendVirtualItemBundleMessageCommand.execute();
			virtualItemBundleMessageSerializedObj = SerializationHelper.serialize(virtualItemBundleMessage, String.class);
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return virtualItemBundleMessageSerializedObj;
	}


	/**
	 * Deserializes the context string into a CallbackContext before the lookup. It then stores the
	 * context on the command and returns the serialized command from setCallbackContext, or null
	 * if any step threw.
	 */
	public static String setCallbackContext___SendVirtualItemBundleMessageCommand_CallbackContext(long sendVirtualItemBundleMessageCommandHandle, String serializedContext) {
		SendVirtualItemBundleMessageCommand sendVirtualItemBundleMessageCommand = null;
		galnofen.android.messaging.SendVirtualItemBundleMessageCommand result = null;
		String resultSerializedObj = null;
		
		try {
			CallbackContext deserializedContext = SerializationHelper.deserialize(serializedContext, new TypeToken<galnofen.android.CallbackContext>(){});
			sendVirtualItemBundleMessageCommand = (SendVirtualItemBundleMessageCommand) ObjectManager.getObject(sendVirtualItemBundleMessageCommandHandle);
			assert(sendVirtualItemBundleMessageCommand != null);
			
			result = sendVirtualItemBundleMessageCommand.setCallbackContext(deserializedContext);
			resultSerializedObj = SerializationHelper.serialize(result, String.class);		
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return resultSerializedObj;
	}


	/**
	 * Serializes the stored CallbackContext to a String. The result is null on any exception.
	 */
	public static String getCallbackContext___CallbackContext(long sendVirtualItemBundleMessageCommandHandle) {
		SendVirtualItemBundleMessageCommand sendVirtualItemBundleMessageCommand = null;
		galnofen.android.CallbackContext context = null;
		String contextSerializedObj = null;
		try {
			sendVirtualItemBundleMessageCommand = (SendVirtualItemBundleMessageCommand) ObjectManager.getObject(sendVirtualItemBundleMessageCommandHandle);
			assert(sendVirtualItemBundleMessageCommand != null);
			context = sendVirtualItemBundleMessageCommand.getCallbackContext();			
			contextSerializedObj = SerializationHelper.serialize(context, String.class);			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return contextSerializedObj;
	}

		
}
