/*
 * Exposes four operations on a CustomResponseMessage that is kept in ObjectManager and addressed
 * by a long id: reading its body, reading its request acknowledgment type, sending an
 * acknowledgment and reading its acknowledgment. Three of these return their result serialized to
 * a String, but the request acknowledgment type comes back as the raw String. In each method, an
 * exception is logged and the caller gets null.
 */
package galnofen.bridge.messaging;

import galnofen.android.messaging.CustomResponseAcknowledgment;
import galnofen.android.messaging.CustomResponseMessage;
import galnofen.android.messaging.SendCustomResponseAcknowledgmentCommand;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;

import org.json.JSONObject;

/** 
 * Custom Response Message Bridge.
 */
public class CustomResponseMessageBridge {

    public static String
    getBody___JSONObject(long id) {
        try {
            CustomResponseMessage _rcvr = (CustomResponseMessage) ObjectManager.getObject(id);
            assert _rcvr != null;

            JSONObject result = _rcvr.getBody();
            return SerializationHelper.serialize(result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return null;
        }
    }

    public static String
    getRequestAcknowledgmentType___String(long id) {
        // result starts as null, so null is what comes back if the lookup, the cast or the getter
        // throws.
        String result = null;
        try {
            CustomResponseMessage _rcvr = (CustomResponseMessage) ObjectManager.getObject(id);
            assert _rcvr != null;

            // There is no serialization step here; the string from the message is returned
            // unchanged.
            result = _rcvr.getRequestAcknowledgmentType();
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }

        return result;
    }

    public static String
    sendAcknowledgment___SendCustomResponseAcknowledgmentCommand_String(long id, String responseAcknowledgmentType) {
        try {
            CustomResponseMessage _rcvr = (CustomResponseMessage) ObjectManager.getObject(id);
            assert _rcvr != null;

            // The type string is forwarded unchanged, and the send command that comes back is
            // serialized for the caller.
            SendCustomResponseAcknowledgmentCommand result = _rcvr.sendAcknowledgment(responseAcknowledgmentType);
            return SerializationHelper.serialize(result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return null;
        }
    }

    public static String
    getAcknowledgment___CustomResponseAcknowledgment(long id) {
        try {
            CustomResponseMessage _rcvr = (CustomResponseMessage) ObjectManager.getObject(id);
            assert _rcvr != null;

            CustomResponseAcknowledgment result = _rcvr.getAcknowledgment();
            return SerializationHelper.serialize(result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return null;
        }
    }

}
