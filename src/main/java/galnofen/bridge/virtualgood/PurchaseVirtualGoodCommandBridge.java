/*
 * Exposes PurchaseVirtualGoodCommand to foreign code through a long ObjectManager handle. validate
 * reports errors as a serialized string. The getters return the good and the context as serialized
 * strings. execute hands the purchase to the UI thread. The context setter takes JSON and returns
 * the serialized command. Apart from validate, exceptions are only logged and the methods return
 * null.
 */
package galnofen.bridge.virtualgood;

import galnofen.android.CallbackContext;
import galnofen.android.virtualgood.PurchaseVirtualGoodCommand;
import galnofen.android.virtualgood.VirtualGood;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.bridgehelper.ThreadHelper;
import galnofen.google.gson.reflect.TypeToken;

public class PurchaseVirtualGoodCommandBridge
{
    /**
     * An empty string means the command passed validate. Otherwise the thrown exception is
     * serialized and returned so the caller can inspect it.
     */
    public static String validate___void( long nativeInstance )
    {
        String result = null;
        try
        {
            PurchaseVirtualGoodCommand nativeObj = (PurchaseVirtualGoodCommand)ObjectManager.getObject(nativeInstance);
            assert (nativeObj != null);
            nativeObj.validate();
            result = "";
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
            result = SerializationHelper.serializeThrownException(e);
        }
        return result;
    }

    /**
     * Serializes the command's VirtualGood to a string, or returns null if the lookup or
     * serializing throws.
     */
    public static String getVirtualGood___VirtualGood( long nativeInstance )
    {
        String result = null;
        try
        {
            PurchaseVirtualGoodCommand nativeObj = (PurchaseVirtualGoodCommand)ObjectManager.getObject(nativeInstance);
            assert (nativeObj != null);
            VirtualGood obj = nativeObj.getVirtualGood();
            result = SerializationHelper.serialize(obj, String.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Posts the command's execute to the UI thread and returns right away. The try block covers
     * only the lookup and the posting, not the purchase itself.
     */
    public static void execute___Void( final long nativeInstance )
    {
        try
        {
            final PurchaseVirtualGoodCommand nativeObj = (PurchaseVirtualGoodCommand)ObjectManager.getObject(nativeInstance);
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
     * Deserializes the JSON context, stores it through setCallbackContext, and returns the command
     * serialized as a string.
     */
    public static String setCallbackContext___PurchaseVirtualGoodCommand_CallbackContext( long nativeInstance, String jsonElement )
    {
        String result = null;
        try
        {
            CallbackContext argCallbackContext_0 = SerializationHelper.deserialize(jsonElement, new TypeToken<CallbackContext>() {});
            PurchaseVirtualGoodCommand nativeObj = (PurchaseVirtualGoodCommand)ObjectManager.getObject(nativeInstance);
            assert (nativeObj != null);
            PurchaseVirtualGoodCommand obj = nativeObj.setCallbackContext(argCallbackContext_0);
            result = SerializationHelper.serialize(obj, String.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Returns the stored context as a serialized string, with null on any caught exception.
     */
    public static String getCallbackContext___CallbackContext( long nativeInstance )
    {
        String result = null;
        try
        {
            PurchaseVirtualGoodCommand nativeObj = (PurchaseVirtualGoodCommand)ObjectManager.getObject(nativeInstance);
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
}
