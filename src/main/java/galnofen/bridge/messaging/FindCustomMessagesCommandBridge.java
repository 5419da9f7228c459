/*
 * Exposes FindCustomMessagesCommand to a caller outside Java through static functions that take
 * the command's objectId plus arguments in primitive or JSON-string form. Each function
 * deserializes its arguments with SerializationHelper, looks the command up in ObjectManager,
 * calls the matching command method, and serializes the result back to a String, int or long. The
 * class keeps no state of its own: all state lives in the command found through ObjectManager, and
 * every call needs an objectId that maps to a FindCustomMessagesCommand. No call order is enforced
 * here. Exceptions are caught and logged, and the caller then gets a default value instead.
 */
package galnofen.bridge.messaging;

import java.util.Date;

import galnofen.android.CallbackContext;
import galnofen.android.messaging.AddressType;
import galnofen.android.messaging.FindCustomMessagesCallback;
import galnofen.android.messaging.FindCustomMessagesCommand;
import galnofen.android.messaging.GroupDescriptor;
import galnofen.android.messaging.SortDescriptor;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

/**
 * Each function name is the Java method name, then three underscores, then its return type and its
 * parameter types joined by underscores. For example,
 * setStartDate___FindCustomMessagesCommand_Date returns the command and takes a Date, and
 * getSourceIds___String_AddressType returns a String array and takes an AddressType.
 */
public class FindCustomMessagesCommandBridge {

