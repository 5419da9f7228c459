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

    public static String setCallback___FindCustomResponseMessagesCommand_FindCustomResponseMessagesCallback(final long self, final int callback) {
        String res = null;
        try {
            final FindCustomResponseMessagesCallback callback_ = SerializationHelper
                    .deserialize(callback, new TypeToken<FindCustomResponseMessagesCallbackProxy>() {
                    });
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = SerializationHelper.serialize(caller.setCallback(callback_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static int getCallback___FindCustomResponseMessagesCallback(final long self) {
        int res = 0;
        try {
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = SerializationHelper.serialize(caller.getCallback(), int.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static String addMessageIds___FindCustomResponseMessagesCommand_String(final long self, final String messageIds) {
        String res = null;
        try {
            final String[] messageIds_ = SerializationHelper.deserialize(messageIds, new TypeToken<String[]>() {
            });
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = SerializationHelper.serialize(caller.addMessageIds(messageIds_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static String setMessageIds___FindCustomResponseMessagesCommand_String(final long self, final String messageIds) {
        String res = null;
        try {
            final String[] messageIds_ = SerializationHelper.deserialize(messageIds, new TypeToken<String[]>() {
            });
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = SerializationHelper.serialize(caller.setMessageIds(messageIds_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static String getMessageIds___String(final long self) {
        String res = null;
        try {
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = SerializationHelper.serialize(caller.getMessageIds(), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static String setStartDate___FindCustomResponseMessagesCommand_Date(final long self, final long startDate) {
        String res = null;
        try {
            final Date startDate_ = SerializationHelper.deserialize(startDate, new TypeToken<Date>() {
            });
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = SerializationHelper.serialize(caller.setStartDate(startDate_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static long getStartDate___Date(final long self) {
        long res = 0L;
        try {
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = SerializationHelper.serialize(caller.getStartDate(), long.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static String setEndDate___FindCustomResponseMessagesCommand_Date(final long self, final long endDate) {
        String res = null;
        try {
            final Date endDate_ = SerializationHelper.deserialize(endDate, new TypeToken<Date>() {
            });
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = SerializationHelper.serialize(caller.setEndDate(endDate_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static long getEndDate___Date(final long self) {
        long res = 0L;
        try {
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = SerializationHelper.serialize(caller.getEndDate(), long.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static String setSortBy___FindCustomResponseMessagesCommand_SortDescriptor(final long self, final String descriptor) {
        String res = null;
        try {
            final SortDescriptor descriptor_ = SerializationHelper.deserialize(descriptor, new TypeToken<SortDescriptor>() {
            });
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = SerializationHelper.serialize(caller.setSortBy(descriptor_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static String getSortBy___SortDescriptor(final long self) {
        String res = null;
        try {
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = SerializationHelper.serialize(caller.getSortBy(), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static String setGroupBy___FindCustomResponseMessagesCommand_GroupDescriptor(final long self, final String descriptor) {
        String res = null;
        try {
            final GroupDescriptor descriptor_ = SerializationHelper.deserialize(descriptor, new TypeToken<GroupDescriptor>() {
            });
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = SerializationHelper.serialize(caller.setGroupBy(descriptor_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static String getGroupBy___GroupDescriptor(final long self) {
        String res = null;
        try {
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = SerializationHelper.serialize(caller.getGroupBy(), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static String setOffset___FindCustomResponseMessagesCommand_int(final long self, final int offset) {
        String res = null;
        try {
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = SerializationHelper.serialize(caller.setOffset(offset), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static int getOffset___int(final long self) {
        int res = 0;
        try {
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = caller.getOffset();
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static String setLimit___FindCustomResponseMessagesCommand_int(final long self, final int limit) {
        String res = null;
        try {
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = SerializationHelper.serialize(caller.setLimit(limit), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static int getLimit___int(final long self) {
        int res = 0;
        try {
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = caller.getLimit();
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static String addSourceTypes___FindCustomResponseMessagesCommand_AddressType(final long self, final String addressTypes) {
        String res = null;
        try {
            final AddressType[] addressTypes_ = SerializationHelper.deserialize(addressTypes, new TypeToken<AddressType[]>() {
            });
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = SerializationHelper.serialize(caller.addSourceTypes(addressTypes_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static String setSourceTypes___FindCustomResponseMessagesCommand_AddressType(final long self, final String addressTypes) {
        String res = null;
        try {
            final AddressType[] addressTypes_ = SerializationHelper.deserialize(addressTypes, new TypeToken<AddressType[]>() {
            });
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = SerializationHelper.serialize(caller.setSourceTypes(addressTypes_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static String getSourceTypes___AddressType(final long self) {
        String res = null;
        try {
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = SerializationHelper.serialize(caller.getSourceTypes(), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static String addSourceIds___FindCustomResponseMessagesCommand_AddressType_String(final long self, final int addressType, final String sourceIds) {
        String res = null;
        try {
            final AddressType addressType_ = SerializationHelper.deserialize(addressType, new TypeToken<AddressType>() {
            });
            final String[] sourceIds_ = SerializationHelper.deserialize(sourceIds, new TypeToken<String[]>() {
            });
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = SerializationHelper.serialize(caller.addSourceIds(addressType_, sourceIds_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static String setSourceIds___FindCustomResponseMessagesCommand_AddressType_String(final long self, final int addressType, final String sourceIds) {
        String res = null;
        try {
            final AddressType addressType_ = SerializationHelper.deserialize(addressType, new TypeToken<AddressType>() {
            });
            final String[] sourceIds_ = SerializationHelper.deserialize(sourceIds, new TypeToken<String[]>() {
            });
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = SerializationHelper.serialize(caller.setSourceIds(addressType_, sourceIds_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static String getSourceIds___String_AddressType(final long self, final int addressType) {
        String res = null;
        try {
            final AddressType addressType_ = SerializationHelper.deserialize(addressType, new TypeToken<AddressType>() {
            });
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = SerializationHelper.serialize(caller.getSourceIds(addressType_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static String addTargetTypes___FindCustomResponseMessagesCommand_AddressType(final long self, final String addressTypes) {
        String res = null;
        try {
            final AddressType[] addressTypes_ = SerializationHelper.deserialize(addressTypes, new TypeToken<AddressType[]>() {
            });
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = SerializationHelper.serialize(caller.addTargetTypes(addressTypes_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static String setTargetTypes___FindCustomResponseMessagesCommand_AddressType(final long self, final String addressTypes) {
        String res = null;
        try {
            final AddressType[] addressTypes_ = SerializationHelper.deserialize(addressTypes, new TypeToken<AddressType[]>() {
            });
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = SerializationHelper.serialize(caller.setTargetTypes(addressTypes_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static String getTargetTypes___AddressType(final long self) {
        String res = null;
        try {
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = SerializationHelper.serialize(caller.getTargetTypes(), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static String addTargetIds___FindCustomResponseMessagesCommand_AddressType_String(final long self, final int addressType, final String targetIds) {
        String res = null;
        try {
            final AddressType addressType_ = SerializationHelper.deserialize(addressType, new TypeToken<AddressType>() {
            });
            final String[] targetIds_ = SerializationHelper.deserialize(targetIds, new TypeToken<String[]>() {
            });
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = SerializationHelper.serialize(caller.addTargetIds(addressType_, targetIds_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static String setTargetIds___FindCustomResponseMessagesCommand_AddressType_String(final long self, final int addressType, final String targetIds) {
        String res = null;
        try {
            final AddressType addressType_ = SerializationHelper.deserialize(addressType, new TypeToken<AddressType>() {
            });
            final String[] targetIds_ = SerializationHelper.deserialize(targetIds, new TypeToken<String[]>() {
            });
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = SerializationHelper.serialize(caller.setTargetIds(addressType_, targetIds_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static String getTargetIds___String_AddressType(final long self, final int addressType) {
        String res = null;
        try {
            final AddressType addressType_ = SerializationHelper.deserialize(addressType, new TypeToken<AddressType>() {
            });
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = SerializationHelper.serialize(caller.getTargetIds(addressType_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static void execute___Void(final long self) {
        try {
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            caller.execute();
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
    }

    public static String setCallbackContext___FindCustomResponseMessagesCommand_CallbackContext(final long self, final String callbackContext) {
        String res = null;
        try {
            final CallbackContext callbackContext_ = SerializationHelper.deserialize(callbackContext, new TypeToken<CallbackContext>() {
            });
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = SerializationHelper.serialize(caller.setCallbackContext(callbackContext_), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static String getCallbackContext___CallbackContext(final long self) {
        String res = null;
        try {
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            res = SerializationHelper.serialize(caller.getCallbackContext(), String.class);
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
        }
        return res;
    }

    public static String validate___void(final long self) {
        String exceptionString = null;
        try {
            final FindCustomResponseMessagesCommand caller = (FindCustomResponseMessagesCommand) ObjectManager.getObject(self);
            assert caller != null;
            caller.validate();
            exceptionString = "";
        } catch (final Exception e) {
            LogUtil.e("Exception:", e);
            exceptionString = SerializationHelper.serializeThrownException(e);
        }
        return exceptionString;
    }
}
