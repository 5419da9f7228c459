/*
 * Lets code outside Java drive a SendAlertMessageCommand stored in ObjectManager through static
 * functions keyed by a long handle. Each function looks up the command and, where needed, decodes
 * an argument with SerializationHelper. It then calls one command method and serializes the result
 * back. Errors are caught and logged. String functions then return null, getExpiry returns 0, and
 * validate returns a serialized exception, or an empty string on success.
 */
package galnofen.bridge.messaging;

import java.util.Date;

import galnofen.android.CallbackContext;
import galnofen.android.messaging.AlertMessage;
import galnofen.android.messaging.SendAlertMessageCommand;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

import org.json.JSONObject;

public class SendAlertMessageCommandBridge {
    //Bridge functions
    public static String getText___String(long handle) {
        String resultString = null;

        try {
            SendAlertMessageCommand $this = (SendAlertMessageCommand) ObjectManager.getObject(handle);
            // Java assertions are active only when enabled at runtime. Otherwise a null from
            // getObject makes the next call throw, which the catch converts to a null result.
            assert ($this != null);
            String result = $this.getText();
            resultString = result;
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }

        return resultString;
    }

    /**
     * The cargo string is decoded before the command is looked up. A decoding failure returns null
     * without touching the handle.
     */
    public static String setCargo___SendAlertMessageCommand_JSONObject(long handle, final String cargoString) {
        String resultString = null;

        try {
            JSONObject cargo = SerializationHelper.deserialize(cargoString, new TypeToken<JSONObject>(){});

            SendAlertMessageCommand $this = (SendAlertMessageCommand) ObjectManager.getObject(handle);
            assert ($this != null);
            SendAlertMessageCommand result = $this.setCargo(cargo);
            resultString = SerializationHelper.serialize(result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }

        return resultString;
    }

    public static String getCargo___JSONObject(long handle) {
        String resultString = null;

        try {
            SendAlertMessageCommand $this = (SendAlertMessageCommand) ObjectManager.getObject(handle);
            assert ($this != null);
            JSONObject result = $this.getCargo();
            resultString = SerializationHelper.serialize(result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }

        return resultString;
    }

    /**
     * The expiry arrives as a long and SerializationHelper converts it into a Date. The command's
     * Date overload of setExpiry is then called with it.
     */
    public static String setExpiry___SendAlertMessageCommand_Date(long handle, final long expiryDate) {
        String resultString = null;

        try {
            Date expiry = SerializationHelper.deserialize(expiryDate, new TypeToken<Date>(){});

            SendAlertMessageCommand $this = (SendAlertMessageCommand) ObjectManager.getObject(handle);
            assert ($this != null);
            SendAlertMessageCommand result = $this.setExpiry(expiry);
            resultString = SerializationHelper.serialize(result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }

        return resultString;
    }

    /**
     * This overload skips deserialization and passes the long straight to the command's long
     * overload of setExpiry.
     */
    public static String setExpiry___SendAlertMessageCommand_long(long handle, final long expiryFromNow) {
        String resultString = null;

        try {
            SendAlertMessageCommand $this = (SendAlertMessageCommand) ObjectManager.getObject(handle);
            assert ($this != null);
            SendAlertMessageCommand result = $this.setExpiry(expiryFromNow);
            resultString = SerializationHelper.serialize(result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }

        return resultString;
    }

    /**
     * Returns a primitive long, so failure cannot be signalled with null. resultMillis starts at 0
     * and stays 0 when the lookup or getExpiry throws, so a stored 0 and a failure both return 0.
     */
    public static long getExpiry___long(long handle) {
        long resultMillis = 0;

        try {
            SendAlertMessageCommand $this = (SendAlertMessageCommand) ObjectManager.getObject(handle);
            assert ($this != null);
            long result = $this.getExpiry();
            resultMillis = result;
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }

        return resultMillis;
    }

    /**
     * Returns "" when validate() completes, and the string from serializeThrownException when the
     * lookup or validation throws.
     */
    public static String validate___void(long handle) {
        String resultString = null;

        try {
            SendAlertMessageCommand $this = (SendAlertMessageCommand) ObjectManager.getObject(handle);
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
     * Serializes the AlertMessage returned by execute(). If the command throws, the exception is
     * only logged and null is returned.
     */
    public static String execute___AlertMessage(long handle) {
        String resultString = null;

        try {
            SendAlertMessageCommand $this = (SendAlertMessageCommand) ObjectManager.getObject(handle);
            assert ($this != null);
            AlertMessage result = $this.execute();
            resultString = SerializationHelper.serialize(result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }

        return resultString;
    }

    /**
     * The context string is decoded first, then passed to setCallbackContext on the command found
     * by handle.
     */
    public static String setCallbackContext___SendAlertMessageCommand_CallbackContext(long handle, final String callbackContextString) {
        String resultString = null;

        try {
            CallbackContext callbackContext = SerializationHelper.deserialize(callbackContextString, new TypeToken<CallbackContext>(){});

            SendAlertMessageCommand $this = (SendAlertMessageCommand) ObjectManager.getObject(handle);
            assert ($this != null);
            SendAlertMessageCommand result = $this.setCallbackContext(callbackContext);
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
            SendAlertMessageCommand $this = (SendAlertMessageCommand) ObjectManager.getObject(handle);
            assert ($this != null);
            CallbackContext result = $this.getCallbackContext();
            resultString = SerializationHelper.serialize(result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }

        return resultString;
    }
}
