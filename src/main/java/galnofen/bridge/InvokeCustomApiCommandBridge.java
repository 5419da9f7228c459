/*
 * Lets code outside Java work with a custom API command held in ObjectManager, addressed by the
 * long handle each method receives. The API method name comes back as a plain string, and its
 * JSONObject parameters come back as a serialized string. The setters for callback, invoke-all
 * flag and callback context return the updated command serialized as a string. validate is the
 * only method that passes an error back, as a serialized exception, and execute returns nothing.
 * Every other method logs exceptions and returns null, 0 or false, so those values can also mean
 * failure.
 */
package galnofen.bridge;

import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

public class InvokeCustomApiCommandBridge
{
    
    // Methods
    
	public static String getApiMethod___String(final long objPtrIn)
	{
		String retStr = null;

        try
        {
            {
				galnofen.android.InvokeCustomApiCommand obj = (galnofen.android.InvokeCustomApiCommand)ObjectManager.getObject(objPtrIn);
				assert (null != obj);
				// Already a String, so it is returned without serialization, unlike the JSON
				// parameters below.
				retStr = obj.getApiMethod();
			}

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return retStr;
	}
	
	public static String getApiParams___JSONObject(final long objPtrIn)
	{
		String retStr = null;
        try
        {
            {
				galnofen.android.InvokeCustomApiCommand obj = (galnofen.android.InvokeCustomApiCommand)ObjectManager.getObject(objPtrIn);
				assert (null != obj);
                org.json.JSONObject res = obj.getApiParams();
				// The JSONObject crosses as a serialized string rather than as a handle.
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
		// Empty string on success; if validate throws, the catch replaces it with the serialized
		// exception, so a non-empty result means validation failed.
		String retStr = "";
        try
        {
            {
				galnofen.android.InvokeCustomApiCommand obj = (galnofen.android.InvokeCustomApiCommand)ObjectManager.getObject(objPtrIn);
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
	 * Nothing is returned and exceptions are only logged, so a failed execute is invisible to the
	 * caller.
	 */
	public static void execute___Void(final long objPtrIn)
	{
        try
        {
            {
				galnofen.android.InvokeCustomApiCommand obj = (galnofen.android.InvokeCustomApiCommand)ObjectManager.getObject(objPtrIn);
				assert (null != obj);
				obj.execute();
			}

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
	}
	
	public static String setCallback___InvokeCustomApiCommand_InvokeCustomApiCallback(final long objPtrIn, final int callbackIdIn)
	{
		String retStr = null;
        try
        {
            {
				// The int callback id is rebuilt into an InvokeCustomApiCallbackProxy before the
				// lookup; if that throws, setCallback is never reached and null is returned.
				InvokeCustomApiCallbackProxy arg0 = SerializationHelper.<InvokeCustomApiCallbackProxy>deserialize(callbackIdIn, new TypeToken<InvokeCustomApiCallbackProxy>(){});
				galnofen.android.InvokeCustomApiCommand obj = (galnofen.android.InvokeCustomApiCommand)ObjectManager.getObject(objPtrIn);
				assert (null != obj);
                galnofen.android.InvokeCustomApiCommand res = obj.setCallback(arg0);
				retStr = SerializationHelper.serialize(res, String.class);
			}

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return retStr;
	}
	
	public static int getCallback___InvokeCustomApiCallback(final long objPtrIn)
	{
		// Stays 0 if the lookup, cast or serialization throws.
		int ret = 0;
        try
        {
            {
				galnofen.android.InvokeCustomApiCommand obj = (galnofen.android.InvokeCustomApiCommand)ObjectManager.getObject(objPtrIn);
				assert (null != obj);
                galnofen.android.InvokeCustomApiCallback res = obj.getCallback();
				// Serialized to an int, the type setCallback takes; 0 is also returned after an
				// exception.
				ret = SerializationHelper.serialize(res, int.class).intValue();
			}

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return ret;
	}
	
	public static String setInvokeAllCallbacks___InvokeCustomApiCommand_boolean(final long objPtrIn, final boolean boolIn)
	{
		String retStr = null;
        try
        {
            {
				galnofen.android.InvokeCustomApiCommand obj = (galnofen.android.InvokeCustomApiCommand)ObjectManager.getObject(objPtrIn);
				assert (null != obj);
                // The setter returns a command, which is sent back serialized rather than as a
                // handle.
                galnofen.android.InvokeCustomApiCommand res = obj.setInvokeAllCallbacks(boolIn);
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
				// false is both the flag's off value and the result after an exception.
				galnofen.android.InvokeCustomApiCommand obj = (galnofen.android.InvokeCustomApiCommand)ObjectManager.getObject(objPtrIn);
				assert (null != obj);
				boolRet = obj.isInvokeAllCallbacks();
			}

        } catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return boolRet;
	}
	
	public static String setCallbackContext___InvokeCustomApiCommand_CallbackContext(final long objPtrIn, final String serialIn)
	{
		String retStr = null;
        try
        {
            {
				// The string form of the context is rebuilt first, so a failed conversion leaves
				// the command's context unchanged.
				galnofen.android.CallbackContext context = SerializationHelper.<galnofen.android.CallbackContext>deserialize(serialIn, new TypeToken<galnofen.android.CallbackContext>(){});
				galnofen.android.InvokeCustomApiCommand obj = (galnofen.android.InvokeCustomApiCommand)ObjectManager.getObject(objPtrIn);
				assert (null != obj);
                galnofen.android.InvokeCustomApiCommand res = obj.setCallbackContext(context);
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
				galnofen.android.InvokeCustomApiCommand obj = (galnofen.android.InvokeCustomApiCommand)ObjectManager.getObject(objPtrIn);
				assert (null != obj);
                // Sent back in the serialized string form that setCallbackContext accepts as
                // input.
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
