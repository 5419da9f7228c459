/*
 * Wraps the static GalnofenClient calls for code outside Java, with no handles involved. Readiness
 * comes back as a boolean. The age rating crosses as an int in both directions through
 * SerializationHelper, and launch info and configuration come back as serialized strings. Each
 * method logs and swallows exceptions, returning false, 0 or null.
 */
package galnofen.bridge;

import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

public class GalnofenClientBridge
{
    
    // Methods
    
	public static boolean isReady___boolean()
	{
		boolean boolRet = false;
        try
        {
            boolRet = galnofen.android.GalnofenClient.isReady();

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return boolRet;
	}
	
	public static int getAgeRating___AgeRating()
	{
		int ret = 0;
        try
        {
            galnofen.android.AgeRating retVal = galnofen.android.GalnofenClient.getAgeRating();
            // A failure also yields 0, so callers cannot tell it apart from a rating that
            // serializes to 0.
            ret = SerializationHelper.serialize(retVal, int.class).intValue();

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return ret;
	}
	
	public static void setAgeRating___void_AgeRating(final int argIn)
	{
        try
        {
            // The int is converted back to an AgeRating with the same helper used by getAgeRating;
            // if the conversion throws, the setter is never called.
            galnofen.android.AgeRating ageRating = SerializationHelper.<galnofen.android.AgeRating>deserialize(argIn, new TypeToken<galnofen.android.AgeRating>(){});
            galnofen.android.GalnofenClient.setAgeRating(ageRating);

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
	}
	
	public static String getAppLaunchInfo___AppLaunchInfo()
	{
		String retStr = null;
        try
        {
            galnofen.android.AppLaunchInfo retVal = galnofen.android.GalnofenClient.getAppLaunchInfo();
            retStr = SerializationHelper.serialize(retVal, String.class);

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return retStr;
	}
	
	public static String getConfiguration___Configuration()
	{
		String retStr = null;
        try
        {
            galnofen.android.Configuration retVal = galnofen.android.GalnofenClient.getConfiguration();
            retStr = SerializationHelper.serialize(retVal, String.class);

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return retStr;
	}
}
