/*
 * Reads properties of a galnofen.android.messaging.Message that some other code stored in
 * ObjectManager, given its long handle. This class only reads: it never creates or retains a
 * message, so the handle must come from elsewhere. Each getter looks the message up, casts it,
 * reads one property and converts it. Strings and booleans pass straight through, address objects
 * become serialized strings, and dates become longs. Any exception is logged, and the getter
 * returns its default of null, 0 or false.
 */
package galnofen.bridge.messaging;

import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;

public class MessageBridge {

    public static String getMessageId___String(long handle) {
        String mapped = null;
        try {
            // An unknown handle, or one for a non-Message object, ends in a caught exception and a
            // null result.
            galnofen.android.messaging.Message bridgeObj = (galnofen.android.messaging.Message)ObjectManager.getObject(handle);
            assert bridgeObj != null;
            String messageIdVal = bridgeObj.getMessageId();
            mapped = messageIdVal;
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return mapped;
    }

    public static String getSource___SourceAddress(long handle) {
        String mapped = null;
        try {
            galnofen.android.messaging.Message bridgeObj = (galnofen.android.messaging.Message)ObjectManager.getObject(handle);
            assert bridgeObj != null;
            galnofen.android.messaging.SourceAddress sourceVal = bridgeObj.getSource();
            // SerializationHelper turns the SourceAddress into a string, and the caller receives
            // that string rather than a handle.
            mapped = SerializationHelper.serialize(sourceVal, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return mapped;
    }

    public static String getTarget___TargetAddress(long handle) {
        String mapped = null;
        try {
            galnofen.android.messaging.Message bridgeObj = (galnofen.android.messaging.Message)ObjectManager.getObject(handle);
            assert bridgeObj != null;
            galnofen.android.messaging.TargetAddress targetVal = bridgeObj.getTarget();
            // Like the source, the TargetAddress comes back as a serialized string, or null on
            // failure.
            mapped = SerializationHelper.serialize(targetVal, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return mapped;
    }

    public static long getCreationDate___Date(long handle) {
        long mapped = 0;
        try {
            galnofen.android.messaging.Message bridgeObj = (galnofen.android.messaging.Message)ObjectManager.getObject(handle);
            assert bridgeObj != null;
            java.util.Date creationDateVal = bridgeObj.getCreationDate();
            // SerializationHelper converts the Date to a long. Because 0 is also the failure
            // result, a returned 0 does not prove the date was read.
            mapped = SerializationHelper.serialize(creationDateVal, long.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return mapped;
    }

    public static long getExpiryDate___Date(long handle) {
        long mapped = 0;
        try {
            galnofen.android.messaging.Message bridgeObj = (galnofen.android.messaging.Message)ObjectManager.getObject(handle);
            assert bridgeObj != null;
            java.util.Date expiryDateVal = bridgeObj.getExpiryDate();
            // Uses the same Date-to-long conversion as the creation date, with the same 0 default
            // on failure.
            mapped = SerializationHelper.serialize(expiryDateVal, long.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return mapped;
    }

    public static boolean isInOutbox___boolean(long handle) {
        boolean mapped = false;
        try {
            galnofen.android.messaging.Message bridgeObj = (galnofen.android.messaging.Message)ObjectManager.getObject(handle);
            assert bridgeObj != null;
            boolean isInOutboxVal = bridgeObj.isInOutbox();
            // false doubles as the failure value, so an unreadable message looks the same as one
            // that is not in the outbox.
            mapped = isInOutboxVal;
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return mapped;
    }

    public static String getType___String(long handle) {
        String mapped = null;
        try {
            galnofen.android.messaging.Message bridgeObj = (galnofen.android.messaging.Message)ObjectManager.getObject(handle);
            assert bridgeObj != null;
            // Unlike InstallationTarget's getType, which maps an AddressType to an int, a
            // message's type is already a String and is returned unchanged.
            String typeVal = bridgeObj.getType();
            mapped = typeVal;
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return mapped;
    }

}
