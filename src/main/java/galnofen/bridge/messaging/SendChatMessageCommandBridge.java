/*
 * Exposes a SendChatMessageCommand stored in ObjectManager under a long handle to string- and
 * primitive-based callers. Each static method looks up and casts the command, makes one call on it
 * and returns the result, serialized with SerializationHelper when it is an object. Incoming
 * objects (cargo, expiry, callback context) are deserialized before the lookup. Any exception is
 * logged and yields null, or 0 for getExpiry, while validate alone returns the serialized
 * exception. The bridge imposes no ordering between setters, validate and execute.
 */
package galnofen.bridge.messaging;

import java.util.Date;

import galnofen.android.CallbackContext;
import galnofen.android.messaging.ChatMessage;
import galnofen.android.messaging.SendChatMessageCommand;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

import org.json.JSONObject;

public class SendChatMessageCommandBridge
{
    /**
     * Returns the text as-is without serialization, since it is already a String; null on failure,
     * which a caller cannot tell apart from a command whose text is null.
     */
    public static String getText___String(long _handle)
    {
        String returnValue = null;
        try
        {
            SendChatMessageCommand realObj = (SendChatMessageCommand)ObjectManager.getObject(_handle);
            // Active only with assertions enabled; without them a missing handle surfaces as a
            // NullPointerException on the next line, caught and logged.
            assert realObj != null;
            returnValue = realObj.getText();

        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return returnValue;
    }

    /**
     * Deserializes _cargo into a JSONObject first, so malformed input fails before the command is
     * touched; returns the serialized command from setCargo, or null on any failure.
     */
    public static String setCargo___SendChatMessageCommand_JSONObject(long _handle, String _cargo)
    {
        String serializedReturnValue = null;
        try
        {
            JSONObject deserializedCargo = SerializationHelper.<JSONObject>deserialize(_cargo, new TypeToken<JSONObject>(){});
            SendChatMessageCommand realObj = (SendChatMessageCommand)ObjectManager.getObject(_handle);
            assert realObj != null;
            SendChatMessageCommand returnValue = realObj.setCargo(deserializedCargo);
            serializedReturnValue = SerializationHelper.serialize(returnValue, String.class);

        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return serializedReturnValue;
    }

    /**
     * Serializes the command's current cargo; null if lookup, getter or serialization fails.
     */
    public static String getCargo___JSONObject(long _handle)
    {
        String serializedReturnValue = null;
        try
        {
            SendChatMessageCommand realObj = (SendChatMessageCommand)ObjectManager.getObject(_handle);
            assert realObj != null;
            JSONObject returnValue = realObj.getCargo();
            serializedReturnValue = SerializationHelper.serialize(returnValue, String.class);

        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return serializedReturnValue;
    }

    /**
     * The expiry arrives as a long and SerializationHelper converts it into a Date before the Date
     * overload of setExpiry is called.
     */
    public static String setExpiry___SendChatMessageCommand_Date(long _handle, long _expiry)
    {
        String serializedReturnValue = null;
        try
        {
            Date deserializedExpiry = SerializationHelper.<Date>deserialize(_expiry, new TypeToken<Date>(){});
            SendChatMessageCommand realObj = (SendChatMessageCommand)ObjectManager.getObject(_handle);
            assert realObj != null;
            SendChatMessageCommand returnValue = realObj.setExpiry(deserializedExpiry);
            serializedReturnValue = SerializationHelper.serialize(returnValue, String.class);

        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return serializedReturnValue;
    }

    /**
     * Passes _expiryFromNow unchanged to the long overload of setExpiry; the two bridge methods
     * differ only in which overload they reach.
     */
    public static String setExpiry___SendChatMessageCommand_long(long _handle, long _expiryFromNow)
    {
        String serializedReturnValue = null;
        try
        {
            SendChatMessageCommand realObj = (SendChatMessageCommand)ObjectManager.getObject(_handle);
            assert realObj != null;
            SendChatMessageCommand returnValue = realObj.setExpiry(_expiryFromNow);
            serializedReturnValue = SerializationHelper.serialize(returnValue, String.class);

        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return serializedReturnValue;
    }

    /**
     * Returns the command's expiry as a primitive long; on failure the default 0 is returned,
     * which is indistinguishable from a real expiry of 0.
     */
    public static long getExpiry___long(long _handle)
    {
        long returnValue = 0;
        try
        {
            SendChatMessageCommand realObj = (SendChatMessageCommand)ObjectManager.getObject(_handle);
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
     * Returns an empty string when validate() completes normally and the serialized exception
     * otherwise, so the caller can read why validation failed.
     */
    public static String validate___void(long _handle)
    {
        String serializedReturnValue = null;
        try
        {
            SendChatMessageCommand realObj = (SendChatMessageCommand)ObjectManager.getObject(_handle);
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
     * Executes the command and serializes the resulting ChatMessage; an exception thrown by
     * execute() reaches the caller only as null.
     */
    public static String execute___ChatMessage(long _handle)
    {
        String serializedReturnValue = null;
        try
        {
            SendChatMessageCommand realObj = (SendChatMessageCommand)ObjectManager.getObject(_handle);
            assert realObj != null;
            ChatMessage returnValue = realObj.execute();
            serializedReturnValue = SerializationHelper.serialize(returnValue, String.class);

        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return serializedReturnValue;
    }

    /**
     * Deserializes _cc into a CallbackContext before the lookup, then serializes the command
     * returned by setCallbackContext.
     */
    public static String setCallbackContext___SendChatMessageCommand_CallbackContext(long _handle, String _cc)
    {
        String serializedReturnValue = null;
        try
        {
            CallbackContext deserializedCc = SerializationHelper.<CallbackContext>deserialize(_cc, new TypeToken<CallbackContext>(){});
            SendChatMessageCommand realObj = (SendChatMessageCommand)ObjectManager.getObject(_handle);
            assert realObj != null;
            SendChatMessageCommand returnValue = realObj.setCallbackContext(deserializedCc);
            serializedReturnValue = SerializationHelper.serialize(returnValue, String.class);

        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return serializedReturnValue;
    }

    /**
     * Serializes the callback context currently held by the command; null on failure.
     */
    public static String getCallbackContext___CallbackContext(long _handle)
    {
        String serializedReturnValue = null;
        try
        {
            SendChatMessageCommand realObj = (SendChatMessageCommand)ObjectManager.getObject(_handle);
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
