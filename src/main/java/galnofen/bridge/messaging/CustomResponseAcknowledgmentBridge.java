/*
 * Builds CustomResponseAcknowledgment objects from serialized arguments and lets callers read
 * their response message later by id. The constructor bridge deserializes the body and the
 * message, constructs the acknowledgment, retains it in ObjectManager and returns the retained id
 * wrapped by serializeAsBridgeResult. getMessage resolves such an id back to the acknowledgment
 * and returns its message serialized to a String.
 */
package galnofen.bridge.messaging;

import galnofen.android.messaging.CustomResponseAcknowledgment;
import galnofen.android.messaging.CustomResponseMessage;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

import org.json.JSONObject;

/** 
 * Custom Response Acknowledgment Bridge.
 */
public class CustomResponseAcknowledgmentBridge {

    public static String
    CustomResponseAcknowledgment____JSONObject_CustomResponseMessage(String body, String responseMessage) {
        try {
            JSONObject bodyObject = SerializationHelper.deserialize(body, new TypeToken<JSONObject>() {});
            CustomResponseMessage message = SerializationHelper.deserialize(responseMessage, new TypeToken<CustomResponseMessage>() {});

            CustomResponseAcknowledgment result = new CustomResponseAcknowledgment(bodyObject, message);
            long retainId = ObjectManager.retainObject(result);
            return SerializationHelper.serializeAsBridgeResult(retainId);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            // The constructor bridge reports a failure as a serialized exception, while getMessage
            // below returns plain null, so callers must handle the two error forms differently.
            return SerializationHelper.serializeThrownException(e);
        }
    }

    public static String
    getMessage___CustomResponseMessage(long id) {
        try {
            CustomResponseAcknowledgment _rcvr = (CustomResponseAcknowledgment) ObjectManager.getObject(id);
            assert _rcvr != null;

            CustomResponseMessage result = _rcvr.getMessage();
            return SerializationHelper.serialize(result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return null;
        }
    }

}
