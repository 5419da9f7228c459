/*
 * Reads a Channel's id and name, and starts a subscribe or unsubscribe for a Channel named by a
 * long handle. Every method resolves the handle through ObjectManager.getObject and casts it to
 * Channel. The two actions return the command object that the Channel produces, serialized to a
 * String by SerializationHelper. Any Exception, including a cast failure for a handle of another
 * type, is logged and null is returned.
 */
package galnofen.bridge.messaging;

public class ChannelBridge
{
	/**
	 * getChannelId()
	 */
	public static String getChannelId___String(long objectRef)
	{
		try {
			galnofen.android.messaging.Channel obj = (galnofen.android.messaging.Channel) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			java.lang.String retValue = obj.getChannelId();
			return retValue;
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return null;
	}

	/**
	 * getName()
	 */
	public static String getName___String(long objectRef)
	{
		try {
			galnofen.android.messaging.Channel obj = (galnofen.android.messaging.Channel) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			java.lang.String retValue = obj.getName();
			return retValue;
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return null;
	}

	/**
	 * subscribe()
	 */
	public static String subscribe___SubscribeChannelCommand(long objectRef)
	{
		try {
			galnofen.android.messaging.Channel obj = (galnofen.android.messaging.Channel) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			// The command is created on each call and handed back serialized; this class keeps no
			// reference to it.
			galnofen.android.messaging.SubscribeChannelCommand retValue = obj.subscribe();
			return galnofen.bridgehelper.SerializationHelper.serialize(retValue, java.lang.String.class);
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return null;
	}

	/**
	 * unsubscribe()
	 */
	public static String unsubscribe___UnsubscribeChannelCommand(long objectRef)
	{
		try {
			galnofen.android.messaging.Channel obj = (galnofen.android.messaging.Channel) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			// This mirrors subscribe: one call on the Channel, and its UnsubscribeChannelCommand
			// comes back as a serialized String or as null on failure.
			galnofen.android.messaging.UnsubscribeChannelCommand retValue = obj.unsubscribe();
			return galnofen.bridgehelper.SerializationHelper.serialize(retValue, java.lang.String.class);
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return null;
	}

}
