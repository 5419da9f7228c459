/*
 * Provides static entry points to send a custom request message to an address and to start a find
 * over custom request messages. send deserializes both string arguments, the address as
 * SendableAddress and the body as JSONObject, then passes them to CustomRequestMessages.send. Both
 * methods return the resulting command serialized to a String, or null once an exception has been
 * logged.
 */
package galnofen.bridge.messaging;

import galnofen.android.messaging.CustomRequestMessages;
import galnofen.android.messaging.FindCustomRequestMessagesCommand;
import galnofen.android.messaging.SendCustomRequestMessageCommand;
import galnofen.android.messaging.SendableAddress;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

import org.json.JSONObject;

/** 
 * Custom Request Messages Bridge.
 */
public class CustomRequestMessagesBridge {

    public static String
    send___SendCustomRequestMessageCommand_SendableAddress_JSONObject(String to, String customRequestMessageBody) {
        try {
            SendableAddress address = SerializationHelper.deserialize(to, new TypeToken<SendableAddress>() {});
            // If this second deserialize fails, the address built on the line above is dropped and
            // nothing is sent.
            JSONObject body = SerializationHelper.deserialize(customRequestMessageBody, new TypeToken<JSONObject>() {});

            SendCustomRequestMessageCommand result = CustomRequestMessages.send(address, body);
            return SerializationHelper.serialize(result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return null;
        }
    }

    public static String
    find___FindCustomRequestMessagesCommand() {
        try {

            FindCustomRequestMessagesCommand result = CustomRequestMessages.find();
            return SerializationHelper.serialize(result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return null;
        }
    }

}
