/*
 * Static entry points to AlertMessages that need no object handle. send deserializes the target
 * address from JSON and passes it, together with the text, to AlertMessages.send. find takes no
 * input. Both return the resulting command serialized to a String, or null after logging any
 * Exception.
 */
package galnofen.bridge.messaging;

public class AlertMessagesBridge
{
	/**
	 * send(SendableAddress, String)
	 */
	public static String send___SendAlertMessageCommand_SendableAddress_String(String arg_toAddress_json, String arg_text)
	{
		try {
			galnofen.android.messaging.SendAlertMessageCommand retValue;
			// If the JSON cannot be deserialized into a SendableAddress, the exception is caught
			// below and AlertMessages.send is never called.
			galnofen.android.messaging.SendableAddress arg_toAddress = galnofen.bridgehelper.SerializationHelper.deserialize(arg_toAddress_json, new galnofen.google.gson.reflect.TypeToken<galnofen.android.messaging.SendableAddress>(){});
			retValue = galnofen.android.messaging.AlertMessages.send(arg_toAddress, arg_text);
			return galnofen.bridgehelper.SerializationHelper.serialize(retValue, java.lang.String.class);
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return null;
	}

	/**
	 * find()
	 */
	public static String find___FindAlertMessagesCommand()
	{
		try {
			galnofen.android.messaging.FindAlertMessagesCommand retValue;
			retValue = galnofen.android.messaging.AlertMessages.find();
			return galnofen.bridgehelper.SerializationHelper.serialize(retValue, java.lang.String.class);
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return null;
	}

}
