/*
 * Exposes four privacy flags, read and written through static PrivacyPreferences methods, as
 * getter and setter pairs for code outside Java. Each getter returns the flag, or false after a
 * logged exception. Each setter passes the boolean straight through and swallows any exception, so
 * a caller cannot learn that a setting failed to apply. No handles are involved; every call goes
 * directly to the static methods.
 */
package galnofen.bridge;

import galnofen.bridgehelper.LogUtil;

public class PrivacyPreferencesBridge
{
    
    // Methods
    
	public static boolean isLimitDataUsage___boolean()
	{
		// false doubles as the failure value, so an exception reads the same as a flag that is
		// off.
		boolean boolRet = false;
        try
        {
            boolRet = galnofen.android.PrivacyPreferences.isLimitDataUsage();

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return boolRet;
	}
	
	/**
	 * No return value; if setLimitDataUsage throws, the exception is only logged and the caller
	 * gets no sign of it.
	 */
	public static void setLimitDataUsage___void_boolean(final boolean boolIn)
	{
        try
        {
            galnofen.android.PrivacyPreferences.setLimitDataUsage(boolIn);

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
	}
	
	public static boolean isOptOutTargetedAds___boolean()
	{
		boolean boolRet = false;
        try
        {
            boolRet = galnofen.android.PrivacyPreferences.isOptOutTargetedAds();

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return boolRet;
	}
	
	public static void setOptOutTargetedAds___void_boolean(final boolean boolIn)
	{
        try
        {
            galnofen.android.PrivacyPreferences.setOptOutTargetedAds(boolIn);

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
	}
	
	public static boolean isOptOutLocationTracking___boolean()
	{
		boolean boolRet = false;
        try
        {
            boolRet = galnofen.android.PrivacyPreferences.isOptOutLocationTracking();

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return boolRet;
	}
	
	public static void setOptOutLocationTracking___void_boolean(final boolean boolIn)
	{
        try
        {
            galnofen.android.PrivacyPreferences.setOptOutLocationTracking(boolIn);

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
	}
	
	/**
	 * Same pattern as the other flags: read directly, with false on failure.
	 */
	public static boolean isOptOutPersonalIdentification___boolean()
	{
		boolean boolRet = false;
        try
        {
            boolRet = galnofen.android.PrivacyPreferences.isOptOutPersonalIdentification();

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return boolRet;
	}
	
	public static void setOptOutPersonalIdentification___void_boolean(final boolean boolIn)
	{
        try
        {
            galnofen.android.PrivacyPreferences.setOptOutPersonalIdentification(boolIn);

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
	}
}
