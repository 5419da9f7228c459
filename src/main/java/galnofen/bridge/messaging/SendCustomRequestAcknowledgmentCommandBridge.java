/*
 * Exposes a SendCustomRequestAcknowledgmentCommand, kept in ObjectManager under a numeric id, to a
 * host outside Java through static methods that pass strings. Each method looks the command up by
 * id, deserializes any argument, calls the matching command method and serializes the result. The
 * part of each name after the three underscores gives the wrapped method's return type, then its
 * parameter types. Errors are logged and reported as null, except in validate, which returns the
 * serialized exception.
 */
package galnofen.bridge.messaging;

import galnofen.android.CallbackContext;
import galnofen.android.messaging.CustomRequestAcknowledgment;
import galnofen.android.messaging.SendCustomRequestAcknowledgmentCommand;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

import org.json.JSONObject;

public class SendCustomRequestAcknowledgmentCommandBridge {



    /**
     * The JSON argument is deserialized before the object lookup, so malformed input fails first;
     * either failure returns null. On success the host gets back the command that setCargo
     * returns, serialized.
     */
    public static String setCargo___SendCustomRequestAcknowledgmentCommand_JSONObject(long objectId, String serializedParam1) {
        try {
            org.json.JSONObject param1 = SerializationHelper.deserialize(serializedParam1, new TypeToken<JSONObject>() {});
            SendCustomRequestAcknowledgmentCommand object = (SendCustomRequestAcknowledgmentCommand)ObjectManager.getObject(objectId);
            // assert only runs when Java assertions are enabled. Otherwise a missing object fails
            // with a NullPointerException on the next call, and a wrong type fails on the cast;
            // the catch turns both into null.
            assert(object != null);
            SendCustomRequestAcknowledgmentCommand returnValue = object.setCargo(param1);
            return SerializationHelper.serialize(returnValue, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return null;
        }
    }

    /**
     * Unlike the other methods here, a failure is reported as a serialized exception rather than
     * null, so the host learns what went wrong.
     */
    public static String validate___void(long objectId) {
        try {
            SendCustomRequestAcknowledgmentCommand object = (SendCustomRequestAcknowledgmentCommand)ObjectManager.getObject(objectId);
            assert(object != null);
            object.validate();
            return ""; // Empty string signals that no exception occurred.
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return SerializationHelper.serializeThrownException(e);
        }
    }

    /**
     * Runs the command and returns its acknowledgment serialized; a failed lookup or a throwing
     * execute yields null instead.
     */
    public static String execute___CustomRequestAcknowledgment(long objectId) {
        try {
            SendCustomRequestAcknowledgmentCommand object = (SendCustomRequestAcknowledgmentCommand)ObjectManager.getObject(objectId);
            assert(object != null);
            CustomRequestAcknowledgment returnValue = object.execute();
            return SerializationHelper.serialize(returnValue, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return null;
        }
    }

    /**
     * The context arrives as a serialized string and is rebuilt through a TypeToken before being
     * set on the command.
     */
    public static String setCallbackContext___SendCustomRequestAcknowledgmentCommand_CallbackContext(long objectId, String serializedParam1) {
        try {
            galnofen.android.CallbackContext param1 = SerializationHelper.deserialize(serializedParam1, new TypeToken<CallbackContext>() {});
            SendCustomRequestAcknowledgmentCommand object = (SendCustomRequestAcknowledgmentCommand)ObjectManager.getObject(objectId);
            assert(object != null);
            SendCustomRequestAcknowledgmentCommand returnValue = object.setCallbackContext(param1);
            return SerializationHelper.serialize(returnValue, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return null;
        }
    }

    /**
     * Reads the command's current context and serializes it for the host, or returns null on
     * failure.
     */
    public static String getCallbackContext___CallbackContext(long objectId) {
        try {
            SendCustomRequestAcknowledgmentCommand object = (SendCustomRequestAcknowledgmentCommand)ObjectManager.getObject(objectId);
            assert(object != null);
            CallbackContext returnValue = object.getCallbackContext();
            return SerializationHelper.serialize(returnValue, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return null;
        }
    }

}
