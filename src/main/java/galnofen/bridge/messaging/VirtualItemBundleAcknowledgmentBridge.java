/*
 * Creates VirtualItemBundleAcknowledgment objects from JSON and exposes their message by handle.
 * The constructor bridge deserializes the cargo into a JSONObject and the message into a
 * VirtualItemBundleMessage. It builds the acknowledgment, retains it in ObjectManager and returns
 * the new handle wrapped as a bridge result. getMessage then takes that handle.
 */
package galnofen.bridge.messaging;

import galnofen.android.messaging.VirtualItemBundleAcknowledgment;
import galnofen.android.messaging.VirtualItemBundleMessage;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

import org.json.JSONObject;

public class VirtualItemBundleAcknowledgmentBridge {
    
    public static String VirtualItemBundleAcknowledgment____JSONObject_VirtualItemBundleMessage(String acknowledgmentCargo, String message) {
        String OUTjson = null;
        try {
            JSONObject INacknowledgmentCargo = SerializationHelper.<JSONObject> deserialize(acknowledgmentCargo, new TypeToken<JSONObject>() {});
            VirtualItemBundleMessage INmessage = SerializationHelper.<VirtualItemBundleMessage> deserialize(message, new TypeToken<VirtualItemBundleMessage>() {});
            VirtualItemBundleAcknowledgment OUT = new VirtualItemBundleAcknowledgment(INacknowledgmentCargo, INmessage);
            // Retaining registers the object under a long handle, the only way later bridge calls
            // such as getMessage can reach it.
            long OUTi = ObjectManager.retainObject(OUT) ;
            OUTjson =  SerializationHelper.serializeAsBridgeResult(OUTi);
        } catch (Exception ex) {
            LogUtil.e("Exception:", ex);
            // Construction failures, including malformed cargo or message JSON, come back as a
            // serialized exception instead of a handle.
            OUTjson = SerializationHelper.serializeThrownException(ex);
        }
        return OUTjson;
    }

    /**
     * Returns the message the acknowledgment was built from, as JSON, or null if the handle lookup
     * or serialization fails.
     */
    public static String getMessage___VirtualItemBundleMessage(long handle) {
        String OUTjson = null;
        try {
            VirtualItemBundleAcknowledgment self = (VirtualItemBundleAcknowledgment) ObjectManager.getObject(handle);
            assert self != null;
            VirtualItemBundleMessage OUT = self.getMessage();
            OUTjson = SerializationHelper.serialize(OUT,String.class);
        } catch (Exception ex) {
            LogUtil.e("Exception:", ex);
        }
        return OUTjson;
    }
}
