/*
 * Exposes a SendCustomAcknowledgmentCommand, found in ObjectManager by a long handle, to callers
 * that exchange strings. Each method looks up and casts the command, calls one method and
 * serializes the object result with SerializationHelper; cargo and callback context are
 * deserialized from strings before the lookup. Exceptions are logged and produce null, except in
 * validate, which returns the serialized exception. Nothing here enforces an order between the
 * setters, validate and execute.
 */
package galnofen.bridge.messaging;

import galnofen.android.CallbackContext;
import galnofen.android.messaging.CustomAcknowledgment;
import galnofen.android.messaging.SendCustomAcknowledgmentCommand;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

import org.json.JSONObject;

public class SendCustomAcknowledgmentCommandBridge
{
    /**
     * Turns _cargo into a JSONObject before resolving the handle, so bad cargo fails without
     * changing the command; the command returned by setCargo is serialized, or null is returned on
     * failure.
     */
    public static String setCargo___SendCustomAcknowledgmentCommand_JSONObject(long _handle, String _cargo)
    {
        String serializedReturnValue = null;
        try
        {
            JSONObject deserializedCargo = SerializationHelper.<JSONObject>deserialize(_cargo, new TypeToken<JSONObject>(){});
            SendCustomAcknowledgmentCommand realObj = (SendCustomAcknowledgmentCommand)ObjectManager.getObject(_handle);
            // Takes effect only with assertions enabled; otherwise a missing handle produces a
            // NullPointerException on the next call, which is logged and turns into a null return.
            assert realObj != null;
            SendCustomAcknowledgmentCommand returnValue = realObj.setCargo(deserializedCargo);
            serializedReturnValue = SerializationHelper.serialize(returnValue, String.class);

        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return serializedReturnValue;
    }

    /**
     * Returns an empty string on success and the serialized exception on any failure, giving the
     * caller the reason validation was refused.
     */
    public static String validate___void(long _handle)
    {
        String serializedReturnValue = null;
        try
        {
            SendCustomAcknowledgmentCommand realObj = (SendCustomAcknowledgmentCommand)ObjectManager.getObject(_handle);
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
     * Runs the command and serializes the CustomAcknowledgment it returns; a thrown exception is
     * reported only as null.
     */
    public static String execute___CustomAcknowledgment(long _handle)
    {
        String serializedReturnValue = null;
        try
        {
            SendCustomAcknowledgmentCommand realObj = (SendCustomAcknowledgmentCommand)ObjectManager.getObject(_handle);
            assert realObj != null;
            CustomAcknowledgment returnValue = realObj.execute();
            serializedReturnValue = SerializationHelper.serialize(returnValue, String.class);

        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return serializedReturnValue;
    }

    /**
     * Mirrors setCargo: _cc becomes a CallbackContext first, then the command returned by
     * setCallbackContext is serialized.
     */
    public static String setCallbackContext___SendCustomAcknowledgmentCommand_CallbackContext(long _handle, String _cc)
    {
        String serializedReturnValue = null;
        try
        {
            CallbackContext deserializedCc = SerializationHelper.<CallbackContext>deserialize(_cc, new TypeToken<CallbackContext>(){});
            SendCustomAcknowledgmentCommand realObj = (SendCustomAcknowledgmentCommand)ObjectManager.getObject(_handle);
            assert realObj != null;
            SendCustomAcknowledgmentCommand returnValue = realObj.setCallbackContext(deserializedCc);
            serializedReturnValue = SerializationHelper.serialize(returnValue, String.class);

        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }

        return serializedReturnValue;
    }

    /**
     * Serializes the command's current callback context, or returns null on failure.
     */
    public static String getCallbackContext___CallbackContext(long _handle)
    {
        String serializedReturnValue = null;
        try
        {
            SendCustomAcknowledgmentCommand realObj = (SendCustomAcknowledgmentCommand)ObjectManager.getObject(_handle);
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
