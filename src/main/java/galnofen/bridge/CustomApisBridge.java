/*
 * Decodes the API parameters from text into a JSONObject and calls CustomApis.invokeApi with the
 * method name. It serializes the result to a String. If anything throws, it logs the exception and
 * returns null.
 */
package galnofen.bridge;

import galnofen.android.CustomApis;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

import org.json.JSONObject;

public class CustomApisBridge {

    public static String invokeApi___InvokeCustomApiCommand_String_JSONObject(final String apiMethod, final String apiParams) {
        String ret = null;
        try {
            ret = SerializationHelper.serialize(CustomApis.invokeApi(apiMethod, SerializationHelper.deserialize(apiParams, new TypeToken<JSONObject>() {
            })), String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }


}
