/*
 * Wraps the static Messages.find() call: the returned FindMessagesCommand is serialized to a
 * string, and any exception is logged and null returned.
 */
package galnofen.bridge.messaging;

import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class MessagesBridge {

    public static String find___FindMessagesCommand() {
        String mapped = null;
        try {
            galnofen.android.messaging.FindMessagesCommand returnVal = galnofen.android.messaging.Messages.find();
            mapped = SerializationHelper.serialize(returnVal, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return mapped;
    }

}
