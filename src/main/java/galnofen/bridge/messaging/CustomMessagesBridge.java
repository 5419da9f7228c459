/*
 * Provides static entry points for sending a custom message and for starting a find over custom
 * messages. Callers pass the address and body as serialized strings, which send rebuilds with
 * SerializationHelper before calling CustomMessages.send. Both methods return the resulting
 * command serialized to a String, or null after logging any exception.
 */
package galnofen.bridge.messaging;

import galnofen.android.messaging.CustomMessages;
import galnofen.android.messaging.FindCustomMessagesCommand;
import galnofen.android.messaging.SendCustomMessageCommand;
import galnofen.android.messaging.SendableAddress;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

import org.json.JSONObject;

/** 
 * Custom Messages Bridge.
 */
public class CustomMessagesBridge {

    public static String
    send___SendCustomMessageCommand_SendableAddress_JSONObject(String to, String customMessageBody) {
        try {
            // The anonymous TypeToken subclass carries the target type, here SendableAddress, into
            // deserialize; a malformed string throws, so the method returns null.
            SendableAddress address = SerializationHelper.deserialize(to, new TypeToken<SendableAddress>() {});
            JSONObject body = SerializationHelper.deserialize(customMessageBody, new TypeToken<JSONObject>() {});

            SendCustomMessageCommand  result = CustomMessages.send(address, body);
            return SerializationHelper.serialize(result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return null;
        }
    }

    public static String
    find___FindCustomMessagesCommand() {
        try {

            FindCustomMessagesCommand result = CustomMessages.find();
            return SerializationHelper.serialize(result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return null;
        }
    }

}
