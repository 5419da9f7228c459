package galnofen.bridge.messaging;

import galnofen.android.messaging.FindStatusMessagesCommand;
import galnofen.android.messaging.SendStatusMessageCommand;
import galnofen.android.messaging.SendableAddress;
import galnofen.android.messaging.StatusMessages;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

public class StatusMessagesBridge {

	public static String send___SendStatusMessageCommand_SendableAddress_String(String serializedAddress,String serializedText) {
		SendStatusMessageCommand sendstatusmessagecommand;
		String sendstatusmessagecommandSerializedObj;
		
		try {
			SendableAddress deserializedAddress = SerializationHelper.deserialize(serializedAddress,new TypeToken<galnofen.android.messaging.SendableAddress>(){});
			sendstatusmessagecommand = StatusMessages.send(deserializedAddress,serializedText);
			sendstatusmessagecommandSerializedObj = SerializationHelper.serialize(sendstatusmessagecommand, String.class);
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
			sendstatusmessagecommandSerializedObj = null;
		}
		return sendstatusmessagecommandSerializedObj;
	}
	
	public static String find___FindStatusMessagesCommand() {
		FindStatusMessagesCommand findstatusmessagescommand;
		String findstatusmessagescommandSerializedObj;
		
		try {
			findstatusmessagescommand = StatusMessages.find();
			findstatusmessagescommandSerializedObj = SerializationHelper.serialize(findstatusmessagescommand, String.class);
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
			findstatusmessagescommandSerializedObj = null;
		}
		return findstatusmessagescommandSerializedObj;
	}

}
