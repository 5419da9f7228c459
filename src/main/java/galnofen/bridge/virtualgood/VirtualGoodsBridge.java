/*
 * Static wrappers around VirtualGoods that never let an Exception escape: find returns the new
 * command serialized to a string, or null once the failure is logged; restore logs any failure and
 * returns.
 */
package galnofen.bridge.virtualgood;

import galnofen.android.virtualgood.VirtualGoods;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class VirtualGoodsBridge
{
    public static String find___FindVirtualGoodsCommand()
    {
        String result = null;
        try
        {
            result = SerializationHelper.serialize(VirtualGoods.find(), String.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    public static void restore___void()
    {
        try
        {
            VirtualGoods.restore();
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
    }
}
