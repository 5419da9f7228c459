/*
 * Provides static entry points to send a custom response message and to start a find over custom
 * response messages. send turns its two string arguments back into a SendableAddress and a
 * JSONObject through SerializationHelper, then calls CustomResponseMessages.send. Each method
 * returns the command it produces serialized to a String; if an exception occurs, it is logged and
 * the method returns null.
 */
package galnofen.bridge.messaging;

import galnofen.android.messaging.CustomResponseMessages;
import galnofen.android.messaging.FindCustomResponseMessagesCommand;
import galnofen.android.messaging.SendCustomResponseMessageCommand;
import galnofen.android.messaging.SendableAddress;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

import org.json.JSONObject;

/** 
 * Custom Response Messages Bridge.
 */
public class CustomResponseMessagesBridge {

    public static String
    send___SendCustomResponseMessageCommand_SendableAddress_JSONObject(String to, String customResponseMessageBody) {
        try {
            SendableAddress address = SerializationHelper.deserialize(to, new TypeToken<SendableAddress>() {});
            JSONObject body = SerializationHelper.deserialize(customResponseMessageBody, new TypeToken<JSONObject>() {});

            SendCustomResponseMessageCommand result = CustomResponseMessages.send(address, body);
            return SerializationHelper.serialize(result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return null;
        }
    }

    public static String
    find___FindCustomResponseMessagesCommand() {
        try {

            // find takes no arguments, so it can only fail in the call itself or while serializing
            // the returned command.
            FindCustomResponseMessagesCommand result = CustomResponseMessages.find();
            return SerializationHelper.serialize(result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return null;
        }
    }

}
