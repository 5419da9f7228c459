/*
 * Reads the fields of an Acknowledgment that the caller names by a long handle. Each method
 * resolves the handle with ObjectManager.getObject, casts it and calls one getter. Strings and the
 * boolean are returned as they are, the JSONObject cargo goes through
 * SerializationHelper.serialize to a String, and the two Date values go through it to a long.
 * Nothing here creates or releases objects, so the handle must already be registered. Any
 * Exception is logged and becomes null, 0 or false, depending on the return type.
 */
package galnofen.bridge.messaging;

public class AcknowledgmentBridge
{
	/**
	 * getAcknowledgmentId()
	 */
	public static String getAcknowledgmentId___String(long objectRef)
	{
		try {
			galnofen.android.messaging.Acknowledgment obj = (galnofen.android.messaging.Acknowledgment) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			// A null id from the object is passed through unchanged, so a null result can mean
			// either no id or a failed call.
			java.lang.String retValue = obj.getAcknowledgmentId();
			return retValue;
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return null;
	}

	/**
	 * getAcknowledgmentType()
	 */
	public static String getAcknowledgmentType___String(long objectRef)
	{
		try {
			galnofen.android.messaging.Acknowledgment obj = (galnofen.android.messaging.Acknowledgment) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			java.lang.String retValue = obj.getAcknowledgmentType();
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
			galnofen.android.messaging.Acknowledgment obj = (galnofen.android.messaging.Acknowledgment) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			org.json.JSONObject retValue = obj.getCargo();
			// The class argument picks the form of the serialized result; String.class here makes
			// the cargo come back as text, not as a handle.
			return galnofen.bridgehelper.SerializationHelper.serialize(retValue, java.lang.String.class);
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return null;
	}

	/**
	 * getCreationDate()
	 */
	public static long getCreationDate___Date(long objectRef)
	{
		try {
			galnofen.android.messaging.Acknowledgment obj = (galnofen.android.messaging.Acknowledgment) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			java.util.Date retValue = obj.getCreationDate();
			// Passing long.class makes serialize produce a primitive long. A failure anywhere in
			// the method gives 0, so 0 is also the error value for this date.
			return galnofen.bridgehelper.SerializationHelper.serialize(retValue, long.class);
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return 0;
	}

	/**
	 * getExpiryDate()
	 */
	public static long getExpiryDate___Date(long objectRef)
	{
		try {
			galnofen.android.messaging.Acknowledgment obj = (galnofen.android.messaging.Acknowledgment) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			java.util.Date retValue = obj.getExpiryDate();
			// This works like the creation date: serialize with long.class, and 0 after a logged
			// exception.
			return galnofen.bridgehelper.SerializationHelper.serialize(retValue, long.class);
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return 0;
	}

	/**
	 * isInOutbox()
	 */
	public static boolean isInOutbox___boolean(long objectRef)
	{
		try {
			galnofen.android.messaging.Acknowledgment obj = (galnofen.android.messaging.Acknowledgment) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			// A failed lookup returns false, the same value as a message that is not in the
			// outbox.
			boolean retValue = obj.isInOutbox();
			return retValue;
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return false;
	}

	/**
	 * getType()
	 */
	public static String getType___String(long objectRef)
	{
		try {
			galnofen.android.messaging.Acknowledgment obj = (galnofen.android.messaging.Acknowledgment) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			java.lang.String retValue = obj.getType();
			return retValue;
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return null;
	}

}
