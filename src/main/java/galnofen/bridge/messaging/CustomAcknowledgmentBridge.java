/*
 * Creates CustomAcknowledgment objects from JSON arguments and reads back the CustomMessage they
 * acknowledge. Creation deserializes the cargo and the original message through Gson TypeTokens,
 * registers the new object with ObjectManager, and returns the handle wrapped by
 * serializeAsBridgeResult as a String. getMessage resolves a handle, casts it and returns the
 * message serialized to a String, or null after a logged failure.
 */
package galnofen.bridge.messaging;

public class CustomAcknowledgmentBridge
{
	/**
	 * CustomAcknowledgment(JSONObject, CustomMessage)
	 */
	public static String CustomAcknowledgment____JSONObject_CustomMessage(String arg_cargo_json, String arg_originalMessage_json)
	{
		try {
			long objectRef = 0L;
			org.json.JSONObject arg_cargo = galnofen.bridgehelper.SerializationHelper.deserialize(arg_cargo_json, new galnofen.google.gson.reflect.TypeToken<org.json.JSONObject>(){});
			// The anonymous TypeToken keeps CustomMessage as the runtime target type. A failure
			// here leaves nothing constructed or registered.
			galnofen.android.messaging.CustomMessage arg_originalMessage = galnofen.bridgehelper.SerializationHelper.deserialize(arg_originalMessage_json, new galnofen.google.gson.reflect.TypeToken<galnofen.android.messaging.CustomMessage>(){});
			galnofen.android.messaging.CustomAcknowledgment newObject = new galnofen.android.messaging.CustomAcknowledgment(arg_cargo, arg_originalMessage);
			objectRef = galnofen.bridgehelper.ObjectManager.retainObject(newObject);
			String tempVar = galnofen.bridgehelper.SerializationHelper.serializeAsBridgeResult(objectRef);
			return tempVar;
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
			// The failure path returns the exception serialized by serializeThrownException, so
			// the caller always receives a String from this method, never null.
			String tempVar = galnofen.bridgehelper.SerializationHelper.serializeThrownException(ex);
			return tempVar;
		}
	}

	/**
	 * getMessage()
	 */
	public static String getMessage___CustomMessage(long objectRef)
	{
		try {
			galnofen.android.messaging.CustomAcknowledgment obj = (galnofen.android.messaging.CustomAcknowledgment) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			galnofen.android.messaging.CustomMessage retValue = obj.getMessage();
			return galnofen.bridgehelper.SerializationHelper.serialize(retValue, java.lang.String.class);
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return null;
	}

}
