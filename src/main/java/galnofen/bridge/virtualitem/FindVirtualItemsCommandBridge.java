/*
 * Lets callers that hold a long handle configure, check and run a FindVirtualItemsCommand. Each
 * method looks the command up through ObjectManager, calls one of its accessors and converts
 * arguments and results with SerializationHelper. Setters return, serialized, the command that the
 * setter itself returns. On an Exception every method logs it with LogUtil.e and returns its
 * default of null, 0 or false, except validate, which returns the serialized exception.
 */
package galnofen.bridge.virtualitem;

import galnofen.android.CallbackContext;
import galnofen.android.virtualitem.FindVirtualItemsCallback;
import galnofen.android.virtualitem.FindVirtualItemsCommand;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.bridgehelper.ThreadHelper;
import galnofen.google.gson.reflect.TypeToken;

public class FindVirtualItemsCommandBridge
{
    public static String setVirtualItemIds___FindVirtualItemsCommand_String( long nativeInstance, String jsonElement )
    {
        String result = null;
        try
        {
            // The ids arrive as one JSON string and are deserialized into a String array before
            // the command is looked up; a failure in either step is logged and yields null.
            String[] argStringArray_0 = SerializationHelper.deserialize(jsonElement, new TypeToken<String[]>() {});
            FindVirtualItemsCommand nativeObj = (FindVirtualItemsCommand)ObjectManager.getObject(nativeInstance);
            assert (nativeObj != null);
            FindVirtualItemsCommand obj = nativeObj.setVirtualItemIds(argStringArray_0);
            result = SerializationHelper.serialize(obj, String.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    public static String addVirtualItemIds___FindVirtualItemsCommand_String( long nativeInstance, String jsonElement )
    {
        String result = null;
        try
        {
            // The conversion is the same as in setVirtualItemIds; only the command method called
            // differs.
            String[] argStringArray_0 = SerializationHelper.deserialize(jsonElement, new TypeToken<String[]>() {});
            FindVirtualItemsCommand nativeObj = (FindVirtualItemsCommand)ObjectManager.getObject(nativeInstance);
            assert (nativeObj != null);
            FindVirtualItemsCommand obj = nativeObj.addVirtualItemIds(argStringArray_0);
            result = SerializationHelper.serialize(obj, String.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    public static String getVirtualItemIds___String( long nativeInstance )
    {
        String result = null;
        try
        {
            FindVirtualItemsCommand nativeObj = (FindVirtualItemsCommand)ObjectManager.getObject(nativeInstance);
            assert (nativeObj != null);
            String[] obj = nativeObj.getVirtualItemIds();
            // The command's id array goes back through SerializationHelper.serialize as a String,
            // the same type the setters take in.
            result = SerializationHelper.serialize(obj, String.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    public static String setCallback___FindVirtualItemsCommand_FindVirtualItemsCallback( long nativeInstance, int argHandlerHandle_0 )
    {
        String result = null;
        try
        {
            // The callback arrives as an int handle, not as JSON, and is turned into a
            // FindVirtualItemsCallbackProxy, which is the object handed to the command's
            // setCallback.
            FindVirtualItemsCallbackProxy argHandlerProxy_0 = SerializationHelper.deserialize(argHandlerHandle_0, new TypeToken<FindVirtualItemsCallbackProxy>() {});
            FindVirtualItemsCommand nativeObj = (FindVirtualItemsCommand)ObjectManager.getObject(nativeInstance);
            assert (nativeObj != null);
            FindVirtualItemsCommand obj = nativeObj.setCallback(argHandlerProxy_0);
            result = SerializationHelper.serialize(obj, String.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    public static int getCallback___FindVirtualItemsCallback( long nativeInstance )
    {
        int result = 0;
        try
        {
            FindVirtualItemsCommand nativeObj = (FindVirtualItemsCommand)ObjectManager.getObject(nativeInstance);
            assert (nativeObj != null);
            FindVirtualItemsCallback obj = nativeObj.getCallback();
            // The stored callback is serialized to an int, the same kind of value setCallback
            // takes; 0 is also what this method returns when the lookup or the serialization
            // throws.
            result = SerializationHelper.serialize(obj, int.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    public static String setInvokeAllCallbacks___FindVirtualItemsCommand_boolean( long nativeInstance, boolean invokeAllCallbacks )
    {
        String result = null;
        try
        {
            FindVirtualItemsCommand nativeObj = (FindVirtualItemsCommand)ObjectManager.getObject(nativeInstance);
            assert (nativeObj != null);
            FindVirtualItemsCommand obj = nativeObj.setInvokeAllCallbacks(invokeAllCallbacks);
            result = SerializationHelper.serialize(obj, String.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    public static boolean isInvokeAllCallbacks___boolean( long nativeInstance )
    {
        // false is also the answer when the lookup throws, the same value as a command with
        // invoke-all turned off.
        boolean result = false;
        try
        {
            FindVirtualItemsCommand nativeObj = (FindVirtualItemsCommand)ObjectManager.getObject(nativeInstance);
            assert (nativeObj != null);
            result = nativeObj.isInvokeAllCallbacks();
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    public static void execute___Void( final long nativeInstance )
    {
        try
        {
            // nativeObj is final so the Runnable below can capture it; the lookup happens now, on
            // the calling thread, and not when the Runnable runs.
            final FindVirtualItemsCommand nativeObj = (FindVirtualItemsCommand)ObjectManager.getObject(nativeInstance);
            assert (nativeObj != null);
            // execute is not run on the calling thread but wrapped in a Runnable for
            // ThreadHelper.runOnUiThreadASync, and this method returns nothing. The catch here
            // covers only the lookup and the hand-off; an exception thrown by execute after this
            // method has returned does not reach it.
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

    public static String setCallbackContext___FindVirtualItemsCommand_CallbackContext( long nativeInstance, String jsonElement )
    {
        String result = null;
        try
        {
            // The callback context arrives as a JSON string and is deserialized into a
            // CallbackContext through a TypeToken before the command is looked up.
            CallbackContext argCallbackContext_0 = SerializationHelper.deserialize(jsonElement, new TypeToken<CallbackContext>() {});
            FindVirtualItemsCommand nativeObj = (FindVirtualItemsCommand)ObjectManager.getObject(nativeInstance);
            assert (nativeObj != null);
            FindVirtualItemsCommand obj = nativeObj.setCallbackContext(argCallbackContext_0);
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
            FindVirtualItemsCommand nativeObj = (FindVirtualItemsCommand)ObjectManager.getObject(nativeInstance);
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

    public static String validate___void( long nativeInstance )
    {
        String result = null;
        try
        {
            FindVirtualItemsCommand nativeObj = (FindVirtualItemsCommand)ObjectManager.getObject(nativeInstance);
            assert (nativeObj != null);
            nativeObj.validate();
            // Unlike the other methods, an empty string means success. A failure returns the
            // exception serialized through serializeThrownException, so a non-empty result signals
            // that validate threw.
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
