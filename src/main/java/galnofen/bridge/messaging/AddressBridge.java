/*
 * Returns the AddressType of an Address handle as an int, produced by
 * SerializationHelper.serialize with int.class. Any Exception is logged and mapped to 0.
 */
package galnofen.bridge.messaging;

public class AddressBridge
{
	/**
	 * getType()
	 */
	public static int getType___AddressType(long objectRef)
	{
		try {
			galnofen.android.messaging.Address obj = (galnofen.android.messaging.Address) galnofen.bridgehelper.ObjectManager.getObject(objectRef);
			assert (obj != null);
			galnofen.android.messaging.AddressType retValue = obj.getType();
			return galnofen.bridgehelper.SerializationHelper.serialize(retValue, int.class);
		} catch (Exception ex) {
			galnofen.bridgehelper.LogUtil.e("Exception:", ex);
		}
		return 0;
	}

}
