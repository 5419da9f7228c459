/*
 * Exposes a FindVirtualItemBundleMessagesCommand to callers that hold only a long handle, which
 * ObjectManager resolves to the live command object. Each static method follows the same steps. It
 * converts its incoming String, int or long arguments into Java types with SerializationHelper and
 * a TypeToken, then looks up and casts the command. It calls the matching command method and
 * serializes the result back into a String, int or long. The bridge keeps no state, so criteria
 * set through one call stay on the command object until execute___Void or validate___void run
 * against the same handle. Any caught exception is logged and turned into null or 0, except in
 * validate___void, which hands the exception back serialized.
 */
package galnofen.bridge.messaging;

import java.util.Date;

import galnofen.android.CallbackContext;
import galnofen.android.messaging.AddressType;
import galnofen.android.messaging.FindVirtualItemBundleMessagesCallback;
import galnofen.android.messaging.FindVirtualItemBundleMessagesCommand;
import galnofen.android.messaging.GroupDescriptor;
import galnofen.android.messaging.SortDescriptor;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

/**
 * The class has no fields and only static methods. All command state lives in the objects that
 * ObjectManager returns for the handles.
 */
public class FindVirtualItemBundleMessagesCommandBridge {

  /**
   * callbackRef arrives as an int, and SerializationHelper turns it into a
   * FindVirtualItemBundleMessagesCallbackProxy before the command is looked up. If that conversion
   * throws, the method returns null without touching the command. The setter's return value goes
   * back serialized as a String.
   */
  public static String setCallback___FindVirtualItemBundleMessagesCommand_FindVirtualItemBundleMessagesCallback(long thisObjectRef, int callbackRef) {
    try {
      FindVirtualItemBundleMessagesCallbackProxy callback =  SerializationHelper.<FindVirtualItemBundleMessagesCallbackProxy>deserialize(callbackRef, new TypeToken<FindVirtualItemBundleMessagesCallbackProxy>(){});
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      // The assert only runs when the JVM has assertions enabled, and then a missing object raises
      // AssertionError, which is an Error that the catch below does not take. With assertions off,
      // a null lookup fails with NullPointerException at the next call instead, and that is
      // caught. The same holds for every method in this class.
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.setCallback(callback), String.class);
    } catch (Exception e) {
      // Failures in deserializing, in the cast or in the command call all end here. They are
      // logged, and the caller sees null rather than an exception.
      LogUtil.e("Exception:", e);
      return null;
    }
  }

  /**
   * The callback is serialized to an int, the same form setCallback accepts. 0 is also what the
   * caller receives after any caught failure.
   */
  public static int getCallback___FindVirtualItemBundleMessagesCallback(long thisObjectRef) {
    try {
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.getCallback(), int.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return 0;
    }
  }

  /**
   * messageIdsSerialized is a single String that SerializationHelper expands into a String[]. The
   * array is passed whole to addMessageIds, and the bridge itself neither merges nor removes
   * duplicate ids.
   */
  public static String addMessageIds___FindVirtualItemBundleMessagesCommand_String(long thisObjectRef, String messageIdsSerialized) {
    try {
      String[] messageIds =  SerializationHelper.<String[]>deserialize(messageIdsSerialized, new TypeToken<String[]>(){});
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.addMessageIds(messageIds), String.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return null;
    }
  }

  /**
   * Uses the same String-to-String[] conversion as addMessageIds but forwards to setMessageIds.
   * Any difference between adding and replacing ids is decided by the command, not here.
   */
  public static String setMessageIds___FindVirtualItemBundleMessagesCommand_String(long thisObjectRef, String messageIdsSerialized) {
    try {
      String[] messageIds =  SerializationHelper.<String[]>deserialize(messageIdsSerialized, new TypeToken<String[]>(){});
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.setMessageIds(messageIds), String.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return null;
    }
  }

  /**
   * The id collection comes back as one serialized String rather than as an array, so the caller
   * must deserialize it on its side.
   */
  public static String getMessageIds___String(long thisObjectRef) {
    try {
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.getMessageIds(), String.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return null;
    }
  }

  /**
   * The date crosses the bridge as a long, which SerializationHelper turns into a Date before the
   * command is looked up. getStartDate___Date sends it back the same way, as a long.
   */
  public static String setStartDate___FindVirtualItemBundleMessagesCommand_Date(long thisObjectRef, long dateMillis) {
    try {
      Date date =  SerializationHelper.<Date>deserialize(dateMillis, new TypeToken<Date>(){});
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.setStartDate(date), String.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return null;
    }
  }

  /**
   * Returns the start date serialized to a long. Because a caught failure also yields 0, only the
   * log separates a failure from a date that serializes to 0.
   */
  public static long getStartDate___Date(long thisObjectRef) {
    try {
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.getStartDate(), long.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return 0;
    }
  }

  /**
   * Uses the same long-to-Date conversion as setStartDate and forwards to setEndDate. Any ordering
   * between the start and end dates is left to the command.
   */
  public static String setEndDate___FindVirtualItemBundleMessagesCommand_Date(long thisObjectRef, long dateMillis) {
    try {
      Date date =  SerializationHelper.<Date>deserialize(dateMillis, new TypeToken<Date>(){});
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.setEndDate(date), String.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return null;
    }
  }

  /**
   * Mirrors getStartDate___Date: the end date is serialized to a long, and a caught failure also
   * returns 0.
   */
  public static long getEndDate___Date(long thisObjectRef) {
    try {
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.getEndDate(), long.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return 0;
    }
  }

  /**
   * The sort descriptor arrives as a serialized String and is rebuilt as a SortDescriptor before
   * it is handed to setSortBy.
   */
  public static String setSortBy___FindVirtualItemBundleMessagesCommand_SortDescriptor(long thisObjectRef, String sortDescriptorSerialized) {
    try {
      SortDescriptor sortDescriptor =  SerializationHelper.<SortDescriptor>deserialize(sortDescriptorSerialized, new TypeToken<SortDescriptor>(){});
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.setSortBy(sortDescriptor), String.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return null;
    }
  }

  /**
   * The current SortDescriptor is serialized back into a String, the same form setSortBy accepts.
   */
  public static String getSortBy___SortDescriptor(long thisObjectRef) {
    try {
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.getSortBy(), String.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return null;
    }
  }

  /**
   * Here a GroupDescriptor is rebuilt from a serialized String. GroupDescriptorBridge instead
   * builds one from an int field and keeps it in ObjectManager under a handle, and this method
   * does not take such a handle.
   */
  public static String setGroupBy___FindVirtualItemBundleMessagesCommand_GroupDescriptor(long thisObjectRef, String groupDescriptorSerialized) {
    try {
      GroupDescriptor groupDescriptor =  SerializationHelper.<GroupDescriptor>deserialize(groupDescriptorSerialized, new TypeToken<GroupDescriptor>(){});
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.setGroupBy(groupDescriptor), String.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return null;
    }
  }

  /**
   * The GroupDescriptor is returned serialized as a String, not as an ObjectManager handle.
   */
  public static String getGroupBy___GroupDescriptor(long thisObjectRef) {
    try {
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.getGroupBy(), String.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return null;
    }
  }

  /**
   * offset is a plain int and reaches setOffset unchanged, with no range check in the bridge. Only
   * the setter's return value is serialized.
   */
  public static String setOffset___FindVirtualItemBundleMessagesCommand_int(long thisObjectRef, int offset) {
    try {
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.setOffset(offset), String.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return null;
    }
  }

  /**
   * Unlike most getters here, the int goes back as is, without SerializationHelper. A caught
   * failure also returns 0, the same value as an offset of 0.
   */
  public static int getOffset___int(long thisObjectRef) {
    try {
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return thisObject.getOffset();
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return 0;
    }
  }

  /**
   * Mirrors setOffset: limit reaches setLimit unchanged, and the result is serialized to a String.
   */
  public static String setLimit___FindVirtualItemBundleMessagesCommand_int(long thisObjectRef, int limit) {
    try {
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.setLimit(limit), String.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return null;
    }
  }

  /**
   * Returned raw, like getOffset___int, so a failure and a limit of 0 both give 0.
   */
  public static int getLimit___int(long thisObjectRef) {
    try {
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return thisObject.getLimit();
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return 0;
    }
  }

  /**
   * A serialized String is expanded into an AddressType[], and the whole array is handed to
   * addSourceTypes.
   */
  public static String addSourceTypes___FindVirtualItemBundleMessagesCommand_AddressType(long thisObjectRef, String addressTypesSerialized) {
    try {
      AddressType[] addressTypes =  SerializationHelper.<AddressType[]>deserialize(addressTypesSerialized, new TypeToken<AddressType[]>(){});
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.addSourceTypes(addressTypes), String.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return null;
    }
  }

  /**
   * Uses the same AddressType[] conversion as addSourceTypes but forwards to setSourceTypes.
   */
  public static String setSourceTypes___FindVirtualItemBundleMessagesCommand_AddressType(long thisObjectRef, String addressTypesSerialized) {
    try {
      AddressType[] addressTypes =  SerializationHelper.<AddressType[]>deserialize(addressTypesSerialized, new TypeToken<AddressType[]>(){});
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.setSourceTypes(addressTypes), String.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return null;
    }
  }

  /**
   * The source types come back as one serialized String, the same form the add and set methods
   * take in.
   */
  public static String getSourceTypes___AddressType(long thisObjectRef) {
    try {
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.getSourceTypes(), String.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return null;
    }
  }

  /**
   * Two arguments are converted in order: the address type from an int, then the ids from a
   * String. Both must succeed before the command is looked up. Every id in the array is paired
   * with that one address type, so a single call covers a single type.
   */
  public static String addSourceIds___FindVirtualItemBundleMessagesCommand_AddressType_String(long thisObjectRef, int addressTypeRef, String sourceIdsSerialized) {
    try {
      AddressType addressType =  SerializationHelper.<AddressType>deserialize(addressTypeRef, new TypeToken<AddressType>(){});
      String[] sourceIds =  SerializationHelper.<String[]>deserialize(sourceIdsSerialized, new TypeToken<String[]>(){});
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.addSourceIds(addressType, sourceIds), String.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return null;
    }
  }

  /**
   * Uses the same two conversions as addSourceIds, but the pair is forwarded to setSourceIds.
   */
  public static String setSourceIds___FindVirtualItemBundleMessagesCommand_AddressType_String(long thisObjectRef, int addressTypeRef, String sourceIdsSerialized) {
    try {
      AddressType addressType =  SerializationHelper.<AddressType>deserialize(addressTypeRef, new TypeToken<AddressType>(){});
      String[] sourceIds =  SerializationHelper.<String[]>deserialize(sourceIdsSerialized, new TypeToken<String[]>(){});
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.setSourceIds(addressType, sourceIds), String.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return null;
    }
  }

  /**
   * The int reference is turned into an AddressType, which selects the source ids the command
   * returns, serialized as one String.
   */
  public static String getSourceIds___String_AddressType(long thisObjectRef, int addressTypeRef) {
    try {
      AddressType addressType =  SerializationHelper.<AddressType>deserialize(addressTypeRef, new TypeToken<AddressType>(){});
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.getSourceIds(addressType), String.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return null;
    }
  }

  /**
   * Target counterpart of addSourceTypes, with the same String-to-AddressType[] conversion.
   */
  public static String addTargetTypes___FindVirtualItemBundleMessagesCommand_AddressType(long thisObjectRef, String addressTypesSerialized) {
    try {
      AddressType[] addressTypes =  SerializationHelper.<AddressType[]>deserialize(addressTypesSerialized, new TypeToken<AddressType[]>(){});
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.addTargetTypes(addressTypes), String.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return null;
    }
  }

  /**
   * Target counterpart of setSourceTypes: the converted array goes to setTargetTypes.
   */
  public static String setTargetTypes___FindVirtualItemBundleMessagesCommand_AddressType(long thisObjectRef, String addressTypesSerialized) {
    try {
      AddressType[] addressTypes =  SerializationHelper.<AddressType[]>deserialize(addressTypesSerialized, new TypeToken<AddressType[]>(){});
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.setTargetTypes(addressTypes), String.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return null;
    }
  }

  /**
   * The target types are serialized to a String, like getSourceTypes___AddressType.
   */
  public static String getTargetTypes___AddressType(long thisObjectRef) {
    try {
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.getTargetTypes(), String.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return null;
    }
  }

  /**
   * Target counterpart of addSourceIds. The int becomes an AddressType and the String becomes a
   * String[], then the pair is passed to addTargetIds.
   */
  public static String addTargetIds___FindVirtualItemBundleMessagesCommand_AddressType_String(long thisObjectRef, int addressTypeRef, String targetIdsSerialized) {
    try {
      AddressType addressType =  SerializationHelper.<AddressType>deserialize(addressTypeRef, new TypeToken<AddressType>(){});
      String[] targetIds =  SerializationHelper.<String[]>deserialize(targetIdsSerialized, new TypeToken<String[]>(){});
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.addTargetIds(addressType, targetIds), String.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return null;
    }
  }

  /**
   * Same conversions as addTargetIds, forwarded to setTargetIds.
   */
  public static String setTargetIds___FindVirtualItemBundleMessagesCommand_AddressType_String(long thisObjectRef, int addressTypeRef, String targetIdsSerialized) {
    try {
      AddressType addressType =  SerializationHelper.<AddressType>deserialize(addressTypeRef, new TypeToken<AddressType>(){});
      String[] targetIds =  SerializationHelper.<String[]>deserialize(targetIdsSerialized, new TypeToken<String[]>(){});
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.setTargetIds(addressType, targetIds), String.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return null;
    }
  }

  /**
   * The AddressType built from the int selects which target ids are returned, serialized as a
   * String.
   */
  public static String getTargetIds___String_AddressType(long thisObjectRef, int addressTypeRef) {
    try {
      AddressType addressType =  SerializationHelper.<AddressType>deserialize(addressTypeRef, new TypeToken<AddressType>(){});
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.getTargetIds(addressType), String.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return null;
    }
  }

  /**
   * Runs the command with whatever criteria and callback are set on that object at the time.
   * Because the method is void, an exception from execute is only logged and the caller gets no
   * sign of it.
   */
  public static void execute___Void(long thisObjectRef) {
    try {
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      thisObject.execute();
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
    }
  }

  /**
   * The callback context arrives as a serialized String and is rebuilt as a CallbackContext. The
   * setter's result is then serialized back like the other setters.
   */
  public static String setCallbackContext___FindVirtualItemBundleMessagesCommand_CallbackContext(long thisObjectRef, String callbackContextSerialized) {
    try {
      CallbackContext callbackContext =  SerializationHelper.<CallbackContext>deserialize(callbackContextSerialized, new TypeToken<CallbackContext>(){});
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.setCallbackContext(callbackContext), String.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return null;
    }
  }

  /**
   * The CallbackContext is returned serialized as a String.
   */
  public static String getCallbackContext___CallbackContext(long thisObjectRef) {
    try {
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.getCallbackContext(), String.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return null;
    }
  }

  /**
   * This is the only method here that reports a failure to the caller. It returns "" when validate
   * completes without throwing. Otherwise it returns the exception as serialized by
   * serializeThrownException, so success and failure can be told apart by the returned string.
   */
  public static String validate___void(long thisObjectRef) {
    try {
      FindVirtualItemBundleMessagesCommand thisObject = (FindVirtualItemBundleMessagesCommand) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      thisObject.validate();
      return "";
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      // The exception is logged and also serialized for the caller, instead of being reduced to
      // null or 0 as in the other methods.
      return SerializationHelper.serializeThrownException(e);
    }
  }

}
