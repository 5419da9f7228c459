/*
 * Exposes a SendAlertAcknowledgmentCommand held in ObjectManager to code outside Java through
 * static functions that return strings. Each function resolves the long handle to the command and
 * decodes any string argument with SerializationHelper. It then calls one command method and
 * serializes the result back to a string. Failures are caught and logged. Most functions then
 * return null, while validate returns a serialized exception on failure and an empty string on
 * success.
 */
package galnofen.bridge.messaging;

import galnofen.android.CallbackContext;
import galnofen.android.messaging.AlertAcknowledgment;
import galnofen.android.messaging.SendAlertAcknowledgmentCommand;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

import org.json.JSONObject;

public class SendAlertAcknowledgmentCommandBridge {
    //Bridge functions
    public static String setCargo___SendAlertAcknowledgmentCommand_JSONObject(long handle, final String cargoString) {
        String resultString = null;

        try {
            JSONObject cargo = SerializationHelper.deserialize(cargoString, new TypeToken<JSONObject>(){});

            SendAlertAcknowledgmentCommand $this = (SendAlertAcknowledgmentCommand) ObjectManager.getObject(handle);
            // Java assertions run only when enabled at runtime. When they are off and getObject
            // yields null, the call below throws instead, and the catch turns that into a null
            // return.
            assert ($this != null);
            SendAlertAcknowledgmentCommand result = $this.setCargo(cargo);
            resultString = SerializationHelper.serialize(result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }

        return resultString;
    }

    public static String getCargo___JSONObject(long handle) {
        String resultString = null;

        try {
            SendAlertAcknowledgmentCommand $this = (SendAlertAcknowledgmentCommand) ObjectManager.getObject(handle);
            assert ($this != null);
            JSONObject result = $this.getCargo();
            resultString = SerializationHelper.serialize(result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }

        return resultString;
    }

    /**
     * Returns "" when validate() completes, and the string from serializeThrownException when
     * anything in the try throws, including the handle lookup.
     */
    public static String validate___void(long handle) {
        String resultString = null;

        try {
            SendAlertAcknowledgmentCommand $this = (SendAlertAcknowledgmentCommand) ObjectManager.getObject(handle);
            assert ($this != null);
            $this.validate();
            resultString = "";
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            resultString = SerializationHelper.serializeThrownException(e);
        }

        return resultString;
    }

    /**
     * Returns the AlertAcknowledgment from execute() in serialized form. On any exception null
     * comes back and the cause is only logged.
     */
    public static String execute___AlertAcknowledgment(long handle) {
        String resultString = null;

        try {
            SendAlertAcknowledgmentCommand $this = (SendAlertAcknowledgmentCommand) ObjectManager.getObject(handle);
            assert ($this != null);
            AlertAcknowledgment result = $this.execute();
            resultString = SerializationHelper.serialize(result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }

        return resultString;
    }

    /**
     * Follows the same order as setCargo: the context string is decoded first, then applied to the
     * command found by handle.
     */
    public static String setCallbackContext___SendAlertAcknowledgmentCommand_CallbackContext(long handle, final String callbackContextString) {
        String resultString = null;

        try {
            CallbackContext callbackContext = SerializationHelper.deserialize(callbackContextString, new TypeToken<CallbackContext>(){});

            SendAlertAcknowledgmentCommand $this = (SendAlertAcknowledgmentCommand) ObjectManager.getObject(handle);
            assert ($this != null);
            SendAlertAcknowledgmentCommand result = $this.setCallbackContext(callbackContext);
            resultString = SerializationHelper.serialize(result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }

        return resultString;
    }

    /**
     * Serializes the command's current context, or returns null if the lookup or the call throws.
     */
    public static String getCallbackContext___CallbackContext(long handle) {
        String resultString = null;

        try {
            SendAlertAcknowledgmentCommand $this = (SendAlertAcknowledgmentCommand) ObjectManager.getObject(handle);
            assert ($this != null);
            CallbackContext result = $this.getCallbackContext();
            resultString = SerializationHelper.serialize(result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }

        return resultString;
    }
}
