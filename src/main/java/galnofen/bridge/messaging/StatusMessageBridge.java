package galnofen.bridge.messaging;

import galnofen.android.messaging.StatusAcknowledgment;
import galnofen.android.messaging.StatusMessage;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;

public class StatusMessageBridge {

	public static String getText___String(long statusmessageHandle) {
		StatusMessage statusmessage = null;
		String text = null;
		try {
			statusmessage = (StatusMessage) ObjectManager.getObject(statusmessageHandle);
			assert(statusmessage != null);
			text = statusmessage.getText();			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return text;
	}


	public static String getText___String_String(long statusmessageHandle, String serializedDefaultText) {
		StatusMessage statusmessage = null;
		String text = null;
		try {
			statusmessage = (StatusMessage) ObjectManager.getObject(statusmessageHandle);
			assert(statusmessage != null);
			text = statusmessage.getText(serializedDefaultText);			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return text;
	}


	public static String getCargo___JSONObject(long statusmessageHandle) {
		StatusMessage statusmessage = null;
		org.json.JSONObject cargo = null;
		String cargoSerializedObj = null;
		try {
			statusmessage = (StatusMessage) ObjectManager.getObject(statusmessageHandle);
			assert(statusmessage != null);
			cargo = statusmessage.getCargo();			
			cargoSerializedObj = SerializationHelper.serialize(cargo, String.class);			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return cargoSerializedObj;
	}


	public static String sendAcknowledgment___SendStatusAcknowledgmentCommand_String(long statusmessageHandle, String serializedText) {
		StatusMessage statusmessage = null;
		galnofen.android.messaging.SendStatusAcknowledgmentCommand text = null;
		String textSerializedObj = null;
		
		try {

			statusmessage = (StatusMessage) ObjectManager.getObject(statusmessageHandle);
			assert(statusmessage != null);
			
			text = statusmessage.sendAcknowledgment(serializedText);
			textSerializedObj = SerializationHelper.serialize(text, String.class);		
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return textSerializedObj;
	}


	public static String getAcknowledgment___StatusAcknowledgment(long statusmessageHandle) {
		StatusMessage statusmessage = null;
		StatusAcknowledgment acknowledgment = null;
		String acknowledgmentSerializedObj = null;
		try {
			statusmessage = (StatusMessage) ObjectManager.getObject(statusmessageHandle);
			assert(statusmessage != null);
			acknowledgment = statusmessage.getAcknowledgment();			
			acknowledgmentSerializedObj = SerializationHelper.serialize(acknowledgment, String.class);			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return acknowledgmentSerializedObj;
	}

		
}
