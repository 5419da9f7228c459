/*
 * Decodes a String array of app ids from text, passes it to Apps.find, and serializes the result
 * back to a String. Any failure is logged and gives null.
 */
package galnofen.bridge;

import galnofen.android.Apps;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

public class AppsBridge {

    public static String find___FindAppsCommand_String(final String appIds) {
        String ret = null;
        try {
            ret = SerializationHelper.serialize(Apps.find(SerializationHelper.deserialize(appIds, new TypeToken<String[]>() {
            })), String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }


}
