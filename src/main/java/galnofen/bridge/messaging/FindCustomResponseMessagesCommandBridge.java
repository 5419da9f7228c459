/*
 * Exposes each operation of a FindCustomResponseMessagesCommand as a static method for the native
 * side, which refers to the command only by a long handle that ObjectManager resolves back to the
 * Java object. Arguments arrive as primitives or strings and are turned into Java types by
 * SerializationHelper, and results go back the same way as a String, int or long. Each method name
 * carries the Java method name, then, after three underscores, the returned type followed by the
 * parameter types. Exceptions thrown inside a method are caught and logged, so the caller sees a
 * failure only as a null or zero result, except in validate, which returns the exception in
 * serialized form.
 */
package galnofen.bridge.messaging;

import java.util.Date;

import galnofen.android.CallbackContext;
import galnofen.android.messaging.AddressType;
import galnofen.android.messaging.FindCustomResponseMessagesCallback;
import galnofen.android.messaging.FindCustomResponseMessagesCommand;
import galnofen.android.messaging.GroupDescriptor;
import galnofen.android.messaging.SortDescriptor;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

/**
 * FindCustomResponseMessagesCommandBridge Class C++ JNI layer Bridge
 * <p/>
 * Used for interfacing C++ and Java
 */
public class FindCustomResponseMessagesCommandBridge {

