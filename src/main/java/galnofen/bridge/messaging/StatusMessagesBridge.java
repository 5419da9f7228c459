/*
 * Wraps the static StatusMessages entry points, so neither method needs an object handle. send
 * builds a command from a serialized address and a text. find builds a command with no input. Each
 * returns the resulting command serialized to a String, or null after logging an exception.
 */
package galnofen.bridge.messaging;

import galnofen.android.messaging.FindStatusMessagesCommand;
import galnofen.android.messaging.SendStatusMessageCommand;
import galnofen.android.messaging.SendableAddress;
import galnofen.android.messaging.StatusMessages;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

public class StatusMessagesBridge {

	/**
	 * Only the address is deserialized, into a SendableAddress. The text is passed to
	 * StatusMessages.send unchanged. A malformed address fails before send is called and yields
	 * null.
	 */
	public static String send___SendStatusMessageCommand_SendableAddress_String(String serializedAddress,String serializedText) {
		SendStatusMessageCommand sendStatusMessageCommand;
		String sendStatusMessageCommandSerializedObj;
		
		try {
			SendableAddress deserializedAddress = SerializationHelper.deserialize(serializedAddress,new TypeToken<galnofen.android.messaging.SendableAddress>(){});
			sendStatusMessageCommand = StatusMessages.send(deserializedAddress,serializedText);
			sendStatusMessageCommandSerializedObj = SerializationHelper.serialize(sendStatusMessageCommand, String.class);
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
			sendStatusMessageCommandSerializedObj = null;
		}
		return sendStatusMessageCommandSerializedObj;
	}
	
	/**
	 * Serializes the command from StatusMessages.find. The result is null if creation or
	 * serialization throws.
	 */
	public static String find___FindStatusMessagesCommand() {
		FindStatusMessagesCommand findStatusMessagesCommand;
		String findStatusMessagesCommandSerializedObj;
		
		try {
			findStatusMessagesCommand = StatusMessages.find();
			findStatusMessagesCommandSerializedObj = SerializationHelper.serialize(findStatusMessagesCommand, String.class);
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
			findStatusMessagesCommandSerializedObj = null;
		}
		return findStatusMessagesCommandSerializedObj;
	}

}
