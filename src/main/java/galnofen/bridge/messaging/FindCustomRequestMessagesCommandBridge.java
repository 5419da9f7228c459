/*
 * Exposes each property of a FindCustomRequestMessagesCommand held by ObjectManager as a static
 * method that takes the command's handle selfId plus flat arguments: JSON strings, ints or longs.
 * Every method follows the same path. It deserializes the incoming arguments with
 * SerializationHelper, looks up the command by selfId, calls the matching getter, setter, add
 * method, execute or validate, then serializes the result back to a flat type. Setters and add
 * methods return the command that the call gives back, serialized as a String. An Exception is
 * logged through LogUtil and swallowed, so callers get the default value (null, 0 or 0L). Only
 * validate returns the error itself.
 */
package galnofen.bridge.messaging;

import java.util.Date;

import galnofen.android.CallbackContext;
import galnofen.android.messaging.AddressType;
import galnofen.android.messaging.FindCustomRequestMessagesCallback;
import galnofen.android.messaging.FindCustomRequestMessagesCommand;
import galnofen.android.messaging.GroupDescriptor;
import galnofen.android.messaging.SortDescriptor;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

/**
 * Holds no fields; all state lives in the command objects that ObjectManager returns for a given
 * selfId.
 */
public class FindCustomRequestMessagesCommandBridge {

