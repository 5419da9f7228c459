/*
 * Creates AlertAcknowledgment objects from JSON arguments and reads back the message they
 * acknowledge. Creation deserializes the cargo and the original AlertMessage through Gson
 * TypeTokens, registers the new object with ObjectManager, and returns the handle wrapped by
 * serializeAsBridgeResult as a String. getMessage resolves a handle, casts it and returns the
 * message serialized to a String.
 */
package galnofen.bridge.messaging;

public class AlertAcknowledgmentBridge
{
	/**
	 * AlertAcknowledgment(JSONObject, AlertMessage)
	 */
	public static String AlertAcknowledgment____JSONObject_AlertMessage(String arg_cargo_json, String arg_originalMessage_json)
	{
		try {
			long objectRef = 0L;
			// The anonymous TypeToken subclass keeps the generic type available at runtime, so the
			// deserializer knows which class to build.
			org.json.JSONObject arg_cargo = galnofen.bridgehelper.SerializationHelper.deserialize(arg_cargo_json, new galnofen.google.gson.reflect.TypeToken<org.json.JSONObject>(){});
			galnofen.android.messaging.AlertMessage arg_originalMessage = galnofen.bridgehelper.SerializationHelper.deserialize(arg_originalMessage_json, new galnofen.google.gson.reflect.TypeToken<galnofen.android.messaging.AlertMessage>(){});
			galnofen.android.messaging.AlertAcknowledgment newObject = new galnofen.android.messaging.AlertAcknowledgment(arg_cargo, arg_originalMessage);
			objectRef = galnofen.bridgehelper.ObjectManager.retainObject(newObject);
			String tempVar = galnofen.bridgehelper.SerializationHelper.serializeAsBridgeResult(objectRef);
			return tempVar;
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
			// Unlike the getters, this failure path returns the exception serialized by
			// serializeThrownException, so the caller receives a String describing the error
			// instead of null or 0.
			String tempVar = galnofen.bridgehelper.SerializationHelper.serializeThrownException(ex);
			return tempVar;
		}
	}

	/**
	 * getMessage()
	 */
	public static String getMessage___AlertMessage(long objectRef)
	{
		try {
			galnofen.android.messaging.AlertAcknowledgment obj = (galnofen.android.messaging.AlertAcknowledgment) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			galnofen.android.messaging.AlertMessage retValue = obj.getMessage();
			return galnofen.bridgehelper.SerializationHelper.serialize(retValue, java.lang.String.class);
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return null;
	}

}
