/*
 * Bridges an ImageValue by handle. The constructor entry point builds one from a string and
 * returns its ObjectManager handle, or 0 on failure. toUri resolves the handle and serializes the
 * resulting URI as a string, or returns null.
 */
package galnofen.bridge.virtualitem.util;

import galnofen.android.virtualitem.util.ImageValue;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;

public class ImageValueBridge
{
    public static long ImageValue____String(String value)
    {
        long handle = 0;

        try {
            ImageValue bridgeObject = new ImageValue(value);
            handle = ObjectManager.retainObject(bridgeObject);

        } catch (Exception ex) {
            LogUtil.e("Exception:", ex);
        }

        return handle;
    }

    public static String toUri___Uri(long handle)
    {
        String result = null;

        try {
            ImageValue bridgeObject = (ImageValue)ObjectManager.getObject(handle);
            // Asserts are active only when enabled. Otherwise an unknown handle gives null, the
            // call below throws, and the catch logs it.
            assert bridgeObject != null;
            result = SerializationHelper.serialize(bridgeObject.toUri(), String.class);

        } catch (Exception ex) {
            LogUtil.e("Exception:", ex);
        }

        return result;
    }

}
