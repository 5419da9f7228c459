/*
 * Exposes a SendCustomRequestMessageCommand, stored in ObjectManager under a numeric id, to a host
 * outside Java through static string-based calls. Each method fetches the command by id, converts
 * any argument, calls the matching command method and serializes what it returns. Each name has
 * the form method___returnType_paramTypes. Failures are logged; most methods then return null,
 * getExpiry returns 0 and validate returns the serialized exception. The acknowledgment-type list
 * can be set whole from a serialized array or extended one raw string at a time. Expiry can be
 * given as a long converted to a Date, or as a plain long.
 */
package galnofen.bridge.messaging;

import galnofen.android.CallbackContext;
import galnofen.android.messaging.CustomRequestMessage;
import galnofen.android.messaging.SendCustomRequestMessageCommand;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

public class SendCustomRequestMessageCommandBridge {



    /**
     * Reads the body as a JSONObject and serializes it; null on failure.
     */
    public static String getBody___JSONObject(long objectId) {
        try {
            // If the id is unknown, assert only helps when assertions are enabled; otherwise the
            // next call throws NullPointerException and the catch returns null, as in every method
            // here.
            SendCustomRequestMessageCommand object = (SendCustomRequestMessageCommand)ObjectManager.getObject(objectId);
            assert(object != null);
            org.json.JSONObject returnValue = object.getBody();
            return SerializationHelper.serialize(returnValue, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return null;
        }
    }

    /**
     * The whole array arrives as one serialized string and is deserialized before the lookup. The
     * name ends in String although the parameter is a String[].
     */
    public static String setAutoGenerateResponseMessageForAcknowledgmentTypes___SendCustomRequestMessageCommand_String(long objectId, String serializedParam1) {
        try {
            String[] param1 = SerializationHelper.deserialize(serializedParam1, new TypeToken<String[]>() {});
            SendCustomRequestMessageCommand object = (SendCustomRequestMessageCommand)ObjectManager.getObject(objectId);
            assert(object != null);
            SendCustomRequestMessageCommand returnValue = object.setAutoGenerateResponseMessageForAcknowledgmentTypes(param1);
            return SerializationHelper.serialize(returnValue, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return null;
        }
    }

    /**
     * param1 goes to the command as is, with no deserialization, so the host sends the plain type
     * string here, not a serialized value.
     */
    public static String addAutoGenerateResponseMessageForAcknowledgmentType___SendCustomRequestMessageCommand_String(long objectId, String param1) {
        try {
            SendCustomRequestMessageCommand object = (SendCustomRequestMessageCommand)ObjectManager.getObject(objectId);
            assert(object != null);
            SendCustomRequestMessageCommand returnValue = object.addAutoGenerateResponseMessageForAcknowledgmentType(param1);
            return SerializationHelper.serialize(returnValue, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return null;
        }
    }

    /**
     * The command returns a java.util.List, which is serialized as is; ArrayList appears only in
     * the method name.
     */
    public static String getAutoGenerateResponseMessageForAcknowledgmentTypes___ArrayList(long objectId) {
        try {
            SendCustomRequestMessageCommand object = (SendCustomRequestMessageCommand)ObjectManager.getObject(objectId);
            assert(object != null);
            java.util.List<String> returnValue = object.getAutoGenerateResponseMessageForAcknowledgmentTypes();
            return SerializationHelper.serialize(returnValue, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return null;
        }
    }

    /**
     * The expiry comes in as a long and the serializer turns it into a Date, so this calls the
     * Date overload of setExpiry, not the long one.
     */
    public static String setExpiry___SendCustomRequestMessageCommand_Date(long objectId, long serializedParam1) {
        try {
            java.util.Date param1 = SerializationHelper.deserialize(serializedParam1, new TypeToken<java.util.Date>() {});
            SendCustomRequestMessageCommand object = (SendCustomRequestMessageCommand)ObjectManager.getObject(objectId);
            assert(object != null);
            SendCustomRequestMessageCommand returnValue = object.setExpiry(param1);
            return SerializationHelper.serialize(returnValue, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return null;
        }
    }

    /**
     * Same setter through the long overload: the value reaches the command unchanged, with no Date
     * conversion.
     */
    public static String setExpiry___SendCustomRequestMessageCommand_long(long objectId, long param1) {
        try {
            SendCustomRequestMessageCommand object = (SendCustomRequestMessageCommand)ObjectManager.getObject(objectId);
            assert(object != null);
            SendCustomRequestMessageCommand returnValue = object.setExpiry(param1);
            return SerializationHelper.serialize(returnValue, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return null;
        }
    }

    /**
     * Returns a primitive long rather than a string. Any failure yields 0, which the host cannot
     * tell apart from a stored expiry of 0.
     */
    public static long getExpiry___long(long objectId) {
        try {
            SendCustomRequestMessageCommand object = (SendCustomRequestMessageCommand)ObjectManager.getObject(objectId);
            assert(object != null);
            long returnValue = object.getExpiry();
            return returnValue;
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return 0;
        }
    }

    /**
     * Reports failure as a serialized exception instead of null, so the host can surface the
     * reason validation failed.
     */
    public static String validate___void(long objectId) {
        try {
            SendCustomRequestMessageCommand object = (SendCustomRequestMessageCommand)ObjectManager.getObject(objectId);
            assert(object != null);
            object.validate();
            return ""; // Empty string signals that no exception occurred.
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return SerializationHelper.serializeThrownException(e);
        }
    }

    /**
     * Runs the command and serializes the request message it returns; any exception yields null.
     */
    public static String execute___CustomRequestMessage(long objectId) {
        try {
            SendCustomRequestMessageCommand object = (SendCustomRequestMessageCommand)ObjectManager.getObject(objectId);
            assert(object != null);
            CustomRequestMessage returnValue = object.execute();
            return SerializationHelper.serialize(returnValue, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return null;
        }
    }

    /**
     * The context is rebuilt from its serialized form through a TypeToken, then set; the command
     * returned by the setter is serialized back.
     */
    public static String setCallbackContext___SendCustomRequestMessageCommand_CallbackContext(long objectId, String serializedParam1) {
        try {
            galnofen.android.CallbackContext param1 = SerializationHelper.deserialize(serializedParam1, new TypeToken<CallbackContext>() {});
            SendCustomRequestMessageCommand object = (SendCustomRequestMessageCommand)ObjectManager.getObject(objectId);
            assert(object != null);
            SendCustomRequestMessageCommand returnValue = object.setCallbackContext(param1);
            return SerializationHelper.serialize(returnValue, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return null;
        }
    }

    /**
     * Serializes the command's current callback context, or returns null if lookup or
     * serialization fails.
     */
    public static String getCallbackContext___CallbackContext(long objectId) {
        try {
            SendCustomRequestMessageCommand object = (SendCustomRequestMessageCommand)ObjectManager.getObject(objectId);
            assert(object != null);
            CallbackContext returnValue = object.getCallbackContext();
            return SerializationHelper.serialize(returnValue, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return null;
        }
    }

}
