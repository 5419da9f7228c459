package galnofen.bridge;

import galnofen.android.CustomApis;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

import org.json.JSONObject;

public class CustomApisBridge {

    public static String invokeApi___InvokeCustomApiCommand_String_JSONObject(final String command, final String headers) {
        String ret = null;
        try {
            ret = SerializationHelper.serialize(CustomApis.invokeApi(command, SerializationHelper.deserialize(headers, new TypeToken<JSONObject>() {
            })), String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }


}
