/*
 * Forwards each static identifier query on DeviceIdentifiers and returns the result as a
 * serialized string. Every method has the same shape: call the query, pass the DeviceIdentifier
 * through SerializationHelper with String as the target type, and return that text. Unlike the
 * single-identifier wrapper, nothing is registered with ObjectManager here, so callers receive
 * text rather than a handle. Any exception from the query or the serialization is logged, and the
 * method then returns null.
 */
package galnofen.bridge;

import galnofen.android.DeviceIdentifiers;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class DeviceIdentifiersBridge
{
    
    // Methods
    
	public static String getInstallationId___DeviceIdentifier()
	{
		// Remains null when either the query or the serialization throws, and the caller sees only
		// a plain null.
		String retStr = null;
        try
        {
            // DeviceIdentifiers is called statically, so no handle is needed to reach it.
            galnofen.android.DeviceIdentifier retVal = DeviceIdentifiers.getInstallationId();
            retStr = SerializationHelper.serialize(retVal, String.class);

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return retStr;
	}
	
	public static String getTelephonyDeviceId___DeviceIdentifier()
	{
		String retStr = null;
        try
        {
            // Same pattern as getInstallationId: query, serialize to a string, or return null
            // after a logged exception.
            galnofen.android.DeviceIdentifier retVal = DeviceIdentifiers.getTelephonyDeviceId();
            retStr = SerializationHelper.serialize(retVal, String.class);

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return retStr;
	}
	
	public static String getOdin1___DeviceIdentifier()
	{
		String retStr = null;
        try
        {
            galnofen.android.DeviceIdentifier retVal = DeviceIdentifiers.getOdin1();
            retStr = SerializationHelper.serialize(retVal, String.class);

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return retStr;
	}
	
	public static String getOpenUdid___DeviceIdentifier()
	{
		String retStr = null;
        try
        {
            galnofen.android.DeviceIdentifier retVal = DeviceIdentifiers.getOpenUdid();
            retStr = SerializationHelper.serialize(retVal, String.class);

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return retStr;
	}
	
	public static String getSerialNo___DeviceIdentifier()
	{
		String retStr = null;
        try
        {
            galnofen.android.DeviceIdentifier retVal = DeviceIdentifiers.getSerialNo();
            // The serial number, like each identifier here, crosses as text produced by
            // SerializationHelper.
            retStr = SerializationHelper.serialize(retVal, String.class);

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return retStr;
	}
	
	public static String getAndroidId___DeviceIdentifier()
	{
		String retStr = null;
        try
        {
            galnofen.android.DeviceIdentifier retVal = DeviceIdentifiers.getAndroidId();
            retStr = SerializationHelper.serialize(retVal, String.class);

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return retStr;
	}
	
	public static String getMacAddress___DeviceIdentifier()
	{
		String retStr = null;
        try
        {
            galnofen.android.DeviceIdentifier retVal = DeviceIdentifiers.getMacAddress();
            retStr = SerializationHelper.serialize(retVal, String.class);

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return retStr;
	}
	
	public static String getAdvertisingId___DeviceIdentifier()
	{
		String retStr = null;
        try
        {
            galnofen.android.DeviceIdentifier retVal = DeviceIdentifiers.getAdvertisingId();
            retStr = SerializationHelper.serialize(retVal, String.class);

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return retStr;
	}
}
