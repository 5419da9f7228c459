/*
 * Reads the fields of a PriceAndCurrency object, found by its ObjectManager handle, and returns
 * them as plain Java values. Each getter logs any exception and falls back to null, 0.0 or false,
 * so a failed lookup looks the same as an empty field.
 */
package galnofen.bridge.virtualgood;

import galnofen.android.virtualgood.PriceAndCurrency;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;

public class PriceAndCurrencyBridge
{
    /**
     * Returns the object's price string directly, without any serializing.
     */
    public static String getPrice___String( long nativeInstance )
    {
        String result = null;
        try
        {
            PriceAndCurrency obj = (PriceAndCurrency)ObjectManager.getObject(nativeInstance);
            assert (obj != null);
            result = obj.getPrice();
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    public static String getCurrency___String( long nativeInstance )
    {
        String result = null;
        try
        {
            PriceAndCurrency obj = (PriceAndCurrency)ObjectManager.getObject(nativeInstance);
            assert (obj != null);
            result = obj.getCurrency();
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * A result of 0.0 can be a real zero or a caught failure. hasValue___boolean gives the
     * object's own flag, which callers can check alongside this value.
     */
    public static double getValue___double( long nativeInstance )
    {
        double result = 0.0;
        try
        {
            PriceAndCurrency obj = (PriceAndCurrency)ObjectManager.getObject(nativeInstance);
            assert (obj != null);
            result = obj.getValue();
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Also returns false when the lookup throws.
     */
    public static boolean hasValue___boolean( long nativeInstance )
    {
        boolean result = false;
        try
        {
            PriceAndCurrency obj = (PriceAndCurrency)ObjectManager.getObject(nativeInstance);
            assert (obj != null);
            result = obj.hasValue();
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }
}