	/**
	 * SetCallback(FindCustomRequestMessagesCommand, FindCustomRequestMessagesCallback)
	 */
	public static String setCallback___FindCustomRequestMessagesCommand_FindCustomRequestMessagesCallback(long selfId, int callbackId){
		// Starts as null, so a failure anywhere in the try block returns null to the caller.
		String r = null;
		try {
			// The int callbackId is turned into a FindCustomRequestMessagesCallbackProxy by
			// SerializationHelper before the command is looked up, so a bad id fails before the
			// command is touched.
			FindCustomRequestMessagesCallback callback = SerializationHelper.deserialize(callbackId, new TypeToken<FindCustomRequestMessagesCallbackProxy>(){});
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			// The assert runs only when Java assertions are enabled. If they are on, a failed
			// assert throws AssertionError, which is an Error rather than an Exception and passes
			// through the catch to the caller. If they are off, a missing selfId leaves command
			// null, and the next call throws a NullPointerException that the catch logs, returning
			// null.
			assert (command != null);
			FindCustomRequestMessagesCommand result = command.setCallback(callback);
			// The command returned by setCallback is serialized to a String and returned; the
			// caller gets this instead of a status flag.
			r = SerializationHelper.serialize(result, String.class);
		}
		catch(Exception e) {
			// Errors are logged, not rethrown, so the caller sees only the null result.
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * GetCallback(FindCustomRequestMessagesCommand)
	 */
	public static int getCallback___FindCustomRequestMessagesCallback(long selfId){
		// 0 is returned if the lookup or the serialization throws.
		int r = 0;
		try {
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			FindCustomRequestMessagesCallback value = command.getCallback();
			// The callback object is reduced to an int through SerializationHelper, the same flat
			// type that setCallback accepts as callbackId.
			r = SerializationHelper.serialize(value, int.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * AddMessageIds(FindCustomRequestMessagesCommand, String[])
	 */
	public static String addMessageIds___FindCustomRequestMessagesCommand_String(long selfId, String messageIdsJson){
		String r = null;
		try {
			// The JSON array is decoded first; if it fails to parse, the command is never looked
			// up or changed, and null is returned.
			String[] messageIds = SerializationHelper.deserialize(messageIdsJson, new TypeToken<String[]>(){});
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			// The whole decoded array is passed in one call; setMessageIds below uses the same
			// decoding and differs only in the command method it calls.
			FindCustomRequestMessagesCommand result = command.addMessageIds(messageIds);
			r = SerializationHelper.serialize(result, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * SetMessageIds(FindCustomRequestMessagesCommand, String[])
	 */
	public static String setMessageIds___FindCustomRequestMessagesCommand_String(long selfId, String messageIdsJson){
		String r = null;
		try {
			String[] messageIds = SerializationHelper.deserialize(messageIdsJson, new TypeToken<String[]>(){});
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			// Same decode and lookup as addMessageIds, but setMessageIds is called instead of
			// addMessageIds.
			FindCustomRequestMessagesCommand result = command.setMessageIds(messageIds);
			r = SerializationHelper.serialize(result, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * GetMessageIds(FindCustomRequestMessagesCommand)
	 */
	public static String getMessageIds___String(long selfId){
		String r = null;
		try {
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			String[] value = command.getMessageIds();
			// The String[] is serialized into a single String for the caller; null comes back if
			// the lookup or the serialization throws.
			r = SerializationHelper.serialize(value, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * SetStartDate(FindCustomRequestMessagesCommand, Date)
	 */
	public static String setStartDate___FindCustomRequestMessagesCommand_Date(long selfId, long startDateMillis){
		String r = null;
		try {
			// The long argument is converted to a Date by SerializationHelper, with the Date type
			// token naming the target class.
			Date startDate = SerializationHelper.deserialize(startDateMillis, new TypeToken<Date>(){});
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			FindCustomRequestMessagesCommand result = command.setStartDate(startDate);
			r = SerializationHelper.serialize(result, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * GetStartDate(FindCustomRequestMessagesCommand)
	 */
	public static long getStartDate___Date(long selfId){
		// This is the long value 0, written with a lowercase l suffix, and it is returned if
		// anything below throws.
		long r = 0l;
		try {
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			Date value = command.getStartDate();
			// The Date is flattened to a long, the same flat type that setStartDate accepts.
			r = SerializationHelper.serialize(value, long.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * SetEndDate(FindCustomRequestMessagesCommand, Date)
	 */
	public static String setEndDate___FindCustomRequestMessagesCommand_Date(long selfId, long endDateMillis){
		String r = null;
		try {
			// Same long-to-Date conversion as setStartDate, then setEndDate is called on the
			// looked-up command.
			Date endDate = SerializationHelper.deserialize(endDateMillis, new TypeToken<Date>(){});
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			FindCustomRequestMessagesCommand result = command.setEndDate(endDate);
			r = SerializationHelper.serialize(result, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * GetEndDate(FindCustomRequestMessagesCommand)
	 */
	public static long getEndDate___Date(long selfId){
		long r = 0l;
		try {
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			Date value = command.getEndDate();
			// The end date is flattened to a long the same way as getStartDate; a failure leaves
			// the 0L fallback.
			r = SerializationHelper.serialize(value, long.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * SetSortBy(FindCustomRequestMessagesCommand, SortDescriptor)
	 */
	public static String setSortBy___FindCustomRequestMessagesCommand_SortDescriptor(long selfId, String sortJson){
		String r = null;
		try {
			// SortDescriptor arrives as a JSON string and is rebuilt with a TypeToken, so
			// SerializationHelper knows the target class.
			SortDescriptor sortBy = SerializationHelper.deserialize(sortJson, new TypeToken<SortDescriptor>(){});
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			FindCustomRequestMessagesCommand result = command.setSortBy(sortBy);
			r = SerializationHelper.serialize(result, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * GetSortBy(FindCustomRequestMessagesCommand)
	 */
	public static String getSortBy___SortDescriptor(long selfId){
		String r = null;
		try {
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			SortDescriptor value = command.getSortBy();
			// The SortDescriptor is serialized back into a String; null is returned if the lookup
			// or the serialization throws.
			r = SerializationHelper.serialize(value, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * SetGroupBy(FindCustomRequestMessagesCommand, GroupDescriptor)
	 */
	public static String setGroupBy___FindCustomRequestMessagesCommand_GroupDescriptor(long selfId, String groupJson){
		String r = null;
		try {
			// GroupDescriptor is decoded from JSON the same way as SortDescriptor in setSortBy.
			GroupDescriptor groupBy = SerializationHelper.deserialize(groupJson, new TypeToken<GroupDescriptor>(){});
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			FindCustomRequestMessagesCommand result = command.setGroupBy(groupBy);
			r = SerializationHelper.serialize(result, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * GetGroupBy(FindCustomRequestMessagesCommand)
	 */
	public static String getGroupBy___GroupDescriptor(long selfId){
		String r = null;
		try {
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			GroupDescriptor value = command.getGroupBy();
			r = SerializationHelper.serialize(value, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * SetOffset(FindCustomRequestMessagesCommand, int)
	 */
	public static String setOffset___FindCustomRequestMessagesCommand_int(long selfId, int offset){
		String r = null;
		try {
			// The int offset goes straight to the command with no SerializationHelper step, unlike
			// the array, Date and descriptor setters.
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			FindCustomRequestMessagesCommand result = command.setOffset(offset);
			r = SerializationHelper.serialize(result, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * GetOffset(FindCustomRequestMessagesCommand)
	 */
	public static int getOffset___int(long selfId){
		int r = 0;
		try {
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			// getOffset's int is returned as is, without serialization. A result of 0 can
			// therefore mean either a real offset of 0 or a failed lookup caught below.
			r = command.getOffset();
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * SetLimit(FindCustomRequestMessagesCommand, int)
	 */
	public static String setLimit___FindCustomRequestMessagesCommand_int(long selfId, int limit){
		String r = null;
		try {
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			// The int limit is passed through directly, as in setOffset.
			FindCustomRequestMessagesCommand result = command.setLimit(limit);
			r = SerializationHelper.serialize(result, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * GetLimit(FindCustomRequestMessagesCommand)
	 */
	public static int getLimit___int(long selfId){
		int r = 0;
		try {
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			// Returned without serialization; as with getOffset, 0 is also the fallback when the
			// lookup throws.
			r = command.getLimit();
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * AddSourceTypes(FindCustomRequestMessagesCommand, AddressType[])
	 */
	public static String addSourceTypes___FindCustomRequestMessagesCommand_AddressType(long selfId, String addressTypesJson){
		String r = null;
		try {
			// The AddressType[] is decoded from JSON; addSourceTypes and setSourceTypes share this
			// decode and differ only in the command method called.
			AddressType[] addressTypes = SerializationHelper.deserialize(addressTypesJson, new TypeToken<AddressType[]>(){});
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			FindCustomRequestMessagesCommand result = command.addSourceTypes(addressTypes);
			r = SerializationHelper.serialize(result, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * SetSourceTypes(FindCustomRequestMessagesCommand, AddressType[])
	 */
	public static String setSourceTypes___FindCustomRequestMessagesCommand_AddressType(long selfId, String addressTypesJson){
		String r = null;
		try {
			// Same decode as addSourceTypes; only the call to setSourceTypes differs.
			AddressType[] addressTypes = SerializationHelper.deserialize(addressTypesJson, new TypeToken<AddressType[]>(){});
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			FindCustomRequestMessagesCommand result = command.setSourceTypes(addressTypes);
			r = SerializationHelper.serialize(result, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * GetSourceTypes(FindCustomRequestMessagesCommand)
	 */
	public static String getSourceTypes___AddressType(long selfId){
		String r = null;
		try {
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			AddressType[] value = command.getSourceTypes();
			// The AddressType[] is serialized back into one String.
			r = SerializationHelper.serialize(value, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * AddSourceIds(FindCustomRequestMessagesCommand, AddressType, String[])
	 */
	public static String addSourceIds___FindCustomRequestMessagesCommand_AddressType_String(long selfId, int addressTypeOrdinal, String sourceIdsJson){
		String r = null;
		try {
			// The AddressType comes in as an int and is rebuilt by SerializationHelper before the
			// id array is decoded; both must succeed before the command is looked up.
			AddressType addressType = SerializationHelper.deserialize(addressTypeOrdinal, new TypeToken<AddressType>(){});
			String[] sourceIds = SerializationHelper.deserialize(sourceIdsJson, new TypeToken<String[]>(){});
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			// The decoded type and the id array are passed together in a single call.
			FindCustomRequestMessagesCommand result = command.addSourceIds(addressType, sourceIds);
			r = SerializationHelper.serialize(result, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * SetSourceIds(FindCustomRequestMessagesCommand, AddressType, String[])
	 */
	public static String setSourceIds___FindCustomRequestMessagesCommand_AddressType_String(long selfId, int addressTypeOrdinal, String sourceIdsJson){
		String r = null;
		try {
			// Same two-step decode as addSourceIds, int to AddressType and then JSON to String[],
			// before setSourceIds is called.
			AddressType addressType = SerializationHelper.deserialize(addressTypeOrdinal, new TypeToken<AddressType>(){});
			String[] sourceIds = SerializationHelper.deserialize(sourceIdsJson, new TypeToken<String[]>(){});
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			FindCustomRequestMessagesCommand result = command.setSourceIds(addressType, sourceIds);
			r = SerializationHelper.serialize(result, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * GetSourceIds(FindCustomRequestMessagesCommand, AddressType)
	 */
	public static String getSourceIds___String_AddressType(long selfId, int addressTypeOrdinal){
		String r = null;
		try {
			// The decoded AddressType is the only argument to getSourceIds, so the result depends
			// on which type the int selects.
			AddressType addressType = SerializationHelper.deserialize(addressTypeOrdinal, new TypeToken<AddressType>(){});
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			String[] value = command.getSourceIds(addressType);
			r = SerializationHelper.serialize(value, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * AddTargetTypes(FindCustomRequestMessagesCommand, AddressType[])
	 */
	public static String addTargetTypes___FindCustomRequestMessagesCommand_AddressType(long selfId, String addressTypesJson){
		String r = null;
		try {
			// Mirrors addSourceTypes for the target side: the JSON array is decoded and then
			// passed whole to addTargetTypes.
			AddressType[] addressTypes = SerializationHelper.deserialize(addressTypesJson, new TypeToken<AddressType[]>(){});
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			FindCustomRequestMessagesCommand result = command.addTargetTypes(addressTypes);
			r = SerializationHelper.serialize(result, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * SetTargetTypes(FindCustomRequestMessagesCommand, AddressType[])
	 */
	public static String setTargetTypes___FindCustomRequestMessagesCommand_AddressType(long selfId, String addressTypesJson){
		String r = null;
		try {
			// Same decode as addTargetTypes; only the call to setTargetTypes differs.
			AddressType[] addressTypes = SerializationHelper.deserialize(addressTypesJson, new TypeToken<AddressType[]>(){});
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			FindCustomRequestMessagesCommand result = command.setTargetTypes(addressTypes);
			r = SerializationHelper.serialize(result, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * GetTargetTypes(FindCustomRequestMessagesCommand)
	 */
	public static String getTargetTypes___AddressType(long selfId){
		String r = null;
		try {
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			AddressType[] value = command.getTargetTypes();
			r = SerializationHelper.serialize(value, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * AddTargetIds(FindCustomRequestMessagesCommand, AddressType, String[])
	 */
	public static String addTargetIds___FindCustomRequestMessagesCommand_AddressType_String(long selfId, int addressTypeOrdinal, String targetIdsJson){
		String r = null;
		try {
			// Mirrors addSourceIds for the target side: the int becomes an AddressType and the
			// JSON becomes a String[], both before the lookup.
			AddressType addressType = SerializationHelper.deserialize(addressTypeOrdinal, new TypeToken<AddressType>(){});
			String[] targetIds = SerializationHelper.deserialize(targetIdsJson, new TypeToken<String[]>(){});
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			FindCustomRequestMessagesCommand result = command.addTargetIds(addressType, targetIds);
			r = SerializationHelper.serialize(result, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * SetTargetIds(FindCustomRequestMessagesCommand, AddressType, String[])
	 */
	public static String setTargetIds___FindCustomRequestMessagesCommand_AddressType_String(long selfId, int addressTypeOrdinal, String targetIdsJson){
		String r = null;
		try {
			// Same two-step decode as addTargetIds, then setTargetIds is called with the type and
			// the ids.
			AddressType addressType = SerializationHelper.deserialize(addressTypeOrdinal, new TypeToken<AddressType>(){});
			String[] targetIds = SerializationHelper.deserialize(targetIdsJson, new TypeToken<String[]>(){});
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			FindCustomRequestMessagesCommand result = command.setTargetIds(addressType, targetIds);
			r = SerializationHelper.serialize(result, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * GetTargetIds(FindCustomRequestMessagesCommand, AddressType)
	 */
	public static String getTargetIds___String_AddressType(long selfId, int addressTypeOrdinal){
		String r = null;
		try {
			// As in getSourceIds, the int selects which AddressType's target ids are read.
			AddressType addressType = SerializationHelper.deserialize(addressTypeOrdinal, new TypeToken<AddressType>(){});
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			String[] value = command.getTargetIds(addressType);
			r = SerializationHelper.serialize(value, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * Execute(FindCustomRequestMessagesCommand)
	 */
	public static void execute___Void(long selfId){
		// There is no return value, so a failure is visible only in the log, and the caller gets
		// no result either way.
		try {
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			// Runs the command with whatever state earlier bridge calls left on it; this method
			// does not call validate first.
			command.execute();
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
	}

	/**
	 * SetCallbackContext(FindCustomRequestMessagesCommand, CallbackContext)
	 */
	public static String setCallbackContext___FindCustomRequestMessagesCommand_CallbackContext(long selfId, String callbackContextJson){
		String r = null;
		try {
			// CallbackContext is decoded from JSON before the command lookup; a parse failure
			// leaves the command unchanged and returns null.
			CallbackContext callbackContext = SerializationHelper.deserialize(callbackContextJson, new TypeToken<CallbackContext>(){});
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			FindCustomRequestMessagesCommand result = command.setCallbackContext(callbackContext);
			r = SerializationHelper.serialize(result, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * GetCallbackContext(FindCustomRequestMessagesCommand)
	 */
	public static String getCallbackContext___CallbackContext(long selfId){
		String r = null;
		try {
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			CallbackContext value = command.getCallbackContext();
			// The context is serialized back into a String; null is returned if the lookup or the
			// serialization throws.
			r = SerializationHelper.serialize(value, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * Validate(FindCustomRequestMessagesCommand)
	 */
	public static String validate___void(long selfId){
		// Unlike the other methods, this one reports failure through its return value rather than
		// only through the log.
		String r = null;
		try {
			FindCustomRequestMessagesCommand command = (FindCustomRequestMessagesCommand)ObjectManager.getObject(selfId);
			assert (command != null);
			command.validate();
			// An empty string means validate returned without throwing.
			r = "";
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
			// On failure the caught exception is serialized and returned, so a non-empty string
			// signals an error. For example, with assertions off and an unknown selfId, the
			// NullPointerException from the validate call is what comes back.
			r = SerializationHelper.serializeThrownException(e);
		}
		return r;
	}

}
