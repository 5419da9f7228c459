/*
 * Bridges a virtual item bundle by handle. The constructor entry point deserializes a JSON list of
 * item-and-quantity entries, wraps it in a bundle, and retains that bundle in ObjectManager. The
 * getter resolves the handle and serializes the entries back to a string.
 */
package galnofen.bridge.virtualitem;

import java.util.ArrayList;

import galnofen.android.virtualitem.VirtualItemAndQuantity;
import galnofen.android.virtualitem.VirtualItemBundle;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

public class VirtualItemBundleBridge
{
    public static long VirtualItemBundle____ArrayList(String params)
    {
        // Remains 0 if deserializing, constructing or retaining throws, so callers treat 0 as no
        // object.
        long handle = 0;

        try {
            ArrayList<VirtualItemAndQuantity> virtualItemAndQuantities =
                    SerializationHelper.deserialize(params, new TypeToken<ArrayList<VirtualItemAndQuantity>>() {});

            VirtualItemBundle bridgeObject = new VirtualItemBundle(virtualItemAndQuantities);
            handle = ObjectManager.retainObject(bridgeObject);

        } catch (Exception ex) {
            LogUtil.e("Exception:", ex);
        }

        return handle;
    }

    public static String getVirtualItemAndQuantities___ArrayList(long handle)
    {
        // Stays null when the handle resolves to nothing or serialization fails.
        String result = null;

        try {
            VirtualItemBundle bridgeObject = (VirtualItemBundle)ObjectManager.getObject(handle);
            assert bridgeObject != null;
            result = SerializationHelper.serialize(bridgeObject.getVirtualItemAndQuantities(), String.class);

        } catch (Exception ex) {
            LogUtil.e("Exception:", ex);
        }

        return result;
    }

}
