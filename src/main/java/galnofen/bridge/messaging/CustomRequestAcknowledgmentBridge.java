/*
 * Creates CustomRequestAcknowledgment objects from serialized input and reads them back by id. The
 * constructor bridge deserializes the body and the request message, builds the acknowledgment,
 * retains it in ObjectManager and returns the retained id. getMessage then takes such an id, casts
 * the stored object and returns its request message serialized to a String.
 */
package galnofen.bridge.messaging;

import galnofen.android.messaging.CustomRequestAcknowledgment;
import galnofen.android.messaging.CustomRequestMessage;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

import org.json.JSONObject;

/** 
 * Custom Request Acknowledgment Bridge.
 */
public class CustomRequestAcknowledgmentBridge {

    public static String
    CustomRequestAcknowledgment____JSONObject_CustomRequestMessage(String body, String requestMessage) {
        try {
            JSONObject bodyObject = SerializationHelper.deserialize(body, new TypeToken<JSONObject>() {});
            CustomRequestMessage message = SerializationHelper.deserialize(requestMessage, new TypeToken<CustomRequestMessage>() {});

            CustomRequestAcknowledgment result = new CustomRequestAcknowledgment(bodyObject, message);
            long retainId = ObjectManager.retainObject(result);
            // The caller gets a handle, not the object itself. Unlike the getter, this method
            // reports a failure through serializeThrownException rather than by returning null.
            return SerializationHelper.serializeAsBridgeResult(retainId);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return SerializationHelper.serializeThrownException(e);
        }
    }

    public static String
    getMessage___CustomRequestMessage(long id) {
        try {
            CustomRequestAcknowledgment _rcvr = (CustomRequestAcknowledgment) ObjectManager.getObject(id);
            assert _rcvr != null;

            CustomRequestMessage result = _rcvr.getMessage();
            return SerializationHelper.serialize(result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return null;
        }
    }

}
