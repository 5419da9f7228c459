/*
 * Exposes a VirtualGood to callers that hold only a long handle. Each static method looks the good
 * up through ObjectManager, calls one of its methods and returns the answer as a String, passing
 * object results through SerializationHelper.serialize. Any Exception is logged with LogUtil.e and
 * the method then returns null.
 */
package galnofen.bridge.virtualgood;

import galnofen.android.virtualgood.VirtualGood;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;

public class VirtualGoodBridge
{
    /**
     * Each call builds a new purchase command and hands it back serialized; nothing is bought
     * until that command is executed.
     */
    public static String purchase___PurchaseVirtualGoodCommand( long nativeInstance )
    {
        String result = null;
        try
        {
            VirtualGood obj = (VirtualGood)ObjectManager.getObject(nativeInstance);
            // If the handle yields null and assertions are off, the next call throws
            // NullPointerException, which the catch below turns into a null result.
            assert (obj != null);
            result = SerializationHelper.serialize(obj.purchase(), String.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    public static String getVirtualGoodId___String( long nativeInstance )
    {
        String result = null;
        try
        {
            VirtualGood obj = (VirtualGood)ObjectManager.getObject(nativeInstance);
            assert (obj != null);
            result = obj.getVirtualGoodId();
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    public static String getAppStoreSku___String( long nativeInstance )
    {
        String result = null;
        try
        {
            VirtualGood obj = (VirtualGood)ObjectManager.getObject(nativeInstance);
            assert (obj != null);
            result = obj.getAppStoreSku();
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    public static String getAppStoreLocalizedData___AppStoreLocalizedData( long nativeInstance )
    {
        String result = null;
        try
        {
            VirtualGood obj = (VirtualGood)ObjectManager.getObject(nativeInstance);
            assert (obj != null);
            result = SerializationHelper.serialize(obj.getAppStoreLocalizedData(), String.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }
}
