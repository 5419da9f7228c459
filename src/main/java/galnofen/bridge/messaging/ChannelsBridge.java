/*
 * Calls the static Channels.find and returns the FindChannelsCommand serialized to a String, or
 * null after logging any Exception.
 */
package galnofen.bridge.messaging;

public class ChannelsBridge
{
	/**
	 * find()
	 */
	public static String find___FindChannelsCommand()
	{
		try {
			galnofen.android.messaging.FindChannelsCommand retValue;
			retValue = galnofen.android.messaging.Channels.find();
			return galnofen.bridgehelper.SerializationHelper.serialize(retValue, java.lang.String.class);
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return null;
	}

}
