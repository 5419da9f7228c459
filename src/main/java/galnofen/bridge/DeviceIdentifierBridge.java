/*
 * Exposes one device identifier object to code outside Java through numeric handles. The
 * constructor wrapper builds the object from an integer-encoded type and an id string, registers
 * it with ObjectManager and returns the long handle. Every other method takes that handle back,
 * looks the object up again and reads one property. Each method catches any exception, logs it and
 * returns a default (0, null or false), so those values can also mean failure.
 */
package galnofen.bridge;

import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

public class DeviceIdentifierBridge
{
    
    // Methods
    
	public static long DeviceIdentifier____DeviceIdentifier_Type_String(final int typeIn, final String idIn)
	{
		// Stays 0 when type conversion or construction throws, so a 0 handle means no object was
		// registered.
		long ret = 0;
        try
        {
            {
				galnofen.android.DeviceIdentifier.Type type = SerializationHelper.<galnofen.android.DeviceIdentifier.Type>deserialize(typeIn, new TypeToken<galnofen.android.DeviceIdentifier.Type>(){});
				galnofen.android.DeviceIdentifier obj = new galnofen.android.DeviceIdentifier(type, idIn);
				ret = ObjectManager.retainObject(obj);
			}

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return ret;
	}
	
	public static String getId___String(final long objPtrIn)
	{
		String retStr = null;

        try
        {
            {
				galnofen.android.DeviceIdentifier obj = (galnofen.android.DeviceIdentifier)ObjectManager.getObject(objPtrIn);
				// Checked only when the JVM runs with assertions enabled; otherwise a null lookup
				// makes the next call throw NullPointerException, which the catch below turns into
				// a null return.
				assert (null != obj);
				retStr = obj.getId();
			}

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return retStr;
	}
	
	public static int getType___DeviceIdentifier_Type(final long objPtrIn)
	{
		int ret = 0;
        try
        {
            {
				galnofen.android.DeviceIdentifier obj = (galnofen.android.DeviceIdentifier)ObjectManager.getObject(objPtrIn);
				assert (null != obj);
                galnofen.android.DeviceIdentifier.Type res = obj.getType();
				ret = SerializationHelper.serialize(res, int.class).intValue();
			}

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return ret;
	}
	
	public static boolean isEmpty___boolean(final long objPtrIn)
	{
		boolean boolRet = false;
        try
        {
            {
				galnofen.android.DeviceIdentifier obj = (galnofen.android.DeviceIdentifier)ObjectManager.getObject(objPtrIn);
				assert (null != obj);
				boolRet = obj.isEmpty();
			}

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return boolRet;
	}
}
