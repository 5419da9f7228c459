/*
 * Creates ChatAcknowledgment objects from JSON arguments and reads back the ChatMessage they
 * acknowledge. Creation deserializes the cargo and the original message through Gson TypeTokens,
 * registers the new object with ObjectManager, and returns the handle wrapped by
 * serializeAsBridgeResult. getMessage resolves a handle, casts it and returns the message
 * serialized to a String.
 */
package galnofen.bridge.messaging;

public class ChatAcknowledgmentBridge
{
	/**
	 * ChatAcknowledgment(JSONObject, ChatMessage)
	 */
	public static String ChatAcknowledgment____JSONObject_ChatMessage(String arg_cargo_json, String arg_originalMessage_json)
	{
		try {
			long objectRef = 0L;
			// Both arguments are deserialized before the constructor runs, so a malformed JSON
			// string stops creation before anything is registered.
			org.json.JSONObject arg_cargo = galnofen.bridgehelper.SerializationHelper.deserialize(arg_cargo_json, new galnofen.google.gson.reflect.TypeToken<org.json.JSONObject>(){});
			galnofen.android.messaging.ChatMessage arg_originalMessage = galnofen.bridgehelper.SerializationHelper.deserialize(arg_originalMessage_json, new galnofen.google.gson.reflect.TypeToken<galnofen.android.messaging.ChatMessage>(){});
			galnofen.android.messaging.ChatAcknowledgment newObject = new galnofen.android.messaging.ChatAcknowledgment(arg_cargo, arg_originalMessage);
			objectRef = galnofen.bridgehelper.ObjectManager.retainObject(newObject);
			String tempVar = galnofen.bridgehelper.SerializationHelper.serializeAsBridgeResult(objectRef);
			return tempVar;
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
			// On failure the caller receives the exception serialized as a String by
			// serializeThrownException, not null or 0 as in the getters.
			String tempVar = galnofen.bridgehelper.SerializationHelper.serializeThrownException(ex);
			return tempVar;
		}
	}

	/**
	 * getMessage()
	 */
	public static String getMessage___ChatMessage(long objectRef)
	{
		try {
			galnofen.android.messaging.ChatAcknowledgment obj = (galnofen.android.messaging.ChatAcknowledgment) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			galnofen.android.messaging.ChatMessage retValue = obj.getMessage();
			return galnofen.bridgehelper.SerializationHelper.serialize(retValue, java.lang.String.class);
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return null;
	}

}
