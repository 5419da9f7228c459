/*
 * Wraps a ChannelSource handle: its address type, its Channel, install id and App, and setApp.
 * Each method resolves the long with ObjectManager.getObject, casts it to ChannelSource and
 * forwards one call. The AddressType is serialized to an int, the Channel and App to Strings, and
 * the install id is returned as it is. Failures are logged and give 0 or null.
 */
package galnofen.bridge.messaging;

public class ChannelSourceBridge
{
	/**
	 * getType()
	 */
	public static int getType___AddressType(long objectRef)
	{
		try {
			galnofen.android.messaging.ChannelSource obj = (galnofen.android.messaging.ChannelSource) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			galnofen.android.messaging.AddressType retValue = obj.getType();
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
			galnofen.android.messaging.ChannelSource obj = (galnofen.android.messaging.ChannelSource) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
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
	public static String setApp___ChannelSource_App(long objectRef, String arg_app_json)
	{
		try {
			galnofen.android.messaging.ChannelSource retValue;
			// The App is deserialized before the handle is resolved, so malformed JSON fails first
			// and the ChannelSource is not touched.
			galnofen.android.App arg_app = galnofen.bridgehelper.SerializationHelper.deserialize(arg_app_json, new galnofen.google.gson.reflect.TypeToken<galnofen.android.App>(){});
			galnofen.android.messaging.ChannelSource obj = (galnofen.android.messaging.ChannelSource) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			// The value setApp returns is cast to ChannelSource, which throws ClassCastException
			// (logged, then null) if it is some other type. It is then serialized to a String
			// rather than registered as a new handle.
			retValue = (galnofen.android.messaging.ChannelSource) obj.setApp(arg_app);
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
			galnofen.android.messaging.ChannelSource obj = (galnofen.android.messaging.ChannelSource) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			// The install id is returned unchanged, so null here can come from the object itself
			// as well as from a logged failure.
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
			galnofen.android.messaging.ChannelSource obj = (galnofen.android.messaging.ChannelSource) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			galnofen.android.App retValue = obj.getApp();
			return galnofen.bridgehelper.SerializationHelper.serialize(retValue, java.lang.String.class);
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return null;
	}

}
