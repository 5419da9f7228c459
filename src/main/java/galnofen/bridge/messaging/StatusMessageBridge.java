/*
 * Reads a StatusMessage held under an ObjectManager handle: its text, optionally in a given
 * language, its cargo and its acknowledgment. It also obtains an acknowledgment command from it.
 * Text strings are returned as they are, while cargo, acknowledgment and command are serialized to
 * Strings by SerializationHelper. Each method logs and swallows exceptions and then returns null.
 */
package galnofen.bridge.messaging;

import galnofen.android.messaging.StatusAcknowledgment;
import galnofen.android.messaging.StatusMessage;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;

public class StatusMessageBridge {

	/**
	 * Calls the no-argument getText and returns its String directly. The result is null on any
	 * exception.
	 */
	public static String getText___String(long statusMessageHandle) {
		StatusMessage statusMessage = null;
		String text = null;
		try {
			statusMessage = (StatusMessage) ObjectManager.getObject(statusMessageHandle);
			assert(statusMessage != null);
			text = statusMessage.getText();			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return text;
	}


	/**
	 * Passes the language string to getText unchanged. A null result may be a stored null or a
	 * logged exception.
	 */
	public static String getText___String_String(long statusMessageHandle, String language) {
		StatusMessage statusMessage = null;
		String text = null;
		try {
			statusMessage = (StatusMessage) ObjectManager.getObject(statusMessageHandle);
			assert(statusMessage != null);
			text = statusMessage.getText(language);			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return text;
	}


	/**
	 * Serializes the message's JSONObject cargo to a String. The result is null if any step
	 * throws.
	 */
	public static String getCargo___JSONObject(long statusMessageHandle) {
		StatusMessage statusMessage = null;
		org.json.JSONObject cargo = null;
		String cargoSerializedObj = null;
		try {
			statusMessage = (StatusMessage) ObjectManager.getObject(statusMessageHandle);
			assert(statusMessage != null);
			cargo = statusMessage.getCargo();			
			cargoSerializedObj = SerializationHelper.serialize(cargo, String.class);			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return cargoSerializedObj;
	}


	/**
	 * Passes acknowledgmentType unchanged to sendAcknowledgment. It returns the
	 * SendStatusAcknowledgmentCommand that call produces, serialized to a String, or null if any
	 * step throws.
	 */
	public static String sendAcknowledgment___SendStatusAcknowledgmentCommand_String(long statusMessageHandle, String acknowledgmentType) {
		StatusMessage statusMessage = null;
		galnofen.android.messaging.SendStatusAcknowledgmentCommand command = null;
		String commandSerializedObj = null;
		
		try {

			statusMessage = (StatusMessage) ObjectManager.getObject(statusMessageHandle);
			assert(statusMessage != null);
			
			command = statusMessage.sendAcknowledgment(acknowledgmentType);
			commandSerializedObj = SerializationHelper.serialize(command, String.class);		
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return commandSerializedObj;
	}


	/**
	 * Serializes whatever getAcknowledgment returns to a String. The result is null after a logged
	 * exception.
	 */
	public static String getAcknowledgment___StatusAcknowledgment(long statusMessageHandle) {
		StatusMessage statusMessage = null;
		StatusAcknowledgment acknowledgment = null;
		String acknowledgmentSerializedObj = null;
		try {
			statusMessage = (StatusMessage) ObjectManager.getObject(statusMessageHandle);
			assert(statusMessage != null);
			acknowledgment = statusMessage.getAcknowledgment();			
			acknowledgmentSerializedObj = SerializationHelper.serialize(acknowledgment, String.class);			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return acknowledgmentSerializedObj;
	}

		
}
