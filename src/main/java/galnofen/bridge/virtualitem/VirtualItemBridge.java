/*
 * Reads a VirtualItem found by its ObjectManager handle: its id as is, and its image serialized to
 * a String by SerializationHelper; any failure is logged and gives null.
 */
package galnofen.bridge.virtualitem;

import galnofen.android.virtualitem.VirtualItem;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;

public class VirtualItemBridge
{
    public static String getVirtualItemId___String(long handle)
    {
        String result = null;

        try {
            VirtualItem bridgeObject = (VirtualItem)ObjectManager.getObject(handle);
            // The assert runs only with assertions enabled; otherwise a missing object throws
            // NullPointerException on the next line, which the catch logs, leaving null.
            assert bridgeObject != null;
            result = bridgeObject.getVirtualItemId();

        } catch (Exception ex) {
            LogUtil.e("Exception:", ex);
        }

        return result;
    }

    public static String getImage___ImageValue(long handle)
    {
        String result = null;

        try {
            VirtualItem bridgeObject = (VirtualItem)ObjectManager.getObject(handle);
            assert bridgeObject != null;
            result = SerializationHelper.serialize(bridgeObject.getImage(), String.class);

        } catch (Exception ex) {
            LogUtil.e("Exception:", ex);
        }

        return result;
    }

}
