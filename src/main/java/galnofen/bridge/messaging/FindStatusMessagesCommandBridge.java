/*
 * Exposes the operations of a FindStatusMessagesCommand as static methods that callers outside
 * Java can invoke with plain values. Each method finds the command by its long handle in
 * ObjectManager and rebuilds any incoming int, long or JSON String arguments into Java objects
 * through SerializationHelper. It then calls the matching command method and turns the result back
 * into an int, long or String. Setters return the command they get back from the command call,
 * serialized, so the caller can keep calling methods on it. Any Exception is logged, and the
 * caller gets null, 0 or 0L instead, except in validate, which returns the serialized exception.
 */
package galnofen.bridge.messaging;

import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

/**
 * Holds no fields and keeps no state of its own; all methods are static, and the command objects
 * they act on live in ObjectManager, reached only through the long handle each method receives.
 */
public class FindStatusMessagesCommandBridge
{
    /**
     * The callback crosses the boundary as an int and is rebuilt here as a
     * FindStatusMessagesCallbackProxy. From then on, any call the command makes on its callback
     * lands on that proxy object.
     */
    public static java.lang.String setCallback___FindStatusMessagesCommand_FindStatusMessagesCallback(long selfInstanceId, int arg1Id)
    {
        java.lang.String result = null;
        try
        {
            
            // Arguments are decoded before the instance lookup. A malformed argument therefore
            // throws here, and setCallback is never reached, so the command keeps whatever
            // callback it had.
            galnofen.android.messaging.FindStatusMessagesCallback arg1 = SerializationHelper.deserialize(arg1Id, new TypeToken<galnofen.bridge.messaging.FindStatusMessagesCallbackProxy>() {});
                       
            // The cast sits inside the try. A handle that maps to an object of some other class
            // ends in a logged ClassCastException and a null result, and nothing propagates to the
            // caller.
            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            // This check runs only when assertions are enabled. Its AssertionError is an Error,
            // not an Exception, so the catch below does not stop it. With assertions off, a null
            // lookup instead fails as a NullPointerException on the next call, which is caught and
            // logged.
            assert (selfInstance != null);

            // The value serialized and returned is the one setCallback hands back, not
            // selfInstance. Whatever the command returns is what the caller receives for further
            // calls.
            galnofen.android.messaging.FindStatusMessagesCommand _result = selfInstance.setCallback(arg1);

            result = SerializationHelper.serialize(_result, java.lang.String.class);
            
            
        }
        catch (Exception e)
        {
            // Every Exception from decoding, lookup, the command call or encoding ends here. The
            // caller sees only the null left in result and must treat null as failure.
            LogUtil.e("Exception:", e);
        }
        
        return result;
    }

    /**
     * Sends the callback back out as an int through SerializationHelper, the same primitive form
     * that setCallback takes in. There are no arguments to decode, so the only failure points are
     * the lookup, the getter and the encoding.
     */
    public static int getCallback___FindStatusMessagesCallback(long selfInstanceId)
    {
        int result = 0;
        try
        {     
            

            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            galnofen.android.messaging.FindStatusMessagesCallback _result = selfInstance.getCallback();

            result = SerializationHelper.serialize(_result, int.class);
        }
        catch (Exception e)
        {
            // On failure the caller gets the initial value 0, so it cannot tell a failed call from
            // a callback that encodes as 0.
            LogUtil.e("Exception:", e);
        }        
        return result;
    }

