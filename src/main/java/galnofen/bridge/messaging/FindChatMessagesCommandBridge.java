/*
 * Exposes a FindChatMessagesCommand held by ObjectManager to native or Unity callers through
 * static methods that take the object handle thiz plus primitive or String arguments. Each method
 * deserializes its arguments with SerializationHelper, resolves thiz to the command, calls the
 * matching command method, and serializes the return value into a String, int or long. On failure
 * every method except validate___void logs the exception and returns a default: null, 0, or
 * nothing for execute___Void. Filters and the callback are set on the command before
 * execute___Void. Search results reach the caller through the FindChatMessagesCallbackProxy given
 * to setCallback, not through any return value here.
 */
package galnofen.bridge.messaging;

import galnofen.android.messaging.FindChatMessagesCommand;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

/********************************************************************************************
 * Bridge object for FindChatMessagesCommand.
 * Each method looks up the command by its object handle (thiz) and returns serialized results.
 * ********************************************************************************************/
public class FindChatMessagesCommandBridge {

    /**
     * callback0 is an int, not a serialized string. SerializationHelper turns it into the
     * FindChatMessagesCallbackProxy that is handed to the command's setCallback.
     */
    public static String setCallback___FindChatMessagesCommand_FindChatMessagesCallback(long thiz, int callback0) {
        String result = null;
        try {
            FindChatMessagesCallbackProxy callback0_ = SerializationHelper.deserialize(callback0,new TypeToken<FindChatMessagesCallbackProxy>() { });
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            // This assert only runs when JVM assertions are enabled. Otherwise an unknown handle
            // surfaces as a NullPointerException on the next call, which the catch block logs,
            // leaving result null.
            assert(this$!=null);
            // Whatever setCallback returns is serialized to a String. A failure at any step above
            // leaves null for the caller.
            result = SerializationHelper.serialize( this$.setCallback(callback0_), String.class);
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /**
     * The callback returns as an int from serialize(..., int.class), mirroring the int that
     * setCallback___... accepts. Because 0 is both the initial value and the failure value, a 0
     * result only shows an error through the log.
     */
    public static int getCallback___FindChatMessagesCallback(long thiz) {
        int result = 0;
        try {
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            result = SerializationHelper.serialize( this$.getCallback(), int.class);
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /**
     * messageIds0 carries a whole serialized String array. It is deserialized before the handle is
     * looked up, so a malformed array fails, logs and returns null without touching the command.
     */
    public static String addMessageIds___FindChatMessagesCommand_String(long thiz, String messageIds0) {
        String result = null;
        try {
            String messageIds0_[] = SerializationHelper.deserialize(messageIds0,new TypeToken<String[]>() { });
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            result = SerializationHelper.serialize( this$.addMessageIds(messageIds0_), String.class);
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /**
     * Argument handling is identical to addMessageIds___...; only the command method differs. What
     * setMessageIds does with existing ids is decided by the command.
     */
    public static String setMessageIds___FindChatMessagesCommand_String(long thiz, String messageIds0) {
        String result = null;
        try {
            String messageIds0_[] = SerializationHelper.deserialize(messageIds0,new TypeToken<String[]>() { });
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            result = SerializationHelper.serialize( this$.setMessageIds(messageIds0_), String.class);
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /**
     * The command's id array goes back as a single serialized String. The result is null on any
     * failure.
     */
    public static String getMessageIds___String(long thiz) {
        String result = null;
        try {
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            result = SerializationHelper.serialize( this$.getMessageIds(), String.class);
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /**
     * The date crosses the boundary as a long and SerializationHelper rebuilds it as a
     * java.util.Date. How the number maps to a date is fixed by that helper, and
     * getStartDate___Date uses the same form.
     */
    public static String setStartDate___FindChatMessagesCommand_Date(long thiz, long startDate0) {
        String result = null;
        try {
            java.util.Date startDate0_ = SerializationHelper.deserialize(startDate0,new TypeToken<java.util.Date>() { });
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            result = SerializationHelper.serialize( this$.setStartDate(startDate0_), String.class);
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /**
     * Returns the start date serialized to a long. The result is 0 on failure, so a 0 result alone
     * cannot tell a failure from a date that serializes to 0.
     */
    public static long getStartDate___Date(long thiz) {
        long result = 0;
        try {
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            result = SerializationHelper.serialize( this$.getStartDate(), long.class);
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /**
     * Uses the same long-to-Date conversion as setStartDate___..., applied to the end date.
     */
    public static String setEndDate___FindChatMessagesCommand_Date(long thiz, long endDate0) {
        String result = null;
        try {
            java.util.Date endDate0_ = SerializationHelper.deserialize(endDate0,new TypeToken<java.util.Date>() { });
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            result = SerializationHelper.serialize( this$.setEndDate(endDate0_), String.class);
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /**
     * Has the same long form and the same 0-on-failure ambiguity as getStartDate___Date.
     */
    public static long getEndDate___Date(long thiz) {
        long result = 0;
        try {
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            result = SerializationHelper.serialize( this$.getEndDate(), long.class);
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /**
     * The sort descriptor arrives as a serialized String and is rebuilt as a SortDescriptor before
     * setSortBy is called. A string that does not deserialize leaves the command unchanged and
     * returns null.
     */
    public static String setSortBy___FindChatMessagesCommand_SortDescriptor(long thiz, String sort0) {
        String result = null;
        try {
            galnofen.android.messaging.SortDescriptor sort0_ = SerializationHelper.deserialize(sort0,new TypeToken<galnofen.android.messaging.SortDescriptor>() { });
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            result = SerializationHelper.serialize( this$.setSortBy(sort0_), String.class);
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /**
     * The command's SortDescriptor goes back serialized to a String, or null if the lookup or
     * serialization fails.
     */
    public static String getSortBy___SortDescriptor(long thiz) {
        String result = null;
        try {
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            result = SerializationHelper.serialize( this$.getSortBy(), String.class);
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /**
     * The group descriptor arrives as a serialized String and becomes a GroupDescriptor before
     * setGroupBy is called. Failures behave as in setSortBy___....
     */
    public static String setGroupBy___FindChatMessagesCommand_GroupDescriptor(long thiz, String group0) {
        String result = null;
        try {
            galnofen.android.messaging.GroupDescriptor group0_ = SerializationHelper.deserialize(group0,new TypeToken<galnofen.android.messaging.GroupDescriptor>() { });
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            result = SerializationHelper.serialize( this$.setGroupBy(group0_), String.class);
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /**
     * The GroupDescriptor goes back serialized to a String, with null on failure.
     */
    public static String getGroupBy___GroupDescriptor(long thiz) {
        String result = null;
        try {
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            result = SerializationHelper.serialize( this$.getGroupBy(), String.class);
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /**
     * offset0 is passed straight to the command without SerializationHelper; only the setter's
     * return value is serialized.
     */
    public static String setOffset___FindChatMessagesCommand_int(long thiz, int offset0) {
        String result = null;
        try {
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            result = SerializationHelper.serialize( this$.setOffset(offset0), String.class);
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /**
     * Unlike most getters here, returns the int directly without serialization. On failure it
     * returns 0, which is also an ordinary offset, so a failure is only visible in the log.
     */
    public static int getOffset___int(long thiz) {
        int result = 0;
        try {
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            result = this$.getOffset();
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /**
     * limit0 goes to the command unconverted, as in setOffset___....
     */
    public static String setLimit___FindChatMessagesCommand_int(long thiz, int limit0) {
        String result = null;
        try {
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            result = SerializationHelper.serialize( this$.setLimit(limit0), String.class);
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /**
     * Returns the raw int. As with getOffset___int, a 0 from a failure looks the same as a stored
     * 0.
     */
    public static int getLimit___int(long thiz) {
        int result = 0;
        try {
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            result = this$.getLimit();
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /**
     * addressTypes0 is a serialized AddressType array. The source-id methods below instead take a
     * single AddressType encoded as an int.
     */
    public static String addSourceTypes___FindChatMessagesCommand_AddressType(long thiz, String addressTypes0) {
        String result = null;
        try {
            galnofen.android.messaging.AddressType addressTypes0_[] = SerializationHelper.deserialize(addressTypes0,new TypeToken<galnofen.android.messaging.AddressType[]>() { });
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            result = SerializationHelper.serialize( this$.addSourceTypes(addressTypes0_), String.class);
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /**
     * Deserialization is the same as addSourceTypes___..., but the array is passed to
     * setSourceTypes.
     */
    public static String setSourceTypes___FindChatMessagesCommand_AddressType(long thiz, String addressTypes0) {
        String result = null;
        try {
            galnofen.android.messaging.AddressType addressTypes0_[] = SerializationHelper.deserialize(addressTypes0,new TypeToken<galnofen.android.messaging.AddressType[]>() { });
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            result = SerializationHelper.serialize( this$.setSourceTypes(addressTypes0_), String.class);
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /**
     * The source types go back serialized to one String, with null on failure.
     */
    public static String getSourceTypes___AddressType(long thiz) {
        String result = null;
        try {
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            result = SerializationHelper.serialize( this$.getSourceTypes(), String.class);
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /**
     * The address type crosses as an int and the ids as a serialized String array. Both are
     * deserialized before the handle lookup, then passed together to addSourceIds.
     */
    public static String addSourceIds___FindChatMessagesCommand_AddressType_String(long thiz, int addressType0, String sourceIds1) {
        String result = null;
        try {
            galnofen.android.messaging.AddressType addressType0_ = SerializationHelper.deserialize(addressType0,new TypeToken<galnofen.android.messaging.AddressType>() { });
            String sourceIds1_[] = SerializationHelper.deserialize(sourceIds1,new TypeToken<String[]>() { });
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            result = SerializationHelper.serialize( this$.addSourceIds(addressType0_, sourceIds1_), String.class);
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /**
     * Uses the same int-plus-array decoding as addSourceIds___..., but calls setSourceIds.
     */
    public static String setSourceIds___FindChatMessagesCommand_AddressType_String(long thiz, int addressType0, String sourceIds1) {
        String result = null;
        try {
            galnofen.android.messaging.AddressType addressType0_ = SerializationHelper.deserialize(addressType0,new TypeToken<galnofen.android.messaging.AddressType>() { });
            String sourceIds1_[] = SerializationHelper.deserialize(sourceIds1,new TypeToken<String[]>() { });
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            result = SerializationHelper.serialize( this$.setSourceIds(addressType0_, sourceIds1_), String.class);
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /**
     * The address type argument selects which ids getSourceIds returns. The result is serialized
     * to a String, or null if decoding the int, the lookup or the serialization fails.
     */
    public static String getSourceIds___String_AddressType(long thiz, int addressType0) {
        String result = null;
        try {
            galnofen.android.messaging.AddressType addressType0_ = SerializationHelper.deserialize(addressType0,new TypeToken<galnofen.android.messaging.AddressType>() { });
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            result = SerializationHelper.serialize( this$.getSourceIds(addressType0_), String.class);
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /**
     * Mirrors addSourceTypes___... for target types. The array arrives as a serialized String.
     */
    public static String addTargetTypes___FindChatMessagesCommand_AddressType(long thiz, String addressTypes0) {
        String result = null;
        try {
            galnofen.android.messaging.AddressType addressTypes0_[] = SerializationHelper.deserialize(addressTypes0,new TypeToken<galnofen.android.messaging.AddressType[]>() { });
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            result = SerializationHelper.serialize( this$.addTargetTypes(addressTypes0_), String.class);
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /**
     * Uses the same array decoding as addTargetTypes___..., but calls setTargetTypes.
     */
    public static String setTargetTypes___FindChatMessagesCommand_AddressType(long thiz, String addressTypes0) {
        String result = null;
        try {
            galnofen.android.messaging.AddressType addressTypes0_[] = SerializationHelper.deserialize(addressTypes0,new TypeToken<galnofen.android.messaging.AddressType[]>() { });
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            result = SerializationHelper.serialize( this$.setTargetTypes(addressTypes0_), String.class);
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /**
     * The target types go back serialized to a String, with null on failure.
     */
    public static String getTargetTypes___AddressType(long thiz) {
        String result = null;
        try {
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            result = SerializationHelper.serialize( this$.getTargetTypes(), String.class);
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /**
     * Mirrors addSourceIds___... for targets: an int address type plus a serialized String array
     * of ids, both decoded before the command is fetched.
     */
    public static String addTargetIds___FindChatMessagesCommand_AddressType_String(long thiz, int addressType0, String targetIds1) {
        String result = null;
        try {
            galnofen.android.messaging.AddressType addressType0_ = SerializationHelper.deserialize(addressType0,new TypeToken<galnofen.android.messaging.AddressType>() { });
            String targetIds1_[] = SerializationHelper.deserialize(targetIds1,new TypeToken<String[]>() { });
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            result = SerializationHelper.serialize( this$.addTargetIds(addressType0_, targetIds1_), String.class);
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /**
     * Uses the same decoding as addTargetIds___..., but calls setTargetIds.
     */
    public static String setTargetIds___FindChatMessagesCommand_AddressType_String(long thiz, int addressType0, String targetIds1) {
        String result = null;
        try {
            galnofen.android.messaging.AddressType addressType0_ = SerializationHelper.deserialize(addressType0,new TypeToken<galnofen.android.messaging.AddressType>() { });
            String targetIds1_[] = SerializationHelper.deserialize(targetIds1,new TypeToken<String[]>() { });
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            result = SerializationHelper.serialize( this$.setTargetIds(addressType0_, targetIds1_), String.class);
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /**
     * Returns what getTargetIds yields for the given address type, serialized to a String, with
     * null on failure.
     */
    public static String getTargetIds___String_AddressType(long thiz, int addressType0) {
        String result = null;
        try {
            galnofen.android.messaging.AddressType addressType0_ = SerializationHelper.deserialize(addressType0,new TypeToken<galnofen.android.messaging.AddressType>() { });
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            result = SerializationHelper.serialize( this$.getTargetIds(addressType0_), String.class);
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /**
     * Runs the command and returns nothing. Any exception is logged and dropped, so the caller
     * gets no signal from this call and sees results only through the callback set on the command.
     * Calling validate___void first lets a caller receive a validation failure as a serialized
     * exception.
     */
    public static void execute___Void(long thiz) {
        try {
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            this$.execute();
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
    }

    /**
     * context0 is a serialized CallbackContext, rebuilt before setCallbackContext is called. The
     * setter's return value is serialized back, with null on failure.
     */
    public static String setCallbackContext___FindChatMessagesCommand_CallbackContext(long thiz, String context0) {
        String result = null;
        try {
            galnofen.android.CallbackContext context0_ = SerializationHelper.deserialize(context0,new TypeToken<galnofen.android.CallbackContext>() { });
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            result = SerializationHelper.serialize( this$.setCallbackContext(context0_), String.class);
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /**
     * The command's CallbackContext goes back serialized to a String, with null on failure.
     */
    public static String getCallbackContext___CallbackContext(long thiz) {
        String result = null;
        try {
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            result = SerializationHelper.serialize( this$.getCallbackContext(), String.class);
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
        }
        return result;
    }

    /****************************************************************************************
     * Returns an empty string when valid, otherwise the serialized exception.
     * ****************************************************************************************/
    public static String validate___void(long thiz) {
        String result = null;
        try {
            FindChatMessagesCommand this$ = (FindChatMessagesCommand) ObjectManager.getObject(thiz);
            assert(this$!=null);
            this$.validate();
            // result becomes "" only after validate() returns normally. So an exception from the
            // handle lookup or the cast is reported the same way as a validation failure.
            result = "";
        }
        catch (Exception ex) {
            LogUtil.e("Exception:",ex);
            // Unlike every other method here, the failure is returned to the caller rather than
            // replaced by a default value.
            result = SerializationHelper.serializeThrownException(ex);
        }
        return result;
    }
}
