/*
 * Exposes each operation of a FindMessagesCommand held by ObjectManager as a static method that
 * takes only the object's long id plus primitive or string arguments. Every method takes the same
 * path: decode the arguments with SerializationHelper, look up the command by id and cast it, call
 * the one matching method, and encode the result as a String, int or long. Setters return the
 * command they get back in serialized form, so a caller can chain configuration calls before
 * execute. This class keeps no state; all of it lives in the looked-up command. Failures are
 * logged and turned into a default return value instead of being thrown.
 */
package galnofen.bridge.messaging;

import java.util.ArrayList;
import java.util.Date;

import galnofen.android.CallbackContext;
import galnofen.android.messaging.AddressType;
import galnofen.android.messaging.FindMessagesCallback;
import galnofen.android.messaging.FindMessagesCommand;
import galnofen.android.messaging.GroupDescriptor;
import galnofen.android.messaging.SortDescriptor;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

/**
 * Holds only static entry points, and each reaches the command only through the id passed in. If
 * the id maps to an object of another type, the cast throws a ClassCastException, which the
 * surrounding try block catches like any other failure.
 */
public class FindMessagesCommandBridge {

    /**
     * public setCallback(callback:FindMessagesCallback):FindMessagesCommand
     */
    public static String setCallback___FindMessagesCommand_FindMessagesCallback(long id, int callbackId) {
        // Stays null if any step below throws, so null is the failure result for this and every
        // other String-returning method here.
        String serializedReturn = null;
        try {
            // The callback arrives as an int id. The TypeToken names FindMessagesCallbackProxy, so
            // the callback stored on the command is a proxy rebuilt from that id, not an object
            // handed over directly.
            FindMessagesCallback deserilizedArg0 = SerializationHelper.deserialize(callbackId, new TypeToken<FindMessagesCallbackProxy>(){});
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            // assert runs only when the JVM enables assertions. With them off, a null lookup
            // becomes a NullPointerException on the next line and is caught below. With them on,
            // the AssertionError is an Error rather than an Exception, so the catch below does not
            // handle it.
            assert(obj != null);
            // The value serialized is what setCallback returns, not obj itself.
            FindMessagesCommand returnObj = obj.setCallback(deserilizedArg0);
            serializedReturn = SerializationHelper.serialize(returnObj, String.class);
        } catch(Exception e) {
            // The exception is logged and swallowed, so the caller sees only the null result.
            LogUtil.e("Exception:", e);
        }
        return serializedReturn;
    }