    /**
     * The String argument is decoded as JSON into a String[] before addMessageIds sees it. An
     * exception while decoding means the command is not touched at all.
     */
    public static java.lang.String addMessageIds___FindStatusMessagesCommand_String(long selfInstanceId, java.lang.String arg1Json)
    {
        java.lang.String result = null;
        try
        {
            
            // The anonymous TypeToken subclass passes the full target type, here String[], into
            // SerializationHelper. Every decoded argument in this class uses this same pattern
            // with its own type.
            java.lang.String[] arg1 = SerializationHelper.deserialize(arg1Json, new TypeToken<java.lang.String[]>() {});
                       
            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            galnofen.android.messaging.FindStatusMessagesCommand _result = selfInstance.addMessageIds(arg1);

            result = SerializationHelper.serialize(_result, java.lang.String.class);
            
            
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        
        return result;
    }

    /**
     * Takes the same JSON String[] encoding as addMessageIds; the two bridges differ only in which
     * command method they reach.
     */
    public static java.lang.String setMessageIds___FindStatusMessagesCommand_String(long selfInstanceId, java.lang.String arg1Json)
    {
        java.lang.String result = null;
        try
        {
            
            java.lang.String[] arg1 = SerializationHelper.deserialize(arg1Json, new TypeToken<java.lang.String[]>() {});
                       
            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            galnofen.android.messaging.FindStatusMessagesCommand _result = selfInstance.setMessageIds(arg1);

            result = SerializationHelper.serialize(_result, java.lang.String.class);
            
            
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        
        return result;
    }

    /**
     * The String[] from getMessageIds is returned as a single String produced by
     * SerializationHelper. The result stays null if anything along the way throws.
     */
    public static java.lang.String getMessageIds___String(long selfInstanceId)
    {
        java.lang.String result = null;
        try
        {     
            

            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            java.lang.String[] _result = selfInstance.getMessageIds();

            result = SerializationHelper.serialize(_result, java.lang.String.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }        
        return result;
    }

    /**
     * The date arrives as a long and is rebuilt as a java.util.Date through SerializationHelper.
     * getStartDate below returns the stored Date in long form.
     */
    public static java.lang.String setStartDate___FindStatusMessagesCommand_Date(long selfInstanceId, long arg1Millis)
    {
        java.lang.String result = null;
        try
        {
            
            // Decoding happens before the lookup, as in every setter here, so a value that cannot
            // become a Date leaves the command's start date unchanged.
            java.util.Date arg1 = SerializationHelper.deserialize(arg1Millis, new TypeToken<java.util.Date>() {});
                       
            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            galnofen.android.messaging.FindStatusMessagesCommand _result = selfInstance.setStartDate(arg1);

            result = SerializationHelper.serialize(_result, java.lang.String.class);
            
            
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        
        return result;
    }

    /**
     * Returns a long rather than a String. 0L is both the starting value and the failure value, so
     * a 0 result can come from a logged exception.
     */
    public static long getStartDate___Date(long selfInstanceId)
    {
        long result = 0L;
        try
        {     
            

            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            java.util.Date _result = selfInstance.getStartDate();

            result = SerializationHelper.serialize(_result, long.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }        
        return result;
    }

    /**
     * Uses the same long-to-Date path as setStartDate but reaches setEndDate. This bridge does not
     * compare the end date against the start date; any such rule is left to the command.
     */
    public static java.lang.String setEndDate___FindStatusMessagesCommand_Date(long selfInstanceId, long arg1Millis)
    {
        java.lang.String result = null;
        try
        {
            
            java.util.Date arg1 = SerializationHelper.deserialize(arg1Millis, new TypeToken<java.util.Date>() {});
                       
            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            galnofen.android.messaging.FindStatusMessagesCommand _result = selfInstance.setEndDate(arg1);

            result = SerializationHelper.serialize(_result, java.lang.String.class);
            
            
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        
        return result;
    }

    /**
     * Mirrors getStartDate: the Date is encoded to a long, and 0L is returned if anything throws.
     */
    public static long getEndDate___Date(long selfInstanceId)
    {
        long result = 0L;
        try
        {     
            

            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            java.util.Date _result = selfInstance.getEndDate();

            result = SerializationHelper.serialize(_result, long.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }        
        return result;
    }

    /**
     * The SortDescriptor arrives as a JSON String and is decoded into a full object before
     * setSortBy receives it.
     */
    public static java.lang.String setSortBy___FindStatusMessagesCommand_SortDescriptor(long selfInstanceId, java.lang.String arg1Json)
    {
        java.lang.String result = null;
        try
        {
            
            galnofen.android.messaging.SortDescriptor arg1 = SerializationHelper.deserialize(arg1Json, new TypeToken<galnofen.android.messaging.SortDescriptor>() {});
                       
            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            galnofen.android.messaging.FindStatusMessagesCommand _result = selfInstance.setSortBy(arg1);

            result = SerializationHelper.serialize(_result, java.lang.String.class);
            
            
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        
        return result;
    }

    /**
     * Returns the current SortDescriptor encoded as a String. On failure result stays null, as it
     * does for the setters.
     */
    public static java.lang.String getSortBy___SortDescriptor(long selfInstanceId)
    {
        java.lang.String result = null;
        try
        {     
            

            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            galnofen.android.messaging.SortDescriptor _result = selfInstance.getSortBy();

            result = SerializationHelper.serialize(_result, java.lang.String.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }        
        return result;
    }

    /**
     * Same JSON-to-object path as setSortBy, but for a GroupDescriptor.
     */
    public static java.lang.String setGroupBy___FindStatusMessagesCommand_GroupDescriptor(long selfInstanceId, java.lang.String arg1Json)
    {
        java.lang.String result = null;
        try
        {
            
            galnofen.android.messaging.GroupDescriptor arg1 = SerializationHelper.deserialize(arg1Json, new TypeToken<galnofen.android.messaging.GroupDescriptor>() {});
                       
            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            galnofen.android.messaging.FindStatusMessagesCommand _result = selfInstance.setGroupBy(arg1);

            result = SerializationHelper.serialize(_result, java.lang.String.class);
            
            
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        
        return result;
    }

    /**
     * Encodes the command's GroupDescriptor back into a String, returning null on any exception.
     */
    public static java.lang.String getGroupBy___GroupDescriptor(long selfInstanceId)
    {
        java.lang.String result = null;
        try
        {     
            

            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            galnofen.android.messaging.GroupDescriptor _result = selfInstance.getGroupBy();

            result = SerializationHelper.serialize(_result, java.lang.String.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }        
        return result;
    }

    /**
     * The int is passed straight through with no decoding step. Only the lookup, the setOffset
     * call and the encoding of its return value can fail.
     */
    public static java.lang.String setOffset___FindStatusMessagesCommand_int(long selfInstanceId, int arg1)
    {
        java.lang.String result = null;
        try
        {
            
                       
            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            // For example, a caller passing 20 reaches setOffset(20) unchanged. No range check
            // happens in this bridge, so negative values go through as well.
            galnofen.android.messaging.FindStatusMessagesCommand _result = selfInstance.setOffset(arg1);

            result = SerializationHelper.serialize(_result, java.lang.String.class);
            
            
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        
        return result;
    }

    /**
     * The int from getOffset is returned directly, without SerializationHelper.
     */
    public static int getOffset___int(long selfInstanceId)
    {
        int result = 0;
        try
        {     
            

            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            // On any exception result keeps its initial 0, so a 0 returned here does not by itself
            // tell a failure from an offset of 0.
            result = selfInstance.getOffset();
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }        
        return result;
    }

    /**
     * Mirrors setOffset. The int reaches setLimit unchanged, including zero or negative values,
     * because this bridge checks no range.
     */
    public static java.lang.String setLimit___FindStatusMessagesCommand_int(long selfInstanceId, int arg1)
    {
        java.lang.String result = null;
        try
        {
            
                       
            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            galnofen.android.messaging.FindStatusMessagesCommand _result = selfInstance.setLimit(arg1);

            result = SerializationHelper.serialize(_result, java.lang.String.class);
            
            
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        
        return result;
    }

    /**
     * Returns getLimit's int directly. As with getOffset, 0 is also what a logged failure
     * produces.
     */
    public static int getLimit___int(long selfInstanceId)
    {
        int result = 0;
        try
        {     
            

            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            result = selfInstance.getLimit();
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }        
        return result;
    }

    /**
     * The AddressType array arrives as one JSON String and is decoded in a single step before
     * addSourceTypes is called.
     */
    public static java.lang.String addSourceTypes___FindStatusMessagesCommand_AddressType(long selfInstanceId, java.lang.String arg1Json)
    {
        java.lang.String result = null;
        try
        {
            
            galnofen.android.messaging.AddressType[] arg1 = SerializationHelper.deserialize(arg1Json, new TypeToken<galnofen.android.messaging.AddressType[]>() {});
                       
            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            galnofen.android.messaging.FindStatusMessagesCommand _result = selfInstance.addSourceTypes(arg1);

            result = SerializationHelper.serialize(_result, java.lang.String.class);
            
            
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        
        return result;
    }

    /**
     * Same AddressType[] decoding as addSourceTypes, reaching setSourceTypes instead.
     */
    public static java.lang.String setSourceTypes___FindStatusMessagesCommand_AddressType(long selfInstanceId, java.lang.String arg1Json)
    {
        java.lang.String result = null;
        try
        {
            
            galnofen.android.messaging.AddressType[] arg1 = SerializationHelper.deserialize(arg1Json, new TypeToken<galnofen.android.messaging.AddressType[]>() {});
                       
            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            galnofen.android.messaging.FindStatusMessagesCommand _result = selfInstance.setSourceTypes(arg1);

            result = SerializationHelper.serialize(_result, java.lang.String.class);
            
            
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        
        return result;
    }

    /**
     * Sends the AddressType[] from getSourceTypes back as one encoded String.
     */
    public static java.lang.String getSourceTypes___AddressType(long selfInstanceId)
    {
        java.lang.String result = null;
        try
        {     
            

            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            galnofen.android.messaging.AddressType[] _result = selfInstance.getSourceTypes();

            result = SerializationHelper.serialize(_result, java.lang.String.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }        
        return result;
    }

    /**
     * Takes two arguments in two different encodings: the AddressType as an int and the ids as a
     * JSON String[].
     */
    public static java.lang.String addSourceIds___FindStatusMessagesCommand_AddressType_String(long selfInstanceId, int arg1Id, java.lang.String arg2Json)
    {
        java.lang.String result = null;
        try
        {
            
            // Both arguments are decoded before the lookup, the int first. If the first decode
            // throws, the second is never attempted and the command is left as it was.
            galnofen.android.messaging.AddressType arg1 = SerializationHelper.deserialize(arg1Id, new TypeToken<galnofen.android.messaging.AddressType>() {});
            java.lang.String[] arg2 = SerializationHelper.deserialize(arg2Json, new TypeToken<java.lang.String[]>() {});
                       
            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            galnofen.android.messaging.FindStatusMessagesCommand _result = selfInstance.addSourceIds(arg1, arg2);

            result = SerializationHelper.serialize(_result, java.lang.String.class);
            
            
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        
        return result;
    }

    /**
     * Same two-argument decoding as addSourceIds, reaching setSourceIds.
     */
    public static java.lang.String setSourceIds___FindStatusMessagesCommand_AddressType_String(long selfInstanceId, int arg1Id, java.lang.String arg2Json)
    {
        java.lang.String result = null;
        try
        {
            
            galnofen.android.messaging.AddressType arg1 = SerializationHelper.deserialize(arg1Id, new TypeToken<galnofen.android.messaging.AddressType>() {});
            java.lang.String[] arg2 = SerializationHelper.deserialize(arg2Json, new TypeToken<java.lang.String[]>() {});
                       
            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            galnofen.android.messaging.FindStatusMessagesCommand _result = selfInstance.setSourceIds(arg1, arg2);

            result = SerializationHelper.serialize(_result, java.lang.String.class);
            
            
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        
        return result;
    }

    /**
     * The AddressType int chooses which ids the command returns. The resulting String[] comes back
     * as one String, or null if any step throws.
     */
    public static java.lang.String getSourceIds___String_AddressType(long selfInstanceId, int arg1Id)
    {
        java.lang.String result = null;
        try
        {
            
            galnofen.android.messaging.AddressType arg1 = SerializationHelper.deserialize(arg1Id, new TypeToken<galnofen.android.messaging.AddressType>() {});
                       
            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            java.lang.String[] _result = selfInstance.getSourceIds(arg1);

            result = SerializationHelper.serialize(_result, java.lang.String.class);
            
            
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        
        return result;
    }

    /**
     * Target-side mirror of addSourceTypes: the AddressType[] arrives as JSON and is decoded
     * before the lookup.
     */
    public static java.lang.String addTargetTypes___FindStatusMessagesCommand_AddressType(long selfInstanceId, java.lang.String arg1Json)
    {
        java.lang.String result = null;
        try
        {
            
            galnofen.android.messaging.AddressType[] arg1 = SerializationHelper.deserialize(arg1Json, new TypeToken<galnofen.android.messaging.AddressType[]>() {});
                       
            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            galnofen.android.messaging.FindStatusMessagesCommand _result = selfInstance.addTargetTypes(arg1);

            result = SerializationHelper.serialize(_result, java.lang.String.class);
            
            
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        
        return result;
    }

    /**
     * Target-side mirror of setSourceTypes.
     */
    public static java.lang.String setTargetTypes___FindStatusMessagesCommand_AddressType(long selfInstanceId, java.lang.String arg1Json)
    {
        java.lang.String result = null;
        try
        {
            
            galnofen.android.messaging.AddressType[] arg1 = SerializationHelper.deserialize(arg1Json, new TypeToken<galnofen.android.messaging.AddressType[]>() {});
                       
            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            galnofen.android.messaging.FindStatusMessagesCommand _result = selfInstance.setTargetTypes(arg1);

            result = SerializationHelper.serialize(_result, java.lang.String.class);
            
            
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        
        return result;
    }

    /**
     * Target-side mirror of getSourceTypes, returning the AddressType[] as one String.
     */
    public static java.lang.String getTargetTypes___AddressType(long selfInstanceId)
    {
        java.lang.String result = null;
        try
        {     
            

            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            galnofen.android.messaging.AddressType[] _result = selfInstance.getTargetTypes();

            result = SerializationHelper.serialize(_result, java.lang.String.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }        
        return result;
    }

    /**
     * Target-side mirror of addSourceIds. The AddressType arrives as an int, the ids as a JSON
     * String[], and both are decoded before the command is looked up.
     */
    public static java.lang.String addTargetIds___FindStatusMessagesCommand_AddressType_String(long selfInstanceId, int arg1Id, java.lang.String arg2Json)
    {
        java.lang.String result = null;
        try
        {
            
            galnofen.android.messaging.AddressType arg1 = SerializationHelper.deserialize(arg1Id, new TypeToken<galnofen.android.messaging.AddressType>() {});
            java.lang.String[] arg2 = SerializationHelper.deserialize(arg2Json, new TypeToken<java.lang.String[]>() {});
                       
            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            galnofen.android.messaging.FindStatusMessagesCommand _result = selfInstance.addTargetIds(arg1, arg2);

            result = SerializationHelper.serialize(_result, java.lang.String.class);
            
            
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        
        return result;
    }

    /**
     * Target-side mirror of setSourceIds, with the same argument order and decoding.
     */
    public static java.lang.String setTargetIds___FindStatusMessagesCommand_AddressType_String(long selfInstanceId, int arg1Id, java.lang.String arg2Json)
    {
        java.lang.String result = null;
        try
        {
            
            galnofen.android.messaging.AddressType arg1 = SerializationHelper.deserialize(arg1Id, new TypeToken<galnofen.android.messaging.AddressType>() {});
            java.lang.String[] arg2 = SerializationHelper.deserialize(arg2Json, new TypeToken<java.lang.String[]>() {});
                       
            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            galnofen.android.messaging.FindStatusMessagesCommand _result = selfInstance.setTargetIds(arg1, arg2);

            result = SerializationHelper.serialize(_result, java.lang.String.class);
            
            
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        
        return result;
    }

    /**
     * Target-side mirror of getSourceIds. The AddressType int selects the ids, which are returned
     * as one String.
     */
    public static java.lang.String getTargetIds___String_AddressType(long selfInstanceId, int arg1Id)
    {
        java.lang.String result = null;
        try
        {
            
            galnofen.android.messaging.AddressType arg1 = SerializationHelper.deserialize(arg1Id, new TypeToken<galnofen.android.messaging.AddressType>() {});
                       
            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            java.lang.String[] _result = selfInstance.getTargetIds(arg1);

            result = SerializationHelper.serialize(_result, java.lang.String.class);
            
            
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        
        return result;
    }

    /**
     * Returns nothing, so an exception thrown by execute is visible only in the log; the caller
     * has no value to check for failure.
     */
    public static void execute___Void(long selfInstanceId)
    {
        try
        {
            
                       
            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            selfInstance.execute();
            
            
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        
        
    }

    /**
     * The CallbackContext arrives as a JSON String and is decoded into an object before
     * setCallbackContext receives it.
     */
    public static java.lang.String setCallbackContext___FindStatusMessagesCommand_CallbackContext(long selfInstanceId, java.lang.String arg1Json)
    {
        java.lang.String result = null;
        try
        {
            
            galnofen.android.CallbackContext arg1 = SerializationHelper.deserialize(arg1Json, new TypeToken<galnofen.android.CallbackContext>() {});
                       
            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            galnofen.android.messaging.FindStatusMessagesCommand _result = selfInstance.setCallbackContext(arg1);

            result = SerializationHelper.serialize(_result, java.lang.String.class);
            
            
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }
        
        return result;
    }

    /**
     * Returns the command's CallbackContext encoded as a String, or null on any exception.
     */
    public static java.lang.String getCallbackContext___CallbackContext(long selfInstanceId)
    {
        java.lang.String result = null;
        try
        {     
            

            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            galnofen.android.CallbackContext _result = selfInstance.getCallbackContext();

            result = SerializationHelper.serialize(_result, java.lang.String.class);
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
        }        
        return result;
    }

    /**
     * Reports failure differently from every other method in this class. On success result is set
     * to an empty String. If validate throws, result holds the serialized exception, so callers
     * check for the empty String rather than for null.
     */
    public static java.lang.String validate___void(long selfInstanceId)
    {
        java.lang.String result = null;
        try
        {     
            

            galnofen.android.messaging.FindStatusMessagesCommand selfInstance = (galnofen.android.messaging.FindStatusMessagesCommand)ObjectManager.getObject(selfInstanceId);
            assert (selfInstance != null);

            selfInstance.validate();

            result = "";
        }
        catch (Exception e)
        {
            LogUtil.e("Exception:", e);
            // The exception is both logged and encoded for the caller. This is the only catch
            // block here that changes result after a failure.
            result = SerializationHelper.serializeThrownException(e);
        }        
        return result;
    }
}