    /**
     * Gives the command a callback that the other side knows only by its int handle, and returns
     * whatever command.setCallback returns, serialized to a String, or null if any step throws.
     */
    public static String setCallback___FindCustomResponseMessagesCommand_FindCustomResponseMessagesCallback(final long self, final int callback) {
        String res = null;
        try {
            // The int handle is deserialized into a FindCustomResponseMessagesCallbackProxy but
            // held through the FindCustomResponseMessagesCallback interface, so the command
            // receives an ordinary callback object. The anonymous TypeToken subclass keeps the
            // full target type available at runtime, which a plain class literal would not do for
            // generic types.
            final FindCustomResponseMessagesCallback callback_ = SerializationHelper
                    .deserialize(callback, new TypeToken<FindCustomResponseMessagesCallbackProxy>() {
                    });
            // The handle is resolved before the cast. A handle that names an object of another
            // class raises ClassCastException, which the catch below logs, and the method then
            // returns null.
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            // The check runs only when assertions are enabled. In that case a null command raises
            // AssertionError, an Error that the catch of Exception does not stop, so it leaves
            // this method. With assertions off, a null command fails with NullPointerException at
            // the next call, and that one is caught and logged.
            assert command != null;
            res = SerializationHelper.serialize(command.setCallback(callback_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        // Stays null when anything above threw, so null is the only failure signal a caller gets
        // from the String-returning methods.
        return res;
    }

    /**
     * Reads back the command's callback and serializes it to an int, the same form setCallback
     * takes in. The result is 0 on failure.
     */
    public static int getCallback___FindCustomResponseMessagesCallback(final long self) {
        int res = 0;
        try {
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            res = SerializationHelper.serialize(command.getCallback(), int.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    /**
     * The messageIds String holds the whole array as one serialized value. Deserialization happens
     * before the command is looked up, so a malformed value throws before the command is reached.
     */
    public static String addMessageIds___FindCustomResponseMessagesCommand_String(final long self, final String messageIds) {
        String res = null;
        try {
            final String[] messageIds_ = SerializationHelper.deserialize(messageIds, new TypeToken<String[]>() {
            });
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            res = SerializationHelper.serialize(command.addMessageIds(messageIds_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    /**
     * Has the same argument handling as addMessageIds and differs only in calling
     * command.setMessageIds.
     */
    public static String setMessageIds___FindCustomResponseMessagesCommand_String(final long self, final String messageIds) {
        String res = null;
        try {
            final String[] messageIds_ = SerializationHelper.deserialize(messageIds, new TypeToken<String[]>() {
            });
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            res = SerializationHelper.serialize(command.setMessageIds(messageIds_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    /**
     * Serializes whatever array getMessageIds returns back into one String, the same form the add
     * and set methods accept.
     */
    public static String getMessageIds___String(final long self) {
        String res = null;
        try {
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            res = SerializationHelper.serialize(command.getMessageIds(), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    /**
     * The start date crosses the boundary as a long and is rebuilt into a java.util.Date by
     * SerializationHelper before it reaches the command.
     */
    public static String setStartDate___FindCustomResponseMessagesCommand_Date(final long self, final long startDate) {
        String res = null;
        try {
            final Date startDate_ = SerializationHelper.deserialize(startDate, new TypeToken<Date>() {
            });
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            res = SerializationHelper.serialize(command.setStartDate(startDate_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    /**
     * Returns the start date serialized back to a long. The 0L fallback on failure cannot be told
     * apart from a date that itself serializes to 0.
     */
    public static long getStartDate___Date(final long self) {
        long res = 0L;
        try {
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            res = SerializationHelper.serialize(command.getStartDate(), long.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    /**
     * Takes the end date in the same long form as setStartDate. The bridge does not check it
     * against the start date.
     */
    public static String setEndDate___FindCustomResponseMessagesCommand_Date(final long self, final long endDate) {
        String res = null;
        try {
            final Date endDate_ = SerializationHelper.deserialize(endDate, new TypeToken<Date>() {
            });
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            res = SerializationHelper.serialize(command.setEndDate(endDate_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    /**
     * Has the same conversion and the same 0L failure fallback as getStartDate.
     */
    public static long getEndDate___Date(final long self) {
        long res = 0L;
        try {
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            res = SerializationHelper.serialize(command.getEndDate(), long.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    /**
     * The SortDescriptor arrives as a serialized String and is rebuilt whole before the command is
     * touched. A value that fails to deserialize leaves the command unchanged and yields null.
     */
    public static String setSortBy___FindCustomResponseMessagesCommand_SortDescriptor(final long self, final String descriptor) {
        String res = null;
        try {
            final SortDescriptor descriptor_ = SerializationHelper.deserialize(descriptor, new TypeToken<SortDescriptor>() {
            });
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            res = SerializationHelper.serialize(command.setSortBy(descriptor_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    /**
     * Serializes the command's current SortDescriptor back into the String form that setSortBy
     * accepts.
     */
    public static String getSortBy___SortDescriptor(final long self) {
        String res = null;
        try {
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            res = SerializationHelper.serialize(command.getSortBy(), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    /**
     * Handles the GroupDescriptor the same way setSortBy handles its descriptor: deserialize
     * first, then look up the command and apply.
     */
    public static String setGroupBy___FindCustomResponseMessagesCommand_GroupDescriptor(final long self, final String descriptor) {
        String res = null;
        try {
            final GroupDescriptor descriptor_ = SerializationHelper.deserialize(descriptor, new TypeToken<GroupDescriptor>() {
            });
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            res = SerializationHelper.serialize(command.setGroupBy(descriptor_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    /**
     * Serializes the GroupDescriptor back into the String form that setGroupBy accepts.
     */
    public static String getGroupBy___GroupDescriptor(final long self) {
        String res = null;
        try {
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            res = SerializationHelper.serialize(command.getGroupBy(), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    /**
     * The int offset needs no conversion and is passed to the command as it is. Only the setter's
     * result goes through SerializationHelper.
     */
    public static String setOffset___FindCustomResponseMessagesCommand_int(final long self, final int offset) {
        String res = null;
        try {
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            res = SerializationHelper.serialize(command.setOffset(offset), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static int getOffset___int(final long self) {
        int res = 0;
        try {
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            // Returned directly instead of through SerializationHelper, unlike getCallback, which
            // also yields an int. A failure returns 0, which looks the same as an offset of 0.
            res = command.getOffset();
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    /**
     * Like setOffset, passes the int through unchanged. The bridge adds no range check.
     */
    public static String setLimit___FindCustomResponseMessagesCommand_int(final long self, final int limit) {
        String res = null;
        try {
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            res = SerializationHelper.serialize(command.setLimit(limit), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static int getLimit___int(final long self) {
        int res = 0;
        try {
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            // Returned directly. As with getOffset, the 0 fallback on failure cannot be told apart
            // from a limit of 0.
            res = command.getLimit();
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    /**
     * The AddressType values arrive as one serialized array in a String, unlike the single int
     * form used by addSourceIds and getSourceIds.
     */
    public static String addSourceTypes___FindCustomResponseMessagesCommand_AddressType(final long self, final String addressTypes) {
        String res = null;
        try {
            final AddressType[] addressTypes_ = SerializationHelper.deserialize(addressTypes, new TypeToken<AddressType[]>() {
            });
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            res = SerializationHelper.serialize(command.addSourceTypes(addressTypes_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    /**
     * Has the same deserialization as addSourceTypes and differs only in calling
     * command.setSourceTypes.
     */
    public static String setSourceTypes___FindCustomResponseMessagesCommand_AddressType(final long self, final String addressTypes) {
        String res = null;
        try {
            final AddressType[] addressTypes_ = SerializationHelper.deserialize(addressTypes, new TypeToken<AddressType[]>() {
            });
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            res = SerializationHelper.serialize(command.setSourceTypes(addressTypes_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    /**
     * Serializes the command's source types back into the String array form the add and set
     * methods accept.
     */
    public static String getSourceTypes___AddressType(final long self) {
        String res = null;
        try {
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            res = SerializationHelper.serialize(command.getSourceTypes(), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    /**
     * Takes two inputs. The address type comes as an int and is deserialized into a single
     * AddressType, while the ids come as a serialized String array. Both are converted before the
     * command is looked up, so if either conversion throws, the command is left untouched and null
     * is returned.
     */
    public static String addSourceIds___FindCustomResponseMessagesCommand_AddressType_String(final long self, final int addressType, final String sourceIds) {
        String res = null;
        try {
            final AddressType addressType_ = SerializationHelper.deserialize(addressType, new TypeToken<AddressType>() {
            });
            final String[] sourceIds_ = SerializationHelper.deserialize(sourceIds, new TypeToken<String[]>() {
            });
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            res = SerializationHelper.serialize(command.addSourceIds(addressType_, sourceIds_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    /**
     * Has the same two-step conversion as addSourceIds and differs only in calling
     * command.setSourceIds.
     */
    public static String setSourceIds___FindCustomResponseMessagesCommand_AddressType_String(final long self, final int addressType, final String sourceIds) {
        String res = null;
        try {
            final AddressType addressType_ = SerializationHelper.deserialize(addressType, new TypeToken<AddressType>() {
            });
            final String[] sourceIds_ = SerializationHelper.deserialize(sourceIds, new TypeToken<String[]>() {
            });
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            res = SerializationHelper.serialize(command.setSourceIds(addressType_, sourceIds_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    /**
     * The ids are fetched for one address type at a time, so the int type is deserialized first
     * and passed as the key to getSourceIds.
     */
    public static String getSourceIds___String_AddressType(final long self, final int addressType) {
        String res = null;
        try {
            final AddressType addressType_ = SerializationHelper.deserialize(addressType, new TypeToken<AddressType>() {
            });
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            res = SerializationHelper.serialize(command.getSourceIds(addressType_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    /**
     * Mirrors addSourceTypes for the target side, with the same serialized AddressType array
     * input.
     */
    public static String addTargetTypes___FindCustomResponseMessagesCommand_AddressType(final long self, final String addressTypes) {
        String res = null;
        try {
            final AddressType[] addressTypes_ = SerializationHelper.deserialize(addressTypes, new TypeToken<AddressType[]>() {
            });
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            res = SerializationHelper.serialize(command.addTargetTypes(addressTypes_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    /**
     * Mirrors setSourceTypes for the target side.
     */
    public static String setTargetTypes___FindCustomResponseMessagesCommand_AddressType(final long self, final String addressTypes) {
        String res = null;
        try {
            final AddressType[] addressTypes_ = SerializationHelper.deserialize(addressTypes, new TypeToken<AddressType[]>() {
            });
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            res = SerializationHelper.serialize(command.setTargetTypes(addressTypes_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    /**
     * Mirrors getSourceTypes for the target side.
     */
    public static String getTargetTypes___AddressType(final long self) {
        String res = null;
        try {
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            res = SerializationHelper.serialize(command.getTargetTypes(), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    /**
     * Mirrors addSourceIds for the target side. The int type and the String id array are both
     * converted before the command is reached.
     */
    public static String addTargetIds___FindCustomResponseMessagesCommand_AddressType_String(final long self, final int addressType, final String targetIds) {
        String res = null;
        try {
            final AddressType addressType_ = SerializationHelper.deserialize(addressType, new TypeToken<AddressType>() {
            });
            final String[] targetIds_ = SerializationHelper.deserialize(targetIds, new TypeToken<String[]>() {
            });
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            res = SerializationHelper.serialize(command.addTargetIds(addressType_, targetIds_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    /**
     * Mirrors setSourceIds for the target side.
     */
    public static String setTargetIds___FindCustomResponseMessagesCommand_AddressType_String(final long self, final int addressType, final String targetIds) {
        String res = null;
        try {
            final AddressType addressType_ = SerializationHelper.deserialize(addressType, new TypeToken<AddressType>() {
            });
            final String[] targetIds_ = SerializationHelper.deserialize(targetIds, new TypeToken<String[]>() {
            });
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            res = SerializationHelper.serialize(command.setTargetIds(addressType_, targetIds_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    /**
     * Mirrors getSourceIds for the target side, with ids fetched for a single deserialized
     * AddressType.
     */
    public static String getTargetIds___String_AddressType(final long self, final int addressType) {
        String res = null;
        try {
            final AddressType addressType_ = SerializationHelper.deserialize(addressType, new TypeToken<AddressType>() {
            });
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            res = SerializationHelper.serialize(command.getTargetIds(addressType_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    /**
     * Runs the command with whatever state the preceding calls put on it. Because the method is
     * void and exceptions are only logged, the caller gets no sign here that execute failed.
     */
    public static void execute___Void(final long self) {
        try {
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            command.execute();
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
    }

    /**
     * The CallbackContext arrives as a serialized String and is rebuilt before the command is
     * looked up.
     */
    public static String setCallbackContext___FindCustomResponseMessagesCommand_CallbackContext(final long self, final String callbackContext) {
        String res = null;
        try {
            final CallbackContext callbackContext_ = SerializationHelper.deserialize(callbackContext, new TypeToken<CallbackContext>() {
            });
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            res = SerializationHelper.serialize(command.setCallbackContext(callbackContext_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    /**
     * Serializes the command's CallbackContext back into the String form that setCallbackContext
     * accepts.
     */
    public static String getCallbackContext___CallbackContext(final long self) {
        String res = null;
        try {
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            res = SerializationHelper.serialize(command.getCallbackContext(), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    /**
     * Unlike the other methods, this one reports failure through its return value. It yields an
     * empty String when validate completes and the serialized exception when it throws.
     */
    public static String validate___void(final long self) {
        String exceptionString = null;
        try {
            final FindCustomResponseMessagesCommand command = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert command != null;
            command.validate();
            // Set only after validate returns normally, so the empty String means success and any
            // non-empty result carries the error.
            exceptionString = "";
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
            // If serializeThrownException itself throws, that exception is not caught here and
            // propagates out of the method.
            exceptionString = SerializationHelper.serializeThrownException(e);
        }
        return exceptionString;
    }
}
