/*
 * Lets code outside Java drive a find-apps command held in ObjectManager, addressed by the long
 * handle each method takes. Getters read a property and serialize it. Setters apply a value and
 * return the command serialized as a string. validate reports problems as a serialized exception,
 * and execute runs the command with no result. The callback and callback context arrive in encoded
 * form, as an int id and a string, and are rebuilt with SerializationHelper before being set. Only
 * validate passes an error back; every other method logs exceptions and returns null, 0 or false.
 */
package galnofen.bridge;

import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

public class FindAppsCommandBridge
{
    
    // Methods
    
	public static String getAppIds___String(final long objPtrIn)
	{
		String retStr = null;
        try
        {
            {
				galnofen.android.FindAppsCommand obj = (galnofen.android.FindAppsCommand)ObjectManager.getObject(objPtrIn);
				assert (null != obj);
                // getAppIds yields an ArrayList of strings, which is sent across as one serialized
                // string rather than element by element.
                java.util.ArrayList<String> res = obj.getAppIds();
				retStr = SerializationHelper.serialize(res, String.class);
			}

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return retStr;
	}
	
	public static String validate___void(final long objPtrIn)
	{
		// Starts as the empty string, so a command that validates without throwing returns an
		// empty result. On failure it is replaced by the serialized exception, so a non-empty
		// result means validation failed.
		String retStr = "";
        try
        {
            {
				galnofen.android.FindAppsCommand obj = (galnofen.android.FindAppsCommand)ObjectManager.getObject(objPtrIn);
				assert (null != obj);
				obj.validate();
			}

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
			retStr = SerializationHelper.serializeThrownException(e);
		}

        return retStr;
	}
	
	/**
	 * Returns nothing, and any exception from execute is only logged, so a failure here cannot be
	 * seen by the caller; validate is the method that reports errors.
	 */
	public static void execute___Void(final long objPtrIn)
	{
        try
        {
            {
				galnofen.android.FindAppsCommand obj = (galnofen.android.FindAppsCommand)ObjectManager.getObject(objPtrIn);
				assert (null != obj);
				obj.execute();
			}

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
	}
	
	public static String setCallback___FindAppsCommand_FindAppsCallback(final long objPtrIn, final int callbackIdIn)
	{
		String retStr = null;
        try
        {
            {
				// The int callback id is rebuilt into a FindAppsCallbackProxy before the command
				// is looked up, so a failed conversion never reaches setCallback and leaves the
				// command unchanged.
				FindAppsCallbackProxy arg0 = SerializationHelper.<FindAppsCallbackProxy>deserialize(callbackIdIn, new TypeToken<FindAppsCallbackProxy>(){});
				galnofen.android.FindAppsCommand obj = (galnofen.android.FindAppsCommand)ObjectManager.getObject(objPtrIn);
				assert (null != obj);
                // setCallback returns a command, which is sent back serialized rather than as a
                // handle.
                galnofen.android.FindAppsCommand res = obj.setCallback(arg0);
				retStr = SerializationHelper.serialize(res, String.class);
			}

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return retStr;
	}
	
	public static int getCallback___FindAppsCallback(final long objPtrIn)
	{
		int ret = 0;
        try
        {
            {
				galnofen.android.FindAppsCommand obj = (galnofen.android.FindAppsCommand)ObjectManager.getObject(objPtrIn);
				assert (null != obj);
                galnofen.android.FindAppsCallback res = obj.getCallback();
				// The callback is serialized to an int, the same type setCallback takes as input;
				// 0 is also what comes back after an exception.
				ret = SerializationHelper.serialize(res, int.class).intValue();
			}

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return ret;
	}
	
	public static String setInvokeAllCallbacks___FindAppsCommand_boolean(final long objPtrIn, final boolean boolIn)
	{
		String retStr = null;
        try
        {
            {
				galnofen.android.FindAppsCommand obj = (galnofen.android.FindAppsCommand)ObjectManager.getObject(objPtrIn);
				assert (null != obj);
                galnofen.android.FindAppsCommand res = obj.setInvokeAllCallbacks(boolIn);
				retStr = SerializationHelper.serialize(res, String.class);
			}

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return retStr;
	}
	
	public static boolean isInvokeAllCallbacks___boolean(final long objPtrIn)
	{
		boolean boolRet = false;
        try
        {
            {
				galnofen.android.FindAppsCommand obj = (galnofen.android.FindAppsCommand)ObjectManager.getObject(objPtrIn);
				assert (null != obj);
				boolRet = obj.isInvokeAllCallbacks();
			}

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return boolRet;
	}
	
	public static String setCallbackContext___FindAppsCommand_CallbackContext(final long objPtrIn, final String serialIn)
	{
		String retStr = null;
        try
        {
            {
				// The context arrives as a string and is rebuilt before the command lookup, as in
				// setCallback, so a failed conversion leaves the command unchanged.
				galnofen.android.CallbackContext context = SerializationHelper.<galnofen.android.CallbackContext>deserialize(serialIn, new TypeToken<galnofen.android.CallbackContext>(){});
				galnofen.android.FindAppsCommand obj = (galnofen.android.FindAppsCommand)ObjectManager.getObject(objPtrIn);
				assert (null != obj);
                galnofen.android.FindAppsCommand res = obj.setCallbackContext(context);
				retStr = SerializationHelper.serialize(res, String.class);
			}

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return retStr;
	}
	
	public static String getCallbackContext___CallbackContext(final long objPtrIn)
	{
		String retStr = null;
        try
        {
            {
				galnofen.android.FindAppsCommand obj = (galnofen.android.FindAppsCommand)ObjectManager.getObject(objPtrIn);
				assert (null != obj);
                galnofen.android.CallbackContext res = obj.getCallbackContext();
				retStr = SerializationHelper.serialize(res, String.class);
			}

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return retStr;
	}
}