    /**
     * public getCallback():FindMessagesCallback
     */
    public static int getCallback___FindMessagesCallback(long id) {
        // 0 is the result whenever the lookup, the call or the serialization throws.
        int callbackId = 0;
        try {
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            FindMessagesCallback returnObj = obj.getCallback();
            // The callback goes back out as an int id, the same form setCallback takes in.
            callbackId = SerializationHelper.serialize(returnObj, int.class);
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
        return callbackId;
    }

    /**
     * public addMessageIds(objs:String[]):FindMessagesCommand
     */
    public static String addMessageIds___FindMessagesCommand_String(long id, String serializedArg0) {
        // Null unless every step succeeds.
        String serializedReturn = null;
        try {
            // The ids arrive as one serialized string and are decoded into a String array before
            // the call.
            String[] deserilizedArg0 = SerializationHelper.deserialize(serializedArg0, new TypeToken<String[]>(){});
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            // Passes the decoded array to addMessageIds; setMessageIds below decodes the same
            // input and calls the setter instead, and how each treats ids already present is
            // decided by the command.
            FindMessagesCommand returnObj = obj.addMessageIds(deserilizedArg0);
            serializedReturn = SerializationHelper.serialize(returnObj, String.class);
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
        return serializedReturn;
    }
    /**
     * public setMessageIds(objs:String[]):FindMessagesCommand
     */
    public static String setMessageIds___FindMessagesCommand_String(long id, String serializedArg0) {
        String serializedReturn = null;
        try {
            // Decoded the same way as in addMessageIds, so both methods accept the same string
            // form.
            String[] deserilizedArg0 = SerializationHelper.deserialize(serializedArg0, new TypeToken<String[]>(){});
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            // The command's return value is what gets serialized, which keeps chained calls
            // working across the bridge.
            FindMessagesCommand returnObj = obj.setMessageIds(deserilizedArg0);
            serializedReturn = SerializationHelper.serialize(returnObj, String.class);
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
        return serializedReturn;
    }
    /**
     * public getMessageIds():String[]
     */
    public static String getMessageIds___String(long id) {
        String serializedReturn = null;
        try {
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            // The command returns an ArrayList, and the whole list is serialized into a single
            // String.
            ArrayList<String> returnObj = obj.getMessageIds();
            serializedReturn = SerializationHelper.serialize(returnObj, String.class);
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
        return serializedReturn;
    }
    /**
     * public setStartDate(value:Date):FindMessagesCommand
     */
    public static String setStartDate___FindMessagesCommand_Date(long id, long serializedArg0) {
        String serializedReturn = null;
        try {
            // A Date crosses the bridge as a long and is rebuilt here before the setter runs.
            Date deserilizedArg0 = SerializationHelper.deserialize(serializedArg0, new TypeToken<Date>(){});
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            FindMessagesCommand returnObj = obj.setStartDate(deserilizedArg0);
            serializedReturn = SerializationHelper.serialize(returnObj, String.class);
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
        return serializedReturn;
    }
    /**
     * public getStartDate():Date
     */
    public static long getStartDate___Date(long id) {
        // 0 is returned when any step throws.
        long serializedReturn = 0;
        try {
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            Date returnObj = obj.getStartDate();
            // The Date is encoded as a long, the same wire type setStartDate accepts.
            serializedReturn = SerializationHelper.serialize(returnObj, long.class);
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
        return serializedReturn;
    }
    /**
     * public setEndDate(value:Date):FindMessagesCommand
     */
    public static String setEndDate___FindMessagesCommand_Date(long id, long serializedArg0) {
        String serializedReturn = null;
        try {
            // Decoded the same way as the start date: a long rebuilt into a Date.
            Date deserilizedArg0 = SerializationHelper.deserialize(serializedArg0, new TypeToken<Date>(){});
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            // Only the end date changes here; the start date is left as the command holds it.
            FindMessagesCommand returnObj = obj.setEndDate(deserilizedArg0);
            serializedReturn = SerializationHelper.serialize(returnObj, String.class);
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
        return serializedReturn;
    }
    /**
     * public getEndDate():Date
     */
    public static long getEndDate___Date(long id) {
        // 0 is the failure result for this long-returning getter too.
        long serializedReturn = 0;
        try {
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            Date returnObj = obj.getEndDate();
            // Encoded as a long, matching the type setEndDate takes in.
            serializedReturn = SerializationHelper.serialize(returnObj, long.class);
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
        return serializedReturn;
    }
    /**
     * public setSortBy(value:SortDescriptor):FindMessagesCommand
     */
    public static String setSortBy___FindMessagesCommand_SortDescriptor(long id, String serializedArg0) {
        String serializedReturn = null;
        try {
            // The SortDescriptor arrives as a serialized string, and the anonymous TypeToken
            // subclass carries its type so the helper can rebuild it.
            SortDescriptor deserilizedArg0 = SerializationHelper.deserialize(serializedArg0, new TypeToken<SortDescriptor>(){});
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            // Whatever setSortBy returns is serialized and handed back for chaining.
            FindMessagesCommand returnObj = obj.setSortBy(deserilizedArg0);
            serializedReturn = SerializationHelper.serialize(returnObj, String.class);
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
        return serializedReturn;
    }
    /**
     * public getSortBy():SortDescriptor
     */
    public static String getSortBy___SortDescriptor(long id) {
        String serializedReturn = null;
        try {
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            // The descriptor goes back out as a String, the same form setSortBy accepts.
            SortDescriptor returnObj = obj.getSortBy();
            serializedReturn = SerializationHelper.serialize(returnObj, String.class);
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
        return serializedReturn;
    }
    /**
     * public setGroupBy(value:GroupDescriptor):FindMessagesCommand
     */
    public static String setGroupBy___FindMessagesCommand_GroupDescriptor(long id, String serializedArg0) {
        String serializedReturn = null;
        try {
            // Decoded from a string in the same way as the sort descriptor.
            GroupDescriptor deserilizedArg0 = SerializationHelper.deserialize(serializedArg0, new TypeToken<GroupDescriptor>(){});
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            // The grouping is stored by the command itself; the bridge keeps no copy.
            FindMessagesCommand returnObj = obj.setGroupBy(deserilizedArg0);
            serializedReturn = SerializationHelper.serialize(returnObj, String.class);
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
        return serializedReturn;
    }
    /**
     * public getGroupBy():GroupDescriptor
     */
    public static String getGroupBy___GroupDescriptor(long id) {
        String serializedReturn = null;
        try {
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            GroupDescriptor returnObj = obj.getGroupBy();
            // The GroupDescriptor is serialized to a String on the way out.
            serializedReturn = SerializationHelper.serialize(returnObj, String.class);
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
        return serializedReturn;
    }
    /**
     * public setOffset(value:int):FindMessagesCommand
     */
    public static String setOffset___FindMessagesCommand_int(long id, int serializedArg0) {
        String serializedReturn = null;
        try {
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            // The offset is a plain int and is passed through unchanged; this method checks no
            // range.
            FindMessagesCommand returnObj = obj.setOffset(serializedArg0);
            serializedReturn = SerializationHelper.serialize(returnObj, String.class);
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
        return serializedReturn;
    }
    /**
     * public getOffset():int
     */
    public static int getOffset___int(long id) {
        int serializedReturn = 0;
        try {
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            // No encoding is needed for an int, so the next line copies the value as is.
            int returnObj = obj.getOffset();
            // The copy happens only after getOffset returns, so 0 stays the result if the lookup
            // or the call throws.
            serializedReturn = returnObj;
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
        return serializedReturn;
    }
    /**
     * public setLimit(value:int):FindMessagesCommand
     */
    public static String setLimit___FindMessagesCommand_int(long id, int serializedArg0) {
        String serializedReturn = null;
        try {
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            // Like the offset, the limit is forwarded unchanged with no range check here.
            FindMessagesCommand returnObj = obj.setLimit(serializedArg0);
            serializedReturn = SerializationHelper.serialize(returnObj, String.class);
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
        return serializedReturn;
    }
    /**
     * public getLimit():int
     */
    public static int getLimit___int(long id) {
        int serializedReturn = 0;
        try {
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            // A real limit of 0 and a failed call both come back as 0.
            int returnObj = obj.getLimit();
            serializedReturn = returnObj;
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
        return serializedReturn;
    }
    /**
     * public addSourceTypes(objs:AddressType[]):FindMessagesCommand
     */
    public static String addSourceTypes___FindMessagesCommand_AddressType(long id, String serializedArg0) {
        String serializedReturn = null;
        try {
            // The AddressType values arrive together as one serialized array string.
            AddressType[] deserilizedArg0 = SerializationHelper.deserialize(serializedArg0, new TypeToken<AddressType[]>(){});
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            // Handed to addSourceTypes; setSourceTypes below receives the same decoded array
            // through the setter.
            FindMessagesCommand returnObj = obj.addSourceTypes(deserilizedArg0);
            serializedReturn = SerializationHelper.serialize(returnObj, String.class);
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
        return serializedReturn;
    }
    /**
     * public setSourceTypes(objs:AddressType[]):FindMessagesCommand
     */
    public static String setSourceTypes___FindMessagesCommand_AddressType(long id, String serializedArg0) {
        String serializedReturn = null;
        try {
            // Decoded the same way as in addSourceTypes.
            AddressType[] deserilizedArg0 = SerializationHelper.deserialize(serializedArg0, new TypeToken<AddressType[]>(){});
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            FindMessagesCommand returnObj = obj.setSourceTypes(deserilizedArg0);
            serializedReturn = SerializationHelper.serialize(returnObj, String.class);
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
        return serializedReturn;
    }
    /**
     * public getSourceTypes():AddressType[]
     */
    public static String getSourceTypes___AddressType(long id) {
        String serializedReturn = null;
        try {
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            // The types come back as an ArrayList and are serialized into one String.
            ArrayList<AddressType> returnObj = obj.getSourceTypes();
            serializedReturn = SerializationHelper.serialize(returnObj, String.class);
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
        return serializedReturn;
    }
    /**
     * public addSourceIds(sourceType:AddressType, ids:String[]):FindMessagesCommand
     */
    public static String addSourceIds___FindMessagesCommand_AddressType_String(long id, 
        int serializedArg0, String serializedArg1) {
        String serializedReturn = null;
        try {
            // A single AddressType crosses the bridge as an int, while the ids that go with it
            // arrive as one serialized string array.
            AddressType deserilizedArg0 = SerializationHelper.deserialize(serializedArg0, new TypeToken<AddressType>(){});
            String[] deserilizedArg1 = SerializationHelper.deserialize(serializedArg1, new TypeToken<String[]>(){});
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            // Arguments are passed in order, the type first and then the ids for that type.
            FindMessagesCommand returnObj = obj.addSourceIds(deserilizedArg0, deserilizedArg1);
            serializedReturn = SerializationHelper.serialize(returnObj, String.class);
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
        return serializedReturn;
    }
    /**
     * public setSourceIds(sourceType:AddressType, ids:String[]):FindMessagesCommand
     */
    public static String setSourceIds___FindMessagesCommand_AddressType_String(long id, 
        int serializedArg0, String serializedArg1) {
        String serializedReturn = null;
        try {
            // Same two-part decoding as addSourceIds: the int becomes an AddressType and the
            // string becomes a String array.
            AddressType deserilizedArg0 = SerializationHelper.deserialize(serializedArg0, new TypeToken<AddressType>(){});
            String[] deserilizedArg1 = SerializationHelper.deserialize(serializedArg1, new TypeToken<String[]>(){});
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            // Both arguments go to setSourceIds instead of addSourceIds; everything else matches
            // the method above.
            FindMessagesCommand returnObj = obj.setSourceIds(deserilizedArg0, deserilizedArg1);
            serializedReturn = SerializationHelper.serialize(returnObj, String.class);
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
        return serializedReturn;
    }
    /**
     * public getSourceIds(sourceType:AddressType):String[]
     */
    public static String getSourceIds___String_AddressType(long id, int serializedArg0) {
        String serializedReturn = null;
        try {
            // The decoded type selects which list of source ids the command returns.
            AddressType deserilizedArg0 = SerializationHelper.deserialize(serializedArg0, new TypeToken<AddressType>(){});
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            // The ids for that one type come back as an ArrayList, serialized below into a single
            // String.
            ArrayList<String> returnObj = obj.getSourceIds(deserilizedArg0);
            serializedReturn = SerializationHelper.serialize(returnObj, String.class);
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
        return serializedReturn;
    }
    /**
     * public addTargetTypes(objs:AddressType[]):FindMessagesCommand
     */
    public static String addTargetTypes___FindMessagesCommand_AddressType(long id, String serializedArg0) {
        String serializedReturn = null;
        try {
            // Target types use the same array encoding as source types.
            AddressType[] deserilizedArg0 = SerializationHelper.deserialize(serializedArg0, new TypeToken<AddressType[]>(){});
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            // Handed to addTargetTypes, which returns the command for chaining.
            FindMessagesCommand returnObj = obj.addTargetTypes(deserilizedArg0);
            serializedReturn = SerializationHelper.serialize(returnObj, String.class);
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
        return serializedReturn;
    }
    /**
     * public setTargetTypes(objs:AddressType[]):FindMessagesCommand
     */
    public static String setTargetTypes___FindMessagesCommand_AddressType(long id, String serializedArg0) {
        String serializedReturn = null;
        try {
            AddressType[] deserilizedArg0 = SerializationHelper.deserialize(serializedArg0, new TypeToken<AddressType[]>(){});
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            // Forwards to setTargetTypes with the same decoded array form as addTargetTypes.
            FindMessagesCommand returnObj = obj.setTargetTypes(deserilizedArg0);
            serializedReturn = SerializationHelper.serialize(returnObj, String.class);
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
        return serializedReturn;
    }
    /**
     * public getTargetTypes():AddressType[]
     */
    public static String getTargetTypes___AddressType(long id) {
        String serializedReturn = null;
        try {
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            // Serialized as one String in the same way as getSourceTypes.
            ArrayList<AddressType> returnObj = obj.getTargetTypes();
            serializedReturn = SerializationHelper.serialize(returnObj, String.class);
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
        return serializedReturn;
    }
    /**
     * public addTargetIds(targetType:AddressType, ids:String[]):FindMessagesCommand
     */
    public static String addTargetIds___FindMessagesCommand_AddressType_String(long id, 
        int serializedArg0, String serializedArg1) {
        String serializedReturn = null;
        try {
            // The target type arrives as an int and its ids as a serialized string array, just as
            // for source ids.
            AddressType deserilizedArg0 = SerializationHelper.deserialize(serializedArg0, new TypeToken<AddressType>(){});
            String[] deserilizedArg1 = SerializationHelper.deserialize(serializedArg1, new TypeToken<String[]>(){});
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            // Type first, then ids, matching the order of addTargetIds.
            FindMessagesCommand returnObj = obj.addTargetIds(deserilizedArg0, deserilizedArg1);
            serializedReturn = SerializationHelper.serialize(returnObj, String.class);
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
        return serializedReturn;
    }
    /**
     * public setTargetIds(targetType:AddressType, ids:String[]):FindMessagesCommand
     */
    public static String setTargetIds___FindMessagesCommand_AddressType_String(long id, 
        int serializedArg0, String serializedArg1) {
        String serializedReturn = null;
        try {
            AddressType deserilizedArg0 = SerializationHelper.deserialize(serializedArg0, new TypeToken<AddressType>(){});
            String[] deserilizedArg1 = SerializationHelper.deserialize(serializedArg1, new TypeToken<String[]>(){});
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            // Forwards to setTargetIds with the same two decoded arguments as addTargetIds.
            FindMessagesCommand returnObj = obj.setTargetIds(deserilizedArg0, deserilizedArg1);
            serializedReturn = SerializationHelper.serialize(returnObj, String.class);
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
        return serializedReturn;
    }
    /**
     * public getTargetIds(targetType:AddressType):String[]
     */
    public static String getTargetIds___String_AddressType(long id, int serializedArg0) {
        String serializedReturn = null;
        try {
            // The decoded type picks which target id list is read.
            AddressType deserilizedArg0 = SerializationHelper.deserialize(serializedArg0, new TypeToken<AddressType>(){});
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            // The list is serialized into a single String below.
            ArrayList<String> returnObj = obj.getTargetIds(deserilizedArg0);
            serializedReturn = SerializationHelper.serialize(returnObj, String.class);
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
        return serializedReturn;
    }
    /**
     * public execute():void
     */
    public static void execute___Void(long id) {
        // Returns nothing. If any step throws, the exception is only logged, and the caller gets
        // no sign that execute failed.
        try {
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            // Works with whatever state earlier setter calls left on this command; the bridge adds
            // none of its own.
            obj.execute();
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
    }
    /**
     * public setCallbackContext(value:CallbackContext):FindMessagesCommand
     */
    public static String setCallbackContext___FindMessagesCommand_CallbackContext(long id, String serializedArg0) {
        String serializedReturn = null;
        try {
            // The CallbackContext is decoded from its serialized string form.
            CallbackContext deserilizedArg0 = SerializationHelper.deserialize(serializedArg0, new TypeToken<CallbackContext>(){});
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            // The returned command is serialized so the caller can go on chaining.
            FindMessagesCommand returnObj = obj.setCallbackContext(deserilizedArg0);
            serializedReturn = SerializationHelper.serialize(returnObj, String.class);
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
        return serializedReturn;
    }
    /**
     * public getCallbackContext():CallbackContext
     */
    public static String getCallbackContext___CallbackContext(long id) {
        String serializedReturn = null;
        try {
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            CallbackContext returnObj = obj.getCallbackContext();
            // The context goes back out in the same string form setCallbackContext accepts.
            serializedReturn = SerializationHelper.serialize(returnObj, String.class);
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
        }
        return serializedReturn;
    }
    /**
     * public validate():void
     */
    public static String validate___void(long id) {
        // Unlike the other methods, validate reports failure through its return value: an empty
        // string on success and a serialized exception otherwise.
        String serializedReturn = null;
        try {
            FindMessagesCommand obj =
               (FindMessagesCommand)ObjectManager.getObject(id);
            assert(obj != null);
            obj.validate();
            // Set only after validate returns without throwing, so the empty string marks success.
            serializedReturn = "";
        } catch(Exception e) {
            LogUtil.e("Exception:", e);
            // The exception itself is serialized and returned, so the caller can see why
            // validation failed, not just find a log entry.
            serializedReturn = SerializationHelper.serializeThrownException(e);
        }
        return serializedReturn;
    }
   }
