/*
 * Lets foreign code create and read AppStoreLocalizedData objects through long handles. The
 * constructor wrapper parses a JSON string, builds the object and registers it with ObjectManager.
 * The getters look the handle up again and return a plain or serialized string. Every method
 * catches any exception, logs it and returns a default value instead of throwing.
 */
package galnofen.bridge.virtualgood;

import galnofen.android.virtualgood.AppStoreLocalizedData;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

import org.json.JSONObject;

public class AppStoreLocalizedDataBridge
{
    /**
     * Returns the handle from retainObject, or 0 when deserializing or constructing throws, so 0
     * marks failure.
     */
    public static long AppStoreLocalizedData____JSONObject( String jsonObject )
    {
        long result = 0;
        try
        {
            JSONObject argJsonObject_0 = SerializationHelper.deserialize(jsonObject, new TypeToken<JSONObject>() {});
            AppStoreLocalizedData nativeObj = new AppStoreLocalizedData(argJsonObject_0);
            result = ObjectManager.retainObject(nativeObj);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    public static String getProductTitle___String( long nativeInstance )
    {
        String result = null;
        try
        {
            AppStoreLocalizedData obj = (AppStoreLocalizedData)ObjectManager.getObject(nativeInstance);
            // This assert runs only when assertions are enabled. Otherwise a null object makes the
            // next call throw, and the catch turns that into a null result.
            assert (obj != null);
            result = obj.getProductTitle();
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    public static String getPriceAndCurrency___PriceAndCurrency( long nativeInstance )
    {
        String result = null;
        try
        {
            AppStoreLocalizedData obj = (AppStoreLocalizedData)ObjectManager.getObject(nativeInstance);
            assert (obj != null);
            // The price comes back as a serialized string rather than as a handle.
            result = SerializationHelper.serialize(obj.getPriceAndCurrency(), String.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }
}
