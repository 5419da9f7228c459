/*
 * Creates geo IP location objects for code outside Java and reads their fields through
 * ObjectManager handles. Both constructor wrappers register the new object and return its long
 * handle, or 0 if construction throws. The three getters take that handle back, look the object up
 * and return one string, or null after a logged exception.
 */
package galnofen.bridge;

import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;

public class GeoIpLocationBridge
{
    
    // Methods
    
	public static long GeoIpLocation___void()
	{
		// Remains 0 if construction or registration throws.
		long ret = 0;
        try
        {
            {
				galnofen.android.GeoIpLocation obj = new galnofen.android.GeoIpLocation();
				ret = ObjectManager.retainObject(obj);
			}

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return ret;
	}
	
	/**
	 * The arguments go straight to the constructor in the order country code, city, region, with
	 * no checks here.
	 */
	public static long GeoIpLocation____String_String_String(final String countryCodeIn, final String cityIn, final String regionIn)
	{
		long ret = 0;
        try
        {
            {
				galnofen.android.GeoIpLocation obj = new galnofen.android.GeoIpLocation(countryCodeIn, cityIn, regionIn);
				ret = ObjectManager.retainObject(obj);
			}

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return ret;
	}
	
	public static String getCountry___String(final long objPtrIn)
	{
		String retStr = null;

        try
        {
            {
				galnofen.android.GeoIpLocation obj = (galnofen.android.GeoIpLocation)ObjectManager.getObject(objPtrIn);
				// Enforced only with assertions enabled; otherwise a null from the lookup causes a
				// NullPointerException, which is caught below and gives a null result.
				assert (null != obj);
				retStr = obj.getCountry();
			}

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return retStr;
	}
	
	public static String getCity___String(final long objPtrIn)
	{
		String retStr = null;

        try
        {
            {
				galnofen.android.GeoIpLocation obj = (galnofen.android.GeoIpLocation)ObjectManager.getObject(objPtrIn);
				assert (null != obj);
				retStr = obj.getCity();
			}

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return retStr;
	}
	
	public static String getRegion___String(final long objPtrIn)
	{
		String retStr = null;

        try
        {
            {
				galnofen.android.GeoIpLocation obj = (galnofen.android.GeoIpLocation)ObjectManager.getObject(objPtrIn);
				assert (null != obj);
				retStr = obj.getRegion();
			}

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return retStr;
	}
}