    /**
     * The int proxyObjectId is turned into a FindCustomMessagesCallbackProxy, so the callback
     * stored on the command is that proxy type and not an object passed in by value.
     */
    public static String setCallback___FindCustomMessagesCommand_FindCustomMessagesCallback(long objectId, int proxyObjectId) {
        String result = null;
        try {
            // Arguments are decoded before the command is looked up, so a malformed argument fails
            // before the command is touched and the function returns null.
            FindCustomMessagesCallbackProxy inParam1 = SerializationHelper.deserialize(proxyObjectId, new TypeToken<FindCustomMessagesCallbackProxy>() {
            });
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            // The assert runs only when assertions are enabled; then a null lookup throws
            // AssertionError, which is an Error and is not caught below. With assertions off, a
            // null object makes the next call throw NullPointerException, which is caught and
            // logged, and the result stays null.
            assert object != null;
            FindCustomMessagesCommand resultObj = object.setCallback(inParam1);
            // setCallback returns a FindCustomMessagesCommand, and that object is serialized to a
            // String to be handed back; every setter in this class follows the same pattern.
            result = SerializationHelper.serialize(resultObj, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * The callback is serialized to an int rather than a String; on any exception the result stays
     * 0.
     */
    public static int getCallback___FindCustomMessagesCallback(long objectId) {
        int result = 0;
        try {
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            FindCustomMessagesCallback resultObj = object.getCallback();
            result = SerializationHelper.serialize(resultObj, int.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * The ids arrive as a JSON string array and are passed as an array to addMessageIds. Empty or
     * duplicate ids are not checked here, so how they are handled depends on the command.
     */
    public static String addMessageIds___FindCustomMessagesCommand_String(long objectId, String jsonStringArray) {
        String result = null;
        try {
            String[] inParam1 = SerializationHelper.deserialize(jsonStringArray, new TypeToken<String[]>() {
            });
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            FindCustomMessagesCommand resultObj = object.addMessageIds(inParam1);
            result = SerializationHelper.serialize(resultObj, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Same flow as addMessageIds___FindCustomMessagesCommand_String but it calls setMessageIds.
     * Any difference between the two comes from the command, not from this bridge.
     */
    public static String setMessageIds___FindCustomMessagesCommand_String(long objectId, String jsonStringArray) {
        String result = null;
        try {
            String[] inParam1 = SerializationHelper.deserialize(jsonStringArray, new TypeToken<String[]>() {
            });
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            FindCustomMessagesCommand resultObj = object.setMessageIds(inParam1);
            result = SerializationHelper.serialize(resultObj, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * The command's String array is serialized to a String. On failure the result is null, which
     * is distinct from the serialized form of an empty array.
     */
    public static String getMessageIds___String(long objectId) {
        String result = null;
        try {
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            String[] resultObj = object.getMessageIds();
            result = SerializationHelper.serialize(resultObj, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * The date crosses the bridge as a long and SerializationHelper turns it into a Date before
     * the lookup; getStartDate___Date serializes the stored Date back to a long.
     */
    public static String setStartDate___FindCustomMessagesCommand_Date(long objectId, long startDate) {
        String result = null;
        try {
            Date inParam1 = SerializationHelper.deserialize(startDate, new TypeToken<Date>() {
            });
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            FindCustomMessagesCommand resultObj = object.setStartDate(inParam1);
            result = SerializationHelper.serialize(resultObj, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Returns 0 if the lookup, the getter or the serialization throws.
     */
    public static long getStartDate___Date(long objectId) {
        long result = 0;
        try {
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            Date resultObj = object.getStartDate();
            result = SerializationHelper.serialize(resultObj, long.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Uses the same long-to-Date conversion as setStartDate___FindCustomMessagesCommand_Date.
     * Nothing here checks how the end date relates to the start date.
     */
    public static String setEndDate___FindCustomMessagesCommand_Date(long objectId, long endDate) {
        String result = null;
        try {
            Date inParam1 = SerializationHelper.deserialize(endDate, new TypeToken<Date>() {
            });
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            FindCustomMessagesCommand resultObj = object.setEndDate(inParam1);
            result = SerializationHelper.serialize(resultObj, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Returns 0 on any exception, as getStartDate___Date does.
     */
    public static long getEndDate___Date(long objectId) {
        long result = 0;
        try {
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            Date resultObj = object.getEndDate();
            result = SerializationHelper.serialize(resultObj, long.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * sortOption is a JSON string decoded into a SortDescriptor; a string that cannot be decoded
     * ends in the catch block and a null result.
     */
    public static String setSortBy___FindCustomMessagesCommand_SortDescriptor(long objectId, String sortOption) {
        String result = null;
        try {
            SortDescriptor inParam1 = SerializationHelper.deserialize(sortOption, new TypeToken<SortDescriptor>() {
            });
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            FindCustomMessagesCommand resultObj = object.setSortBy(inParam1);
            result = SerializationHelper.serialize(resultObj, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * The SortDescriptor held by the command is serialized to a String, or null is returned on
     * failure.
     */
    public static String getSortBy___SortDescriptor(long objectId) {
        String result = null;
        try {
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            SortDescriptor resultObj = object.getSortBy();
            result = SerializationHelper.serialize(resultObj, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * groupOption is decoded into a GroupDescriptor the same way sortOption is decoded for
     * setSortBy.
     */
    public static String setGroupBy___FindCustomMessagesCommand_GroupDescriptor(long objectId, String groupOption) {
        String result = null;
        try {
            GroupDescriptor inParam1 = SerializationHelper.deserialize(groupOption, new TypeToken<GroupDescriptor>() {
            });
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            FindCustomMessagesCommand resultObj = object.setGroupBy(inParam1);
            result = SerializationHelper.serialize(resultObj, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * The GroupDescriptor is serialized to a String, or null is returned on failure.
     */
    public static String getGroupBy___GroupDescriptor(long objectId) {
        String result = null;
        try {
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            GroupDescriptor resultObj = object.getGroupBy();
            result = SerializationHelper.serialize(resultObj, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * offset and limit are plain ints and reach the command unchanged, with no SerializationHelper
     * step. Any range check, for example on negative values, is left to FindCustomMessagesCommand.
     */
    public static String setOffset___FindCustomMessagesCommand_int(long objectId, int offset) {
        String result = null;
        try {
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            FindCustomMessagesCommand resultObj = object.setOffset(offset);
            result = SerializationHelper.serialize(resultObj, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Unlike most getters here, this returns the command's int directly without serializing it. On
     * failure it returns 0, which the caller cannot tell apart from a stored offset of 0.
     */
    public static int getOffset___int(long objectId){
        int result = 0;
        try {
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            result = object.getOffset();
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Passes limit through unchanged, as setOffset___FindCustomMessagesCommand_int does with
     * offset.
     */
    public static String setLimit___FindCustomMessagesCommand_int(long objectId, int limit) {
        String result = null;
        try {
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            FindCustomMessagesCommand resultObj = object.setLimit(limit);
            result = SerializationHelper.serialize(resultObj, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Returns the int directly. As with getOffset___int, 0 means either a stored limit of 0 or a
     * failure.
     */
    public static int getLimit___int(long objectId){
        int result = 0;
        try {
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            result = object.getLimit();
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * The enum values arrive as a JSON array and are decoded into an AddressType array before the
     * command is looked up.
     */
    public static String addSourceTypes___FindCustomMessagesCommand_AddressType(long objectId, String jsonEnumArray) {
        String result = null;
        try {
            AddressType[] inParam1 = SerializationHelper.deserialize(jsonEnumArray, new TypeToken<AddressType[]>() {
            });
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            FindCustomMessagesCommand resultObj = object.addSourceTypes(inParam1);
            result = SerializationHelper.serialize(resultObj, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Same decoding as addSourceTypes___FindCustomMessagesCommand_AddressType, but it calls
     * setSourceTypes on the command.
     */
    public static String setSourceTypes___FindCustomMessagesCommand_AddressType(long objectId, String jsonEnumArray) {
        String result = null;
        try {
            AddressType[] inParam1 = SerializationHelper.deserialize(jsonEnumArray, new TypeToken<AddressType[]>() {
            });
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            FindCustomMessagesCommand resultObj = object.setSourceTypes(inParam1);
            result = SerializationHelper.serialize(resultObj, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * The AddressType array is serialized back to a JSON string, or null is returned on failure.
     */
    public static String getSourceTypes___AddressType(long objectId) {
        String result = null;
        try {
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            AddressType[] resultObj = object.getSourceTypes();
            result = SerializationHelper.serialize(resultObj, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Takes one AddressType as an int and the ids as a JSON string array. Both are decoded before
     * the lookup, and a failure in either leaves the result null. For a type value and ["a","b"],
     * addSourceIds is called with that decoded type and a two-element array.
     */
    public static String addSourceIds___FindCustomMessagesCommand_AddressType_String(long objectId, int type, String jsonStringArray) {
        String result = null;
        try {
            AddressType inParam1 = SerializationHelper.deserialize(type, new TypeToken<AddressType>() {
            });
            String[] inParam2 = SerializationHelper.deserialize(jsonStringArray, new TypeToken<String[]>() {
            });
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            FindCustomMessagesCommand resultObj = object.addSourceIds(inParam1, inParam2);
            result = SerializationHelper.serialize(resultObj, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Same argument decoding as addSourceIds___FindCustomMessagesCommand_AddressType_String, but
     * it calls setSourceIds.
     */
    public static String setSourceIds___FindCustomMessagesCommand_AddressType_String(long objectId, int addressType, String jsonStringArray) {
        String result = null;
        try {
            AddressType inParam1 = SerializationHelper.deserialize(addressType, new TypeToken<AddressType>() {
            });
            String[] inParam2 = SerializationHelper.deserialize(jsonStringArray, new TypeToken<String[]>() {
            });
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            FindCustomMessagesCommand resultObj = object.setSourceIds(inParam1, inParam2);
            result = SerializationHelper.serialize(resultObj, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * The type is decoded first and passed to getSourceIds, so the returned ids are the ones the
     * command reports for that one AddressType.
     */
    public static String getSourceIds___String_AddressType(long objectId, int addressType) {
        String result = null;
        try {
            AddressType inParam1 = SerializationHelper.deserialize(addressType, new TypeToken<AddressType>() {
            });
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            String[] resultObj = object.getSourceIds(inParam1);
            result = SerializationHelper.serialize(resultObj, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Target-side counterpart of addSourceTypes___FindCustomMessagesCommand_AddressType, with the
     * same decoding and the same null result on failure.
     */
    public static String addTargetTypes___FindCustomMessagesCommand_AddressType(long objectId, String jsonEnumArray) {
        String result = null;
        try {
            AddressType[] inParam1 = SerializationHelper.deserialize(jsonEnumArray, new TypeToken<AddressType[]>() {
            });
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            FindCustomMessagesCommand resultObj = object.addTargetTypes(inParam1);
            result = SerializationHelper.serialize(resultObj, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Target-side counterpart of setSourceTypes___FindCustomMessagesCommand_AddressType.
     */
    public static String setTargetTypes___FindCustomMessagesCommand_AddressType(long objectId, String jsonEnumArray) {
        String result = null;
        try {
            AddressType[] inParam1 = SerializationHelper.deserialize(jsonEnumArray, new TypeToken<AddressType[]>() {
            });
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            FindCustomMessagesCommand resultObj = object.setTargetTypes(inParam1);
            result = SerializationHelper.serialize(resultObj, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Serializes the command's target AddressType array to a String.
     */
    public static String getTargetTypes___AddressType(long objectId) {
        String result = null;
        try {
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            AddressType[] resultObj = object.getTargetTypes();
            result = SerializationHelper.serialize(resultObj, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Target-side counterpart of addSourceIds___FindCustomMessagesCommand_AddressType_String: it
     * takes an int type plus a JSON string array of ids.
     */
    public static String addTargetIds___FindCustomMessagesCommand_AddressType_String(long objectId, int type, String jsonStringArray) {
        String result = null;
        try {
            AddressType inParam1 = SerializationHelper.deserialize(type, new TypeToken<AddressType>() {
            });
            String[] inParam2 = SerializationHelper.deserialize(jsonStringArray, new TypeToken<String[]>() {
            });
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            FindCustomMessagesCommand resultObj = object.addTargetIds(inParam1, inParam2);
            result = SerializationHelper.serialize(resultObj, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Target-side counterpart of setSourceIds___FindCustomMessagesCommand_AddressType_String.
     */
    public static String setTargetIds___FindCustomMessagesCommand_AddressType_String(long objectId, int addressType, String jsonStringArray) {
        String result = null;
        try {
            AddressType inParam1 = SerializationHelper.deserialize(addressType, new TypeToken<AddressType>() {
            });
            String[] inParam2 = SerializationHelper.deserialize(jsonStringArray, new TypeToken<String[]>() {
            });
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            FindCustomMessagesCommand resultObj = object.setTargetIds(inParam1, inParam2);
            result = SerializationHelper.serialize(resultObj, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * The decoded type selects which target ids getTargetIds returns.
     */
    public static String getTargetIds___String_AddressType(long objectId, int addressType) {
        String result = null;
        try {
            AddressType inParam1 = SerializationHelper.deserialize(addressType, new TypeToken<AddressType>() {
            });
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            String[] resultObj = object.getTargetIds(inParam1);
            result = SerializationHelper.serialize(resultObj, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Returns nothing, so the caller gets no sign of failure; exceptions are only logged.
     * validate___void is the only function in this class that hands an exception back to the
     * caller.
     */
    public static void execute___Void(long objectId) {
        try {
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            object.execute();
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
    }


    /**
     * context is a JSON string decoded into a CallbackContext before it is stored on the command.
     */
    public static String setCallbackContext___FindCustomMessagesCommand_CallbackContext(long objectId, String context) {
        String result = null;
        try {
            CallbackContext inParam1 = SerializationHelper.deserialize(context, new TypeToken<CallbackContext>() {
            });
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            FindCustomMessagesCommand resultObj = object.setCallbackContext(inParam1);
            result = SerializationHelper.serialize(resultObj, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * The stored CallbackContext is serialized to a String, or null is returned on failure.
     */
    public static String getCallbackContext___CallbackContext(long objectId) {
        String result = null;
        try {
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            CallbackContext resultObj = object.getCallbackContext();
            result = SerializationHelper.serialize(resultObj, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return result;
    }

    /**
     * Starts from "" rather than null, so an empty string means validate() completed without
     * throwing.
     */
    public static String validate___void(long objectId){
        String result = "";
        try {
            FindCustomMessagesCommand object = (FindCustomMessagesCommand) ObjectManager.getObject(objectId);
            assert object != null;
            object.validate();
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            // The exception is both logged and serialized, so the caller receives the failure as a
            // non-empty string instead of only a log entry.
            result = SerializationHelper.serializeThrownException(e);
        }

        return result;
    }
}
