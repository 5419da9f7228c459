/*
 * Creates ChannelTarget objects and reads or updates them through long handles. The two
 * constructors deserialize a Channel, and in the longer form an App, from JSON, pass the install
 * id string through, register the new object with ObjectManager and return its handle. The
 * remaining methods resolve a handle, cast it to ChannelTarget and forward one call. The
 * AddressType comes back as an int, the Channel and App as serialized Strings, and the install id
 * unchanged. setApp deserializes its App argument before applying it. Every failure is logged and
 * gives 0 or null.
 */
package galnofen.bridge.messaging;

public class ChannelTargetBridge
{
	/**
	 * ChannelTarget(Channel)
	 */
	public static long ChannelTarget____Channel(String arg_channel_json)
	{
		try {
			long objectRef = 0L;
			// A JSON string that cannot become a Channel throws here, before any ChannelTarget is
			// built or registered; the method then returns 0.
			galnofen.android.messaging.Channel arg_channel = galnofen.bridgehelper.SerializationHelper.deserialize(arg_channel_json, new galnofen.google.gson.reflect.TypeToken<galnofen.android.messaging.Channel>(){});
			galnofen.android.messaging.ChannelTarget newObject = new galnofen.android.messaging.ChannelTarget(arg_channel);
			objectRef = galnofen.bridgehelper.ObjectManager.retainObject(newObject);
			return objectRef;
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return 0;
	}

	/**
	 * ChannelTarget(Channel, String, App)
	 */
	public static long ChannelTarget____Channel_String_App(String arg_channel_json, String arg_installId, String arg_app_json)
	{
		try {
			long objectRef = 0L;
			galnofen.android.messaging.Channel arg_channel = galnofen.bridgehelper.SerializationHelper.deserialize(arg_channel_json, new galnofen.google.gson.reflect.TypeToken<galnofen.android.messaging.Channel>(){});
			// Both JSON arguments are deserialized before the constructor runs, so a failure in
			// either one leaves nothing registered and returns 0.
			galnofen.android.App arg_app = galnofen.bridgehelper.SerializationHelper.deserialize(arg_app_json, new galnofen.google.gson.reflect.TypeToken<galnofen.android.App>(){});
			galnofen.android.messaging.ChannelTarget newObject = new galnofen.android.messaging.ChannelTarget(arg_channel, arg_installId, arg_app);
			// Only a ChannelTarget whose constructor has finished is passed to retainObject.
			objectRef = galnofen.bridgehelper.ObjectManager.retainObject(newObject);
			return objectRef;
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return 0;
	}

	/**
	 * getType()
	 */
	public static int getType___AddressType(long objectRef)
	{
		try {
			galnofen.android.messaging.ChannelTarget obj = (galnofen.android.messaging.ChannelTarget) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			galnofen.android.messaging.AddressType retValue = obj.getType();
			// The enum is turned into an int by SerializationHelper with int.class. 0 is also what
			// a failed lookup returns, so the two cases give the same value.
			return galnofen.bridgehelper.SerializationHelper.serialize(retValue, int.class);
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return 0;
	}

	/**
	 * getChannel()
	 */
	public static String getChannel___Channel(long objectRef)
	{
		try {
			galnofen.android.messaging.ChannelTarget obj = (galnofen.android.messaging.ChannelTarget) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			galnofen.android.messaging.Channel retValue = obj.getChannel();
			return galnofen.bridgehelper.SerializationHelper.serialize(retValue, java.lang.String.class);
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return null;
	}

	/**
	 * setApp(App)
	 */
	public static String setApp___ChannelTarget_App(long objectRef, String arg_app_json)
	{
		try {
			galnofen.android.messaging.ChannelTarget retValue;
			// The App is deserialized before the handle lookup, so bad JSON fails without touching
			// the ChannelTarget.
			galnofen.android.App arg_app = galnofen.bridgehelper.SerializationHelper.deserialize(arg_app_json, new galnofen.google.gson.reflect.TypeToken<galnofen.android.App>(){});
			galnofen.android.messaging.ChannelTarget obj = (galnofen.android.messaging.ChannelTarget) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			// The result of setApp is cast to ChannelTarget, which fails with a logged
			// ClassCastException and null if it is another type. The object is then serialized to
			// a String instead of being given a new handle.
			retValue = (galnofen.android.messaging.ChannelTarget) obj.setApp(arg_app);
			return galnofen.bridgehelper.SerializationHelper.serialize(retValue, java.lang.String.class);
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return null;
	}

	/**
	 * getInstallId()
	 */
	public static String getInstallId___String(long objectRef)
	{
		try {
			galnofen.android.messaging.ChannelTarget obj = (galnofen.android.messaging.ChannelTarget) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			// The install id is passed back as is, so a null result may come from the object or
			// from a logged failure.
			java.lang.String retValue = obj.getInstallId();
			return retValue;
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return null;
	}

	/**
	 * getApp()
	 */
	public static String getApp___App(long objectRef)
	{
		try {
			galnofen.android.messaging.ChannelTarget obj = (galnofen.android.messaging.ChannelTarget) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			galnofen.android.App retValue = obj.getApp();
			return galnofen.bridgehelper.SerializationHelper.serialize(retValue, java.lang.String.class);
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return null;
	}

}
