/*
 * Builds StatusAcknowledgment objects from a serialized cargo and status message, and reads the
 * message back. Construction returns a bridge-result string wrapping the new object's
 * ObjectManager handle. getMessage takes that handle and returns the message serialized to a
 * String.
 */
package galnofen.bridge.messaging;

import galnofen.android.messaging.StatusAcknowledgment;
import galnofen.android.messaging.StatusMessage;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

import org.json.JSONObject;

public class StatusAcknowledgmentBridge {

	/**
	 * Deserializes both arguments, constructs the acknowledgment, retains it and wraps the handle
	 * with serializeAsBridgeResult. Unlike the SortDescriptor and SystemTarget constructors,
	 * failure does not give 0: the caught exception is serialized into the returned string. The
	 * caller therefore receives either a wrapped handle or an exception from the same call.
	 */
	public static String StatusAcknowledgment____JSONObject_StatusMessage(String serializedCargo,String serializedMessage) {
		StatusAcknowledgment status;
		String returnSerializedObj = null;
		try {
			JSONObject deserializedCargo = SerializationHelper.deserialize(serializedCargo,new TypeToken<org.json.JSONObject>(){});
			StatusMessage deserializedMessage = SerializationHelper.deserialize(serializedMessage,new TypeToken<galnofen.android.messaging.StatusMessage>(){});
			
			status = new StatusAcknowledgment(deserializedCargo,deserializedMessage);
			returnSerializedObj = SerializationHelper.serializeAsBridgeResult(ObjectManager.retainObject(status));
		} catch (Exception exception) {
			LogUtil.e("Exception:", exception);
			returnSerializedObj = SerializationHelper.serializeThrownException(exception);
		}
		return returnSerializedObj;
	}

	/**
	 * Looks up the acknowledgment and serializes its StatusMessage to a String. The result is null
	 * when the lookup, cast, getter or serialization throws.
	 */
	public static String getMessage___StatusMessage(long statusAcknowledgmentHandle) {
		StatusAcknowledgment statusAcknowledgment = null;
		StatusMessage message = null;
		String messageSerializedObj = null;
		try {
			statusAcknowledgment = (StatusAcknowledgment) ObjectManager.getObject(statusAcknowledgmentHandle);
			assert(statusAcknowledgment != null);
			message = statusAcknowledgment.getMessage();			
			messageSerializedObj = SerializationHelper.serialize(message, String.class);			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return messageSerializedObj;
	}

}
