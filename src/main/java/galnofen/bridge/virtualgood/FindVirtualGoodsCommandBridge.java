/*
 * Exposes FindVirtualGoodsCommand to foreign code through a long handle held by ObjectManager.
 * Setters and adders deserialize a JSON string array, apply it to the command the handle names,
 * and return that command serialized as a string. Getters serialize the stored value back out. The
 * callback crosses as an int handle that becomes a FindVirtualGoodsCallbackProxy, so results
 * return through that proxy. execute hands the work to the UI thread, and validate reports
 * problems as a serialized exception string; all other errors are only logged and become null,
 * false or 0.
 */
package galnofen.bridge.virtualgood;

import galnofen.android.CallbackContext;
import galnofen.android.virtualgood.FindVirtualGoodsCallback;
import galnofen.android.virtualgood.FindVirtualGoodsCommand;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.bridgehelper.ThreadHelper;
import galnofen.google.gson.reflect.TypeToken;

public class FindVirtualGoodsCommandBridge
{
    /**
     * Example: the JSON text ["weapons","armor"] becomes a two-element String array that is passed
     * to setCategories. The returned string is the command itself serialized, not a new handle.
     * The result is null if any step throws.
     */
    public static String setCategories___FindVirtualGoodsCommand_String( long nativeInstance, String jsonElement )
    {
        String result = null;
        try
        {
            String[] argStringArray_0 = SerializationHelper.deserialize(jsonElement, new TypeToken<String[]>() {});
            FindVirtualGoodsCommand nativeObj = (FindVirtualGoodsCommand)ObjectManager.getObject(nativeInstance);
            // Active only when assertions are enabled. Otherwise a null command throws at the next
            // call, and that is caught and logged.
            assert (nativeObj != null);
            FindVirtualGoodsCommand obj = nativeObj.setCategories(argStringArray_0);
            result = SerializationHelper.serialize(obj, String.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Follows the same steps as the categories setter but calls addCategories; the two differ only
     * in which command method receives the array.
     */
    public static String addCategories___FindVirtualGoodsCommand_String( long nativeInstance, String jsonElement )
    {
        String result = null;
        try
        {
            String[] argStringArray_0 = SerializationHelper.deserialize(jsonElement, new TypeToken<String[]>() {});
            FindVirtualGoodsCommand nativeObj = (FindVirtualGoodsCommand)ObjectManager.getObject(nativeInstance);
            assert (nativeObj != null);
            FindVirtualGoodsCommand obj = nativeObj.addCategories(argStringArray_0);
            result = SerializationHelper.serialize(obj, String.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Serializes the array from getCategories into a JSON string. Null is returned if the lookup
     * or serializing throws.
     */
    public static String getCategories___String( long nativeInstance )
    {
        String result = null;
        try
        {
            FindVirtualGoodsCommand nativeObj = (FindVirtualGoodsCommand)ObjectManager.getObject(nativeInstance);
            assert (nativeObj != null);
            String[] obj = nativeObj.getCategories();
            result = SerializationHelper.serialize(obj, String.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Like the category setter, but the deserialized array goes to setVirtualGoodIds.
     */
    public static String setVirtualGoodIds___FindVirtualGoodsCommand_String( long nativeInstance, String jsonElement )
    {
        String result = null;
        try
        {
            String[] argStringArray_0 = SerializationHelper.deserialize(jsonElement, new TypeToken<String[]>() {});
            FindVirtualGoodsCommand nativeObj = (FindVirtualGoodsCommand)ObjectManager.getObject(nativeInstance);
            assert (nativeObj != null);
            FindVirtualGoodsCommand obj = nativeObj.setVirtualGoodIds(argStringArray_0);
            result = SerializationHelper.serialize(obj, String.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Passes the deserialized id array to addVirtualGoodIds and returns the serialized command.
     */
    public static String addVirtualGoodIds___FindVirtualGoodsCommand_String( long nativeInstance, String jsonElement )
    {
        String result = null;
        try
        {
            String[] argStringArray_0 = SerializationHelper.deserialize(jsonElement, new TypeToken<String[]>() {});
            FindVirtualGoodsCommand nativeObj = (FindVirtualGoodsCommand)ObjectManager.getObject(nativeInstance);
            assert (nativeObj != null);
            FindVirtualGoodsCommand obj = nativeObj.addVirtualGoodIds(argStringArray_0);
            result = SerializationHelper.serialize(obj, String.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Reads the id array back as JSON text, falling back to null on any exception.
     */
    public static String getVirtualGoodIds___String( long nativeInstance )
    {
        String result = null;
        try
        {
            FindVirtualGoodsCommand nativeObj = (FindVirtualGoodsCommand)ObjectManager.getObject(nativeInstance);
            assert (nativeObj != null);
            String[] obj = nativeObj.getVirtualGoodIds();
            result = SerializationHelper.serialize(obj, String.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Deserializes a JSON string array and hands it to setSkus, returning the serialized command.
     */
    public static String setSkus___FindVirtualGoodsCommand_String( long nativeInstance, String jsonElement )
    {
        String result = null;
        try
        {
            String[] argStringArray_0 = SerializationHelper.deserialize(jsonElement, new TypeToken<String[]>() {});
            FindVirtualGoodsCommand nativeObj = (FindVirtualGoodsCommand)ObjectManager.getObject(nativeInstance);
            assert (nativeObj != null);
            FindVirtualGoodsCommand obj = nativeObj.setSkus(argStringArray_0);
            result = SerializationHelper.serialize(obj, String.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Same steps as setSkus, but the array goes to addSkus.
     */
    public static String addSkus___FindVirtualGoodsCommand_String( long nativeInstance, String jsonElement )
    {
        String result = null;
        try
        {
            String[] argStringArray_0 = SerializationHelper.deserialize(jsonElement, new TypeToken<String[]>() {});
            FindVirtualGoodsCommand nativeObj = (FindVirtualGoodsCommand)ObjectManager.getObject(nativeInstance);
            assert (nativeObj != null);
            FindVirtualGoodsCommand obj = nativeObj.addSkus(argStringArray_0);
            result = SerializationHelper.serialize(obj, String.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Returns the SKU array as a JSON string, or null when an exception is caught.
     */
    public static String getSkus___String( long nativeInstance )
    {
        String result = null;
        try
        {
            FindVirtualGoodsCommand nativeObj = (FindVirtualGoodsCommand)ObjectManager.getObject(nativeInstance);
            assert (nativeObj != null);
            String[] obj = nativeObj.getSkus();
            result = SerializationHelper.serialize(obj, String.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * The int argument is a callback handle, not JSON. SerializationHelper turns it into a
     * FindVirtualGoodsCallbackProxy, whose onFindVirtualGoods forwards results back across the
     * bridge.
     */
    public static String setCallback___FindVirtualGoodsCommand_FindVirtualGoodsCallback( long nativeInstance, int argHandlerHandle_0 )
    {
        String result = null;
        try
        {
            FindVirtualGoodsCallbackProxy argHandlerProxy_0 = SerializationHelper.deserialize(argHandlerHandle_0, new TypeToken<FindVirtualGoodsCallbackProxy>() {});
            FindVirtualGoodsCommand nativeObj = (FindVirtualGoodsCommand)ObjectManager.getObject(nativeInstance);
            assert (nativeObj != null);
            FindVirtualGoodsCommand obj = nativeObj.setCallback(argHandlerProxy_0);
            result = SerializationHelper.serialize(obj, String.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Converts the stored callback back into an int handle. 0 is returned if the lookup or
     * conversion throws.
     */
    public static int getCallback___FindVirtualGoodsCallback( long nativeInstance )
    {
        int result = 0;
        try
        {
            FindVirtualGoodsCommand nativeObj = (FindVirtualGoodsCommand)ObjectManager.getObject(nativeInstance);
            assert (nativeObj != null);
            FindVirtualGoodsCallback obj = nativeObj.getCallback();
            result = SerializationHelper.serialize(obj, int.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * The flag arrives as a plain boolean, so no deserialization step is needed before it is set.
     */
    public static String setInvokeAllCallbacks___FindVirtualGoodsCommand_boolean( long nativeInstance, boolean invokeAllCallbacks )
    {
        String result = null;
        try
        {
            FindVirtualGoodsCommand nativeObj = (FindVirtualGoodsCommand)ObjectManager.getObject(nativeInstance);
            assert (nativeObj != null);
            FindVirtualGoodsCommand obj = nativeObj.setInvokeAllCallbacks(invokeAllCallbacks);
            result = SerializationHelper.serialize(obj, String.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Returns false both when the flag is false and when the lookup throws, so a caller cannot
     * tell the two apart.
     */
    public static boolean isInvokeAllCallbacks___boolean( long nativeInstance )
    {
        boolean result = false;
        try
        {
            FindVirtualGoodsCommand nativeObj = (FindVirtualGoodsCommand)ObjectManager.getObject(nativeInstance);
            assert (nativeObj != null);
            result = nativeObj.isInvokeAllCallbacks();
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Only the handle lookup happens on the calling thread. The command's execute is posted to the
     * UI thread, and this method returns before it runs. Exceptions thrown inside run happen
     * outside this try block and are not caught here.
     */
    public static void execute___Void( final long nativeInstance )
    {
        try
        {
            // Declared final so the anonymous Runnable can capture it.
            final FindVirtualGoodsCommand nativeObj = (FindVirtualGoodsCommand)ObjectManager.getObject(nativeInstance);
            assert (nativeObj != null);
            ThreadHelper.runOnUiThreadASync(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        nativeObj.execute();
                    }
                }
            );
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
    }

    /**
     * The context arrives as JSON and is deserialized into a CallbackContext before it is stored
     * on the command.
     */
    public static String setCallbackContext___FindVirtualGoodsCommand_CallbackContext( long nativeInstance, String jsonElement )
    {
        String result = null;
        try
        {
            CallbackContext argCallbackContext_0 = SerializationHelper.deserialize(jsonElement, new TypeToken<CallbackContext>() {});
            FindVirtualGoodsCommand nativeObj = (FindVirtualGoodsCommand)ObjectManager.getObject(nativeInstance);
            assert (nativeObj != null);
            FindVirtualGoodsCommand obj = nativeObj.setCallbackContext(argCallbackContext_0);
            result = SerializationHelper.serialize(obj, String.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    public static String getCallbackContext___CallbackContext( long nativeInstance )
    {
        String result = null;
        try
        {
            FindVirtualGoodsCommand nativeObj = (FindVirtualGoodsCommand)ObjectManager.getObject(nativeInstance);
            assert (nativeObj != null);
            CallbackContext obj = nativeObj.getCallbackContext();
            result = SerializationHelper.serialize(obj, String.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Returns an empty string when validate passes and the serialized exception when it throws, so
     * emptiness signals success. In this class, this is the only method that returns the error
     * itself rather than just logging it.
     */
    public static String validate___void( long nativeInstance )
    {
        String result = null;
        try
        {
            FindVirtualGoodsCommand nativeObj = (FindVirtualGoodsCommand)ObjectManager.getObject(nativeInstance);
            assert (nativeObj != null);
            nativeObj.validate();
            // Set only after validate returns normally, so any throw skips it and the catch
            // supplies the error string instead.
            result = "";
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
            result = SerializationHelper.serializeThrownException(e);
        }
        return result;
    }
}
