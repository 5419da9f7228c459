/*
 * Exposes VirtualItemAndQuantity to callers that hold objects only as long handles. The
 * constructor entry retains a new object with ObjectManager and returns its handle, and each
 * getter looks the object up by that handle and reads one field. Every entry catches and logs any
 * exception and returns a default instead of throwing.
 */
package galnofen.bridge.virtualitem;

import galnofen.android.virtualitem.VirtualItemAndQuantity;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;

public class VirtualItemAndQuantityBridge
{
    public static long VirtualItemAndQuantity____String_int(String virtualItemId, int quantity)
    {
        // Stays 0 if construction or retaining throws, so the caller gets 0 rather than an
        // exception.
        long handle = 0;

        try {
            VirtualItemAndQuantity bridgeObject = new VirtualItemAndQuantity(virtualItemId, quantity);
            handle = ObjectManager.retainObject(bridgeObject);

        } catch (Exception ex) {
            LogUtil.e("Exception:", ex);
        }

        return handle;
    }

    public static String getVirtualItemId___String(long handle)
    {
        String result = null;

        try {
            VirtualItemAndQuantity bridgeObject = (VirtualItemAndQuantity)ObjectManager.getObject(handle);
            assert bridgeObject != null;
            result = bridgeObject.getVirtualItemId();

        } catch (Exception ex) {
            LogUtil.e("Exception:", ex);
        }

        return result;
    }

    public static int getQuantity___int(long handle)
    {
        int result = 0;

        try {
            VirtualItemAndQuantity bridgeObject = (VirtualItemAndQuantity)ObjectManager.getObject(handle);
            assert bridgeObject != null;
            result = bridgeObject.getQuantity();

        } catch (Exception ex) {
            LogUtil.e("Exception:", ex);
        }

        return result;
    }

}
