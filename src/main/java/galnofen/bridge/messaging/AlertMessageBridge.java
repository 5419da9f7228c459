/*
 * Forwards calls on an AlertMessage handle: its text with or without a language, its JSONObject
 * cargo, sending an acknowledgment and reading the stored one. Each method resolves the long
 * through ObjectManager.getObject and casts it. Object results (the cargo, the
 * SendAlertAcknowledgmentCommand and the AlertAcknowledgment) are serialized to Strings by
 * SerializationHelper, while plain text is returned unchanged. Any Exception is logged and the
 * method returns null.
 */
package galnofen.bridge.messaging;

public class AlertMessageBridge
{
	/**
	 * getText()
	 */
	public static String getText___String(long objectRef)
	{
		try {
			galnofen.android.messaging.AlertMessage obj = (galnofen.android.messaging.AlertMessage) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			java.lang.String retValue = obj.getText();
			return retValue;
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return null;
	}

	/**
	 * getText(String)
	 */
	public static String getText___String_String(long objectRef, String arg_language)
	{
		try {
			galnofen.android.messaging.AlertMessage obj = (galnofen.android.messaging.AlertMessage) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			// arg_language is passed on without any check, so null or unknown values are handled
			// only by AlertMessage.getText.
			java.lang.String retValue = obj.getText(arg_language);
			return retValue;
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return null;
	}

	/**
	 * getCargo()
	 */
	public static String getCargo___JSONObject(long objectRef)
	{
		try {
			galnofen.android.messaging.AlertMessage obj = (galnofen.android.messaging.AlertMessage) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			org.json.JSONObject retValue = obj.getCargo();
			return galnofen.bridgehelper.SerializationHelper.serialize(retValue, java.lang.String.class);
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return null;
	}

	/**
	 * sendAcknowledgment()
	 */
	public static String sendAcknowledgment___SendAlertAcknowledgmentCommand(long objectRef)
	{
		try {
			galnofen.android.messaging.AlertMessage obj = (galnofen.android.messaging.AlertMessage) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			// sendAcknowledgment runs on every call through this method. Only the command object
			// it returns comes back, serialized; nothing is stored here.
			galnofen.android.messaging.SendAlertAcknowledgmentCommand retValue = obj.sendAcknowledgment();
			return galnofen.bridgehelper.SerializationHelper.serialize(retValue, java.lang.String.class);
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return null;
	}

	/**
	 * getAcknowledgment()
	 */
	public static String getAcknowledgment___AlertAcknowledgment(long objectRef)
	{
		try {
			galnofen.android.messaging.AlertMessage obj = (galnofen.android.messaging.AlertMessage) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			// The acknowledgment is returned as a serialized String, not as a new handle, so the
			// caller cannot pass it to the AlertAcknowledgment getters by reference.
			galnofen.android.messaging.AlertAcknowledgment retValue = obj.getAcknowledgment();
			return galnofen.bridgehelper.SerializationHelper.serialize(retValue, java.lang.String.class);
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return null;
	}

}
