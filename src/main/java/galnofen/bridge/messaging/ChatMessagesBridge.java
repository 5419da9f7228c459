/*
 * Static entry points to ChatMessages that need no object handle. send deserializes the target
 * address from JSON and passes it, together with the text, to ChatMessages.send. find takes no
 * input. Both return the resulting command serialized to a String, or null after logging any
 * Exception.
 */
package galnofen.bridge.messaging;

public class ChatMessagesBridge
{
	/**
	 * send(SendableAddress, String)
	 */
	public static String send___SendChatMessageCommand_SendableAddress_String(String arg_toAddress_json, String arg_text)
	{
		try {
			galnofen.android.messaging.SendChatMessageCommand retValue;
			// If the JSON does not deserialize into a SendableAddress, the exception is caught
			// below and ChatMessages.send is never reached.
			galnofen.android.messaging.SendableAddress arg_toAddress = galnofen.bridgehelper.SerializationHelper.deserialize(arg_toAddress_json, new galnofen.google.gson.reflect.TypeToken<galnofen.android.messaging.SendableAddress>(){});
			retValue = galnofen.android.messaging.ChatMessages.send(arg_toAddress, arg_text);
			return galnofen.bridgehelper.SerializationHelper.serialize(retValue, java.lang.String.class);
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return null;
	}

	/**
	 * find()
	 */
	public static String find___FindChatMessagesCommand()
	{
		try {
			galnofen.android.messaging.FindChatMessagesCommand retValue;
			retValue = galnofen.android.messaging.ChatMessages.find();
			return galnofen.bridgehelper.SerializationHelper.serialize(retValue, java.lang.String.class);
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return null;
	}

}
