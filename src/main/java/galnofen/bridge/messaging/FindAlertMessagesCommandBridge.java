/*
 * Exposes a FindAlertMessagesCommand held in ObjectManager to native callers through static
 * methods, each keyed by the command's long selfId. Each method looks up and casts the command,
 * turns any native argument (JSON string, int id or long) into a Java value with
 * SerializationHelper, and calls the matching command method. It then converts the result back to
 * a type native code can take: String, int or long. Setters return whatever the command's own
 * setter returns, serialized to a String. Exceptions are caught and logged. After that the method
 * returns null or 0, except that execute returns nothing and validate returns the exception
 * serialized to a string.
 */
package galnofen.bridge.messaging;

import java.util.Date;

import galnofen.android.CallbackContext;
import galnofen.android.messaging.AddressType;
import galnofen.android.messaging.FindAlertMessagesCallback;
import galnofen.android.messaging.FindAlertMessagesCommand;
import galnofen.android.messaging.GroupDescriptor;
import galnofen.android.messaging.SortDescriptor;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

/**
 * Bridges FindAlertMessagesCommand calls from native code.
 */
public class FindAlertMessagesCommandBridge{

public static String setCallback___FindAlertMessagesCommand_FindAlertMessagesCallback(long selfId, int callback_1Id) {
		
		try {
			// The callback arrives as an int id, not JSON, and is deserialized as a
			// FindAlertMessagesCallbackProxy, which is the concrete type handed to the command as
			// its callback.
			FindAlertMessagesCallback callback_1 = SerializationHelper.deserialize(callback_1Id, new TypeToken<FindAlertMessagesCallbackProxy>(){});
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			// The assert runs only when the JVM has assertions enabled. Without them, an unknown
			// selfId gives a NullPointerException at the call below, and an id holding another
			// type gives a ClassCastException on the line above. The catch logs either one, and
			// null is returned.
			assert $self != null;
			
			
			
			FindAlertMessagesCommand result = $self.setCallback(callback_1);
			
			
			
			// The command returned by setCallback is serialized to a String; if any step above
			// throws, control falls to the catch and the method returns null, so native callers
			// read null as failure.
			return SerializationHelper.serialize(result, String.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return null;
	}public static int getCallback___FindAlertMessagesCallback(long selfId) {
		
		// Returns the callback in the same int form that setCallback accepts as callback_1Id; 0 is
		// returned when the lookup or serialization throws.
		try {
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			FindAlertMessagesCallback result = $self.getCallback();
			
			
			
			return SerializationHelper.serialize(result, int.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return 0;
	}public static String addMessageIds___FindAlertMessagesCommand_String(long selfId, String messageIds_1Json) {
		
		try {
			// Message ids arrive as a JSON array of strings; if deserialize throws, the command is
			// never fetched or changed.
			String[] messageIds_1 = SerializationHelper.deserialize(messageIds_1Json, new TypeToken<String[]>(){});
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			FindAlertMessagesCommand result = $self.addMessageIds(messageIds_1);
			
			
			
			return SerializationHelper.serialize(result, String.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return null;
	}public static String setMessageIds___FindAlertMessagesCommand_String(long selfId, String messageIds_1Json) {
		
		try {
			// Same bridge path as addMessageIds; only the command method called differs.
			String[] messageIds_1 = SerializationHelper.deserialize(messageIds_1Json, new TypeToken<String[]>(){});
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			FindAlertMessagesCommand result = $self.setMessageIds(messageIds_1);
			
			
			
			return SerializationHelper.serialize(result, String.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return null;
	}public static String getMessageIds___String(long selfId) {
		
		try {
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			String[] result = $self.getMessageIds();
			
			
			
			// The whole String[] is serialized into a single String for the native side.
			return SerializationHelper.serialize(result, String.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return null;
	}public static String setStartDate___FindAlertMessagesCommand_Date(long selfId, long startDate_1Millis) {
		
		try {
			// Dates cross the bridge as a long, and SerializationHelper rebuilds the Date from it
			// before the command sees it.
			Date startDate_1 = SerializationHelper.deserialize(startDate_1Millis, new TypeToken<Date>(){});
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			FindAlertMessagesCommand result = $self.setStartDate(startDate_1);
			
			
			
			return SerializationHelper.serialize(result, String.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return null;
	}public static long getStartDate___Date(long selfId) {
		
		try {
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			// The Date goes back as a long, the same form setStartDate accepts; 0 comes back if
			// anything throws.
			Date result = $self.getStartDate();
			
			
			
			return SerializationHelper.serialize(result, long.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return 0;
	}public static String setEndDate___FindAlertMessagesCommand_Date(long selfId, long endDate_1Millis) {
		
		try {
			// Same long-to-Date conversion as setStartDate, applied to the end date.
			Date endDate_1 = SerializationHelper.deserialize(endDate_1Millis, new TypeToken<Date>(){});
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			FindAlertMessagesCommand result = $self.setEndDate(endDate_1);
			
			
			
			return SerializationHelper.serialize(result, String.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return null;
	}public static long getEndDate___Date(long selfId) {
		
		try {
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			// Mirrors getStartDate: the end Date is returned as a long, with 0 on failure.
			Date result = $self.getEndDate();
			
			
			
			return SerializationHelper.serialize(result, long.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return 0;
	}public static String setSortBy___FindAlertMessagesCommand_SortDescriptor(long selfId, String sort_1Json) {
		
		try {
			// The sort descriptor arrives as JSON and is deserialized into a SortDescriptor before
			// being set.
			SortDescriptor sort_1 = SerializationHelper.deserialize(sort_1Json, new TypeToken<SortDescriptor>(){});
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			FindAlertMessagesCommand result = $self.setSortBy(sort_1);
			
			
			
			return SerializationHelper.serialize(result, String.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return null;
	}public static String getSortBy___SortDescriptor(long selfId) {
		
		try {
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			// The descriptor goes back as a String, the same JSON form setSortBy takes.
			SortDescriptor result = $self.getSortBy();
			
			
			
			return SerializationHelper.serialize(result, String.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return null;
	}public static String setGroupBy___FindAlertMessagesCommand_GroupDescriptor(long selfId, String group_1Json) {
		
		try {
			// Grouping follows the same JSON round trip as sorting, using GroupDescriptor.
			GroupDescriptor group_1 = SerializationHelper.deserialize(group_1Json, new TypeToken<GroupDescriptor>(){});
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			FindAlertMessagesCommand result = $self.setGroupBy(group_1);
			
			
			
			return SerializationHelper.serialize(result, String.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return null;
	}public static String getGroupBy___GroupDescriptor(long selfId) {
		
		try {
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			GroupDescriptor result = $self.getGroupBy();
			
			
			
			return SerializationHelper.serialize(result, String.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return null;
	}public static String setOffset___FindAlertMessagesCommand_int(long selfId, int startOffset_1) {
		
		// The offset is a primitive int, so it is passed straight to the command with no
		// deserialization step.
		try {
			
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			FindAlertMessagesCommand result = $self.setOffset(startOffset_1);
			
			
			
			return SerializationHelper.serialize(result, String.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return null;
	}public static int getOffset___int(long selfId) {
		
		try {
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			int result = $self.getOffset();
			
			
			
			// Returned as is, without SerializationHelper; a failure also yields 0, the same value
			// as a stored offset of 0.
			return result;
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return 0;
	}public static String setLimit___FindAlertMessagesCommand_int(long selfId, int maxResult_1) {
		
		// Like setOffset, the limit is a plain int passed through unchanged.
		try {
			
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			FindAlertMessagesCommand result = $self.setLimit(maxResult_1);
			
			
			
			return SerializationHelper.serialize(result, String.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return null;
	}public static int getLimit___int(long selfId) {
		
		try {
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			int result = $self.getLimit();
			
			
			
			// Returned directly; 0 is both a possible stored limit and the failure value.
			return result;
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return 0;
	}public static String addSourceTypes___FindAlertMessagesCommand_AddressType(long selfId, String type_1Json) {
		
		try {
			// Source types arrive as a JSON array of AddressType values, unlike the single-type id
			// methods below, which take one type as an int id.
			AddressType[] type_1 = SerializationHelper.deserialize(type_1Json, new TypeToken<AddressType[]>(){});
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			FindAlertMessagesCommand result = $self.addSourceTypes(type_1);
			
			
			
			return SerializationHelper.serialize(result, String.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return null;
	}public static String setSourceTypes___FindAlertMessagesCommand_AddressType(long selfId, String type_1Json) {
		
		try {
			// Same path as addSourceTypes; only the command method called differs.
			AddressType[] type_1 = SerializationHelper.deserialize(type_1Json, new TypeToken<AddressType[]>(){});
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			FindAlertMessagesCommand result = $self.setSourceTypes(type_1);
			
			
			
			return SerializationHelper.serialize(result, String.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return null;
	}public static String getSourceTypes___AddressType(long selfId) {
		
		try {
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			AddressType[] result = $self.getSourceTypes();
			
			
			
			// The AddressType[] is serialized to one String, the same JSON form the add and set
			// type methods accept.
			return SerializationHelper.serialize(result, String.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return null;
	}public static String addSourceIds___FindAlertMessagesCommand_AddressType_String(long selfId, int type_1Id, String id_2Json) {
		
		try {
			// One AddressType comes in as an int id while the ids come as a JSON string array;
			// both are decoded before the command is fetched, so a decoding failure leaves the
			// command unchanged.
			AddressType type_1 = SerializationHelper.deserialize(type_1Id, new TypeToken<AddressType>(){});
			String[] id_2 = SerializationHelper.deserialize(id_2Json, new TypeToken<String[]>(){});
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			// The type is passed first and then the ids, matching the native argument order.
			FindAlertMessagesCommand result = $self.addSourceIds(type_1, id_2);
			
			
			
			return SerializationHelper.serialize(result, String.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return null;
	}public static String setSourceIds___FindAlertMessagesCommand_AddressType_String(long selfId, int type_1Id, String id_2Json) {
		
		try {
			AddressType type_1 = SerializationHelper.deserialize(type_1Id, new TypeToken<AddressType>(){});
			String[] id_2 = SerializationHelper.deserialize(id_2Json, new TypeToken<String[]>(){});
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			FindAlertMessagesCommand result = $self.setSourceIds(type_1, id_2);
			
			
			
			return SerializationHelper.serialize(result, String.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return null;
	}public static String getSourceIds___String_AddressType(long selfId, int type_1Id) {
		
		try {
			// Only the type is needed here; the String[] the command returns for it is serialized
			// to one String.
			AddressType type_1 = SerializationHelper.deserialize(type_1Id, new TypeToken<AddressType>(){});
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			String[] result = $self.getSourceIds(type_1);
			
			
			
			return SerializationHelper.serialize(result, String.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return null;
	}public static String addTargetTypes___FindAlertMessagesCommand_AddressType(long selfId, String type_1Json) {
		
		try {
			// The target-type methods repeat the source-type pattern exactly, with the command's
			// target setters and getters.
			AddressType[] type_1 = SerializationHelper.deserialize(type_1Json, new TypeToken<AddressType[]>(){});
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			FindAlertMessagesCommand result = $self.addTargetTypes(type_1);
			
			
			
			return SerializationHelper.serialize(result, String.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return null;
	}public static String setTargetTypes___FindAlertMessagesCommand_AddressType(long selfId, String type_1Json) {
		
		try {
			AddressType[] type_1 = SerializationHelper.deserialize(type_1Json, new TypeToken<AddressType[]>(){});
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			FindAlertMessagesCommand result = $self.setTargetTypes(type_1);
			
			
			
			return SerializationHelper.serialize(result, String.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return null;
	}public static String getTargetTypes___AddressType(long selfId) {
		
		try {
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			AddressType[] result = $self.getTargetTypes();
			
			
			
			return SerializationHelper.serialize(result, String.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return null;
	}public static String addTargetIds___FindAlertMessagesCommand_AddressType_String(long selfId, int type_1Id, String id_2Json) {
		
		try {
			// Same decoding as addSourceIds: an int id for the type and a JSON array for the ids.
			AddressType type_1 = SerializationHelper.deserialize(type_1Id, new TypeToken<AddressType>(){});
			String[] id_2 = SerializationHelper.deserialize(id_2Json, new TypeToken<String[]>(){});
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			FindAlertMessagesCommand result = $self.addTargetIds(type_1, id_2);
			
			
			
			return SerializationHelper.serialize(result, String.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return null;
	}public static String setTargetIds___FindAlertMessagesCommand_AddressType_String(long selfId, int type_1Id, String id_2Json) {
		
		try {
			AddressType type_1 = SerializationHelper.deserialize(type_1Id, new TypeToken<AddressType>(){});
			String[] id_2 = SerializationHelper.deserialize(id_2Json, new TypeToken<String[]>(){});
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			FindAlertMessagesCommand result = $self.setTargetIds(type_1, id_2);
			
			
			
			return SerializationHelper.serialize(result, String.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return null;
	}public static String getTargetIds___String_AddressType(long selfId, int type_1Id) {
		
		try {
			// Mirrors getSourceIds for targets: the type is decoded from its int id and the result
			// is serialized to a String.
			AddressType type_1 = SerializationHelper.deserialize(type_1Id, new TypeToken<AddressType>(){});
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			String[] result = $self.getTargetIds(type_1);
			
			
			
			return SerializationHelper.serialize(result, String.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return null;
	}public static void execute___Void(long selfId) {
		
		// Returns void, so an exception thrown by execute is only logged and the native caller
		// receives no value to check.
		try {
			
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			$self.execute();
			
			
			
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		
	}public static String setCallbackContext___FindAlertMessagesCommand_CallbackContext(long selfId, String context_1Json) {
		
		try {
			// The callback context is passed as JSON and rebuilt as a CallbackContext before being
			// set on the command.
			CallbackContext context_1 = SerializationHelper.deserialize(context_1Json, new TypeToken<CallbackContext>(){});
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			FindAlertMessagesCommand result = $self.setCallbackContext(context_1);
			
			
			
			return SerializationHelper.serialize(result, String.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return null;
	}public static String getCallbackContext___CallbackContext(long selfId) {
		
		try {
			
			FindAlertMessagesCommand $self = (FindAlertMessagesCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			CallbackContext result = $self.getCallbackContext();
			
			
			
			// The context goes back as a JSON String, the form setCallbackContext accepts.
			return SerializationHelper.serialize(result, String.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return null;
	}    public static String validate___void(long selfId) {

        // Unlike the other methods, validate reports failure through its return value rather than
        // as null or 0.
        try {

            FindAlertMessagesCommand $self = (FindAlertMessagesCommand) ObjectManager
                    .getObject(selfId);
            assert $self != null;

            $self.validate();

            // An empty string means validate() returned without throwing.
            return "";

        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            // The exception is turned into a string, so the native caller gets the failure details
            // instead of a bare null.
            return SerializationHelper.serializeThrownException(e);
        }
    }
}
