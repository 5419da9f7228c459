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

public class FindCustomRequestMessagesCommandBridge {

	/**
	 * SetCallback(FindCustomRequestMessagesCommand, FindCustomRequestMessagesCallback)
	 */
	public static String setCallback___FindCustomRequestMessagesCommand_FindCustomRequestMessagesCallback(long objId1, int objId2){
		String r = null;
		try {
			FindCustomRequestMessagesCallback target = SerializationHelper.deserialize(objId2, new TypeToken<FindCustomRequestMessagesCallbackProxy>(){});
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId1);
			assert (source != null);
			FindCustomRequestMessagesCommand async = source.setCallback(target);
			r = SerializationHelper.serialize(async, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * GetCallback(FindCustomRequestMessagesCommand)
	 */
	public static int getCallback___FindCustomRequestMessagesCallback(long objId){
		int r = 0;
		try {
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId);
			assert (source != null);
			FindCustomRequestMessagesCallback target = source.getCallback();
			r = SerializationHelper.serialize(target, int.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * AddMessageIds(FindCustomRequestMessagesCommand, String[])
	 */
	public static String addMessageIds___FindCustomRequestMessagesCommand_String(long objId1, String objId2){
		String r = null;
		try {
			String[] target = SerializationHelper.deserialize(objId2, new TypeToken<String[]>(){});
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId1);
			assert (source != null);
			FindCustomRequestMessagesCommand async = source.addMessageIds(target);
			r = SerializationHelper.serialize(async, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * SetMessageIds(FindCustomRequestMessagesCommand, String[])
	 */
	public static String setMessageIds___FindCustomRequestMessagesCommand_String(long objId1, String objId2){
		String r = null;
		try {
			String[] target = SerializationHelper.deserialize(objId2, new TypeToken<String[]>(){});
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId1);
			assert (source != null);
			FindCustomRequestMessagesCommand async = source.setMessageIds(target);
			r = SerializationHelper.serialize(async, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * GetMessageIds(FindCustomRequestMessagesCommand)
	 */
	public static String getMessageIds___String(long objId){
		String r = null;
		try {
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId);
			assert (source != null);
			String[] target = source.getMessageIds();
			r = SerializationHelper.serialize(target, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * SetStartDate(FindCustomRequestMessagesCommand, Date)
	 */
	public static String setStartDate___FindCustomRequestMessagesCommand_Date(long objId1, long objId2){
		String r = null;
		try {
			Date target = SerializationHelper.deserialize(objId2, new TypeToken<Date>(){});
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId1);
			assert (source != null);
			FindCustomRequestMessagesCommand async = source.setStartDate(target);
			r = SerializationHelper.serialize(async, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * GetStartDate(FindCustomRequestMessagesCommand)
	 */
	public static long getStartDate___Date(long objId){
		long r = 0l;
		try {
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId);
			assert (source != null);
			Date target = source.getStartDate();
			r = SerializationHelper.serialize(target, long.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * SetEndDate(FindCustomRequestMessagesCommand, Date)
	 */
	public static String setEndDate___FindCustomRequestMessagesCommand_Date(long objId1, long objId2){
		String r = null;
		try {
			Date target = SerializationHelper.deserialize(objId2, new TypeToken<Date>(){});
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId1);
			assert (source != null);
			FindCustomRequestMessagesCommand async = source.setEndDate(target);
			r = SerializationHelper.serialize(async, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * GetEndDate(FindCustomRequestMessagesCommand)
	 */
	public static long getEndDate___Date(long objId){
		long r = 0l;
		try {
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId);
			assert (source != null);
			Date target = source.getEndDate();
			r = SerializationHelper.serialize(target, long.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * SetSortBy(FindCustomRequestMessagesCommand, SortDescriptor)
	 */
	public static String setSortBy___FindCustomRequestMessagesCommand_SortDescriptor(long objId1, String objId2){
		String r = null;
		try {
			SortDescriptor target = SerializationHelper.deserialize(objId2, new TypeToken<SortDescriptor>(){});
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId1);
			assert (source != null);
			FindCustomRequestMessagesCommand async = source.setSortBy(target);
			r = SerializationHelper.serialize(async, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * GetSortBy(FindCustomRequestMessagesCommand)
	 */
	public static String getSortBy___SortDescriptor(long objId){
		String r = null;
		try {
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId);
			assert (source != null);
			SortDescriptor target = source.getSortBy();
			r = SerializationHelper.serialize(target, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * SetGroupBy(FindCustomRequestMessagesCommand, GroupDescriptor)
	 */
	public static String setGroupBy___FindCustomRequestMessagesCommand_GroupDescriptor(long objId1, String objId2){
		String r = null;
		try {
			GroupDescriptor target = SerializationHelper.deserialize(objId2, new TypeToken<GroupDescriptor>(){});
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId1);
			assert (source != null);
			FindCustomRequestMessagesCommand async = source.setGroupBy(target);
			r = SerializationHelper.serialize(async, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * GetGroupBy(FindCustomRequestMessagesCommand)
	 */
	public static String getGroupBy___GroupDescriptor(long objId){
		String r = null;
		try {
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId);
			assert (source != null);
			GroupDescriptor target = source.getGroupBy();
			r = SerializationHelper.serialize(target, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * SetOffset(FindCustomRequestMessagesCommand, int)
	 */
	public static String setOffset___FindCustomRequestMessagesCommand_int(long objId1, int objId2){
		String r = null;
		try {
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId1);
			assert (source != null);
			FindCustomRequestMessagesCommand async = source.setOffset(objId2);
			r = SerializationHelper.serialize(async, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * GetOffset(FindCustomRequestMessagesCommand)
	 */
	public static int getOffset___int(long objId){
		int r = 0;
		try {
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId);
			assert (source != null);
			r = source.getOffset();
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * SetLimit(FindCustomRequestMessagesCommand, int)
	 */
	public static String setLimit___FindCustomRequestMessagesCommand_int(long objId1, int objId2){
		String r = null;
		try {
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId1);
			assert (source != null);
			FindCustomRequestMessagesCommand async = source.setLimit(objId2);
			r = SerializationHelper.serialize(async, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * GetLimit(FindCustomRequestMessagesCommand)
	 */
	public static int getLimit___int(long objId){
		int r = 0;
		try {
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId);
			assert (source != null);
			r = source.getLimit();
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * AddSourceTypes(FindCustomRequestMessagesCommand, AddressType[])
	 */
	public static String addSourceTypes___FindCustomRequestMessagesCommand_AddressType(long objId1, String objId2){
		String r = null;
		try {
			AddressType[] target = SerializationHelper.deserialize(objId2, new TypeToken<AddressType[]>(){});
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId1);
			assert (source != null);
			FindCustomRequestMessagesCommand async = source.addSourceTypes(target);
			r = SerializationHelper.serialize(async, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * SetSourceTypes(FindCustomRequestMessagesCommand, AddressType[])
	 */
	public static String setSourceTypes___FindCustomRequestMessagesCommand_AddressType(long objId1, String objId2){
		String r = null;
		try {
			AddressType[] target = SerializationHelper.deserialize(objId2, new TypeToken<AddressType[]>(){});
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId1);
			assert (source != null);
			FindCustomRequestMessagesCommand async = source.setSourceTypes(target);
			r = SerializationHelper.serialize(async, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * GetSourceTypes(FindCustomRequestMessagesCommand)
	 */
	public static String getSourceTypes___AddressType(long objId){
		String r = null;
		try {
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId);
			assert (source != null);
			AddressType[] target = source.getSourceTypes();
			r = SerializationHelper.serialize(target, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * AddSourceIds(FindCustomRequestMessagesCommand, AddressType, String[])
	 */
	public static String addSourceIds___FindCustomRequestMessagesCommand_AddressType_String(long objId1, int objId2, String objId3){
		String r = null;
		try {
			AddressType target1 = SerializationHelper.deserialize(objId2, new TypeToken<AddressType>(){});
			String[] target2 = SerializationHelper.deserialize(objId3, new TypeToken<String[]>(){});
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId1);
			assert (source != null);
			FindCustomRequestMessagesCommand async = source.addSourceIds(target1, target2);
			r = SerializationHelper.serialize(async, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * SetSourceIds(FindCustomRequestMessagesCommand, AddressType, String[])
	 */
	public static String setSourceIds___FindCustomRequestMessagesCommand_AddressType_String(long objId1, int objId2, String objId3){
		String r = null;
		try {
			AddressType target1 = SerializationHelper.deserialize(objId2, new TypeToken<AddressType>(){});
			String[] target2 = SerializationHelper.deserialize(objId3, new TypeToken<String[]>(){});
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId1);
			assert (source != null);
			FindCustomRequestMessagesCommand async = source.setSourceIds(target1, target2);
			r = SerializationHelper.serialize(async, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * GetSourceIds(FindCustomRequestMessagesCommand, AddressType)
	 */
	public static String getSourceIds___String_AddressType(long objId1, int objId2){
		String r = null;
		try {
			AddressType target1 = SerializationHelper.deserialize(objId2, new TypeToken<AddressType>(){});
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId1);
			assert (source != null);
			String[] target = source.getSourceIds(target1);
			r = SerializationHelper.serialize(target, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * AddTargetTypes(FindCustomRequestMessagesCommand, AddressType[])
	 */
	public static String addTargetTypes___FindCustomRequestMessagesCommand_AddressType(long objId1, String objId2){
		String r = null;
		try {
			AddressType[] target = SerializationHelper.deserialize(objId2, new TypeToken<AddressType[]>(){});
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId1);
			assert (source != null);
			FindCustomRequestMessagesCommand async = source.addTargetTypes(target);
			r = SerializationHelper.serialize(async, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * SetTargetTypes(FindCustomRequestMessagesCommand, AddressType[])
	 */
	public static String setTargetTypes___FindCustomRequestMessagesCommand_AddressType(long objId1, String objId2){
		String r = null;
		try {
			AddressType[] target = SerializationHelper.deserialize(objId2, new TypeToken<AddressType[]>(){});
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId1);
			assert (source != null);
			FindCustomRequestMessagesCommand async = source.setTargetTypes(target);
			r = SerializationHelper.serialize(async, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * GetTargetTypes(FindCustomRequestMessagesCommand)
	 */
	public static String getTargetTypes___AddressType(long objId){
		String r = null;
		try {
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId);
			assert (source != null);
			AddressType[] target = source.getTargetTypes();
			r = SerializationHelper.serialize(target, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * AddTargetIds(FindCustomRequestMessagesCommand, AddressType, String[])
	 */
	public static String addTargetIds___FindCustomRequestMessagesCommand_AddressType_String(long objId1, int objId2, String objId3){
		String r = null;
		try {
			AddressType target1 = SerializationHelper.deserialize(objId2, new TypeToken<AddressType>(){});
			String[] target2 = SerializationHelper.deserialize(objId3, new TypeToken<String[]>(){});
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId1);
			assert (source != null);
			FindCustomRequestMessagesCommand async = source.addTargetIds(target1, target2);
			r = SerializationHelper.serialize(async, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * SetTargetIds(FindCustomRequestMessagesCommand, AddressType, String[])
	 */
	public static String setTargetIds___FindCustomRequestMessagesCommand_AddressType_String(long objId1, int objId2, String objId3){
		String r = null;
		try {
			AddressType target1 = SerializationHelper.deserialize(objId2, new TypeToken<AddressType>(){});
			String[] target2 = SerializationHelper.deserialize(objId3, new TypeToken<String[]>(){});
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId1);
			assert (source != null);
			FindCustomRequestMessagesCommand async = source.setTargetIds(target1, target2);
			r = SerializationHelper.serialize(async, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * GetTargetIds(FindCustomRequestMessagesCommand, AddressType)
	 */
	public static String getTargetIds___String_AddressType(long objId1, int objId2){
		String r = null;
		try {
			AddressType target1 = SerializationHelper.deserialize(objId2, new TypeToken<AddressType>(){});
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId1);
			assert (source != null);
			String[] target = source.getTargetIds(target1);
			r = SerializationHelper.serialize(target, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * Execute(FindCustomRequestMessagesCommand)
	 */
	public static void execute___Void(long objId){
		try {
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId);
			assert (source != null);
			source.execute();
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
	}

	/**
	 * SetCallbackContext(FindCustomRequestMessagesCommand, CallbackContext)
	 */
	public static String setCallbackContext___FindCustomRequestMessagesCommand_CallbackContext(long objId1, String objId2){
		String r = null;
		try {
			CallbackContext target = SerializationHelper.deserialize(objId2, new TypeToken<CallbackContext>(){});
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId1);
			assert (source != null);
			FindCustomRequestMessagesCommand async = source.setCallbackContext(target);
			r = SerializationHelper.serialize(async, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * GetCallbackContext(FindCustomRequestMessagesCommand)
	 */
	public static String getCallbackContext___CallbackContext(long objId){
		String r = null;
		try {
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId);
			assert (source != null);
			CallbackContext target = source.getCallbackContext();
			r = SerializationHelper.serialize(target, String.class);
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
		}
		return r;
	}

	/**
	 * Validate(FindCustomRequestMessagesCommand)
	 */
	public static String validate___void(long objId){
		String r = null;
		try {
			FindCustomRequestMessagesCommand source = (FindCustomRequestMessagesCommand)ObjectManager.getObject(objId);
			assert (source != null);
			source.validate();
			r = "";
		}
		catch(Exception e) {
			LogUtil.e("Exception:", e);
			r = SerializationHelper.serializeThrownException(e);
		}
		return r;
	}

}
