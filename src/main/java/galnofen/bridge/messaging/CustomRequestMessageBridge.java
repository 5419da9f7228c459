/*
 * Wraps a CustomRequestMessage held in ObjectManager and addressed by a long id, with three static
 * methods: one reads its JSON body, one sends an acknowledgment of a given type, and one reads its
 * acknowledgment. Each method resolves and casts the receiver, makes a single call and returns the
 * result serialized to a String. Any exception, including an id that refers to the wrong type, is
 * logged and yields null.
 */
package galnofen.bridge.messaging;

import galnofen.android.messaging.CustomRequestAcknowledgment;
import galnofen.android.messaging.CustomRequestMessage;
import galnofen.android.messaging.SendCustomRequestAcknowledgmentCommand;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;

import org.json.JSONObject;

/** 
 * Custom Request Message Bridge.
 */
public class CustomRequestMessageBridge {

    public static String
    getBody___JSONObject(long id) {
        try {
            CustomRequestMessage _rcvr = (CustomRequestMessage) ObjectManager.getObject(id);
            // With assertions disabled, a null receiver is not stopped here but throws on the next
            // call, so the method still returns null.
            assert _rcvr != null;

            JSONObject result = _rcvr.getBody();
            return SerializationHelper.serialize(result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return null;
        }
    }

    public static String
    sendAcknowledgment___SendCustomRequestAcknowledgmentCommand_String(long id, String requestAcknowledgmentType) {
        try {
            CustomRequestMessage _rcvr = (CustomRequestMessage) ObjectManager.getObject(id);
            assert _rcvr != null;

            // requestAcknowledgmentType is passed to the message as given, and the caller receives
            // the send command that comes back.
            SendCustomRequestAcknowledgmentCommand result = _rcvr.sendAcknowledgment(requestAcknowledgmentType);
            return SerializationHelper.serialize(result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return null;
        }
    }

    public static String
    getAcknowledgment___CustomRequestAcknowledgment(long id) {
        try {
            CustomRequestMessage _rcvr = (CustomRequestMessage) ObjectManager.getObject(id);
            assert _rcvr != null;

            CustomRequestAcknowledgment result = _rcvr.getAcknowledgment();
            return SerializationHelper.serialize(result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return null;
        }
    }

}
