/*
 * Exposes a SendCustomMessageCommand, stored in ObjectManager under a long handle, to callers
 * limited to strings and primitives. Each method resolves and casts the command, calls a single
 * method on it and serializes any object result with SerializationHelper; object inputs are
 * deserialized before the lookup. Failures are logged and return null, or 0 from getExpiry, while
 * validate returns the serialized exception instead. The bridge does not check call order between
 * setters, validate and execute.
 */
package galnofen.bridge.messaging;

import java.util.Date;

import galnofen.android.CallbackContext;
import galnofen.android.messaging.CustomMessage;
import galnofen.android.messaging.SendCustomMessageCommand;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

import org.json.JSONObject;

public class SendCustomMessageCommandBridge
{
    /**
     * Serializes the command's JSONObject body; null if lookup, getter or serialization fails.
     */
    public static String getBody___JSONObject(long _handle)
    {
        String serializedReturnValue = null;
        try
        {
            SendCustomMessageCommand realObj = (SendCustomMessageCommand)ObjectManager.getObject(_handle);
            // Enforced only when assertions are enabled; otherwise an unknown handle yields null
            // and the following call throws a NullPointerException that is caught and logged.
            assert realObj != null;
            JSONObject returnValue = realObj.getBody();
            serializedReturnValue = SerializationHelper.serialize(returnValue, String.class);

        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return serializedReturnValue;
    }

    /**
     * _expiry is converted by SerializationHelper from a long into a Date, and the Date overload
     * of setExpiry receives it; the serialized command is returned, or null on failure.
     */
    public static String setExpiry___SendCustomMessageCommand_Date(long _handle, long _expiry)
    {
        String serializedReturnValue = null;
        try
        {
            Date deserializedExpiry = SerializationHelper.<Date>deserialize(_expiry, new TypeToken<Date>(){});
            SendCustomMessageCommand realObj = (SendCustomMessageCommand)ObjectManager.getObject(_handle);
            assert realObj != null;
            SendCustomMessageCommand returnValue = realObj.setExpiry(deserializedExpiry);
            serializedReturnValue = SerializationHelper.serialize(returnValue, String.class);

        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return serializedReturnValue;
    }

    /**
     * Sends _expiryFromNow unchanged to the long overload of setExpiry, with no conversion step.
     */
    public static String setExpiry___SendCustomMessageCommand_long(long _handle, long _expiryFromNow)
    {
        String serializedReturnValue = null;
        try
        {
            SendCustomMessageCommand realObj = (SendCustomMessageCommand)ObjectManager.getObject(_handle);
            assert realObj != null;
            SendCustomMessageCommand returnValue = realObj.setExpiry(_expiryFromNow);
            serializedReturnValue = SerializationHelper.serialize(returnValue, String.class);

        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return serializedReturnValue;
    }

    /**
     * Returns the expiry as a primitive long; any failure leaves the default 0, which a caller
     * cannot distinguish from an expiry of 0.
     */
    public static long getExpiry___long(long _handle)
    {
        long returnValue = 0;
        try
        {
            SendCustomMessageCommand realObj = (SendCustomMessageCommand)ObjectManager.getObject(_handle);
            assert realObj != null;
            returnValue = realObj.getExpiry();

        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return returnValue;
    }

    /**
     * Empty string means validate() completed; otherwise the serialized exception is returned so
     * the caller learns the cause.
     */
    public static String validate___void(long _handle)
    {
        String serializedReturnValue = null;
        try
        {
            SendCustomMessageCommand realObj = (SendCustomMessageCommand)ObjectManager.getObject(_handle);
            assert realObj != null;
            realObj.validate();

            serializedReturnValue = "";

        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
            serializedReturnValue = SerializationHelper.serializeThrownException(e);
        }

        return serializedReturnValue;
    }

    /**
     * Executes the command and serializes the resulting CustomMessage; an exception from execute()
     * shows up only as null.
     */
    public static String execute___CustomMessage(long _handle)
    {
        String serializedReturnValue = null;
        try
        {
            SendCustomMessageCommand realObj = (SendCustomMessageCommand)ObjectManager.getObject(_handle);
            assert realObj != null;
            CustomMessage returnValue = realObj.execute();
            serializedReturnValue = SerializationHelper.serialize(returnValue, String.class);

        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return serializedReturnValue;
    }

    /**
     * _cc is deserialized into a CallbackContext before the handle is resolved, then the command
     * returned by setCallbackContext is serialized.
     */
    public static String setCallbackContext___SendCustomMessageCommand_CallbackContext(long _handle, String _cc)
    {
        String serializedReturnValue = null;
        try
        {
            CallbackContext deserializedCc = SerializationHelper.<CallbackContext>deserialize(_cc, new TypeToken<CallbackContext>(){});
            SendCustomMessageCommand realObj = (SendCustomMessageCommand)ObjectManager.getObject(_handle);
            assert realObj != null;
            SendCustomMessageCommand returnValue = realObj.setCallbackContext(deserializedCc);
            serializedReturnValue = SerializationHelper.serialize(returnValue, String.class);

        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return serializedReturnValue;
    }

    /**
     * Serializes the callback context currently on the command; null if any step fails.
     */
    public static String getCallbackContext___CallbackContext(long _handle)
    {
        String serializedReturnValue = null;
        try
        {
            SendCustomMessageCommand realObj = (SendCustomMessageCommand)ObjectManager.getObject(_handle);
            assert realObj != null;
            CallbackContext returnValue = realObj.getCallbackContext();
            serializedReturnValue = SerializationHelper.serialize(returnValue, String.class);

        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return serializedReturnValue;
    }

}
