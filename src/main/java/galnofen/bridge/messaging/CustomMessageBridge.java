/*
 * Exposes three operations on a CustomMessage that is held in ObjectManager and addressed by a
 * long id. Each method looks up the receiver, makes one call on it and returns the result
 * serialized to a String by SerializationHelper. Any exception is logged and turned into a null
 * return, including the ClassCastException thrown when the id refers to another type.
 */
package galnofen.bridge.messaging;

import galnofen.android.messaging.CustomAcknowledgment;
import galnofen.android.messaging.CustomMessage;
import galnofen.android.messaging.SendCustomAcknowledgmentCommand;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;

import org.json.JSONObject;

/** 
 * Custom Message Bridge.
 */
public class CustomMessageBridge {

    public static String
    getBody___JSONObject(long id) {
        try {
            CustomMessage _rcvr = (CustomMessage) ObjectManager.getObject(id);
            // The assert only runs when assertions are enabled; otherwise a null receiver throws a
            // NullPointerException on the next call, and the catch maps that to null as well.
            assert _rcvr != null;

            JSONObject result = _rcvr.getBody();
            return SerializationHelper.serialize(result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return null;
        }
    }

    public static String
    sendAcknowledgment___SendCustomAcknowledgmentCommand_String(long id, String customAcknowledgmentType) {
        try {
            CustomMessage _rcvr = (CustomMessage) ObjectManager.getObject(id);
            assert _rcvr != null;

            // The acknowledgment type string is passed to the message unchanged.
            SendCustomAcknowledgmentCommand  result = _rcvr.sendAcknowledgment(customAcknowledgmentType);
            return SerializationHelper.serialize(result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return null;
        }
    }

    public static String
    getAcknowledgment___CustomAcknowledgment(long id) {
        try {
            CustomMessage _rcvr = (CustomMessage) ObjectManager.getObject(id);
            assert _rcvr != null;

            CustomAcknowledgment result = _rcvr.getAcknowledgment();
            return SerializationHelper.serialize(result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return null;
        }
    }

}
