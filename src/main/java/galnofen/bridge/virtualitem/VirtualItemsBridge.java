/*
 * Serializes the result of VirtualItems.find() to a string for the other side of the bridge. On
 * any exception it logs and returns null.
 */
package galnofen.bridge.virtualitem;

import galnofen.android.virtualitem.VirtualItems;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class VirtualItemsBridge
{

    public static String find___FindVirtualItemsCommand()
    {
        String result = null;

        try {
            result = SerializationHelper.serialize(VirtualItems.find(), String.class);

        } catch (Exception ex) {
            LogUtil.e("Exception:", ex);
        }

        return result;
    }

}
