/*
 * Lets the other side of the bridge read a VirtualItemBundleMessage held in ObjectManager and
 * request its acknowledgment. Each method resolves the long handle to the message and calls one
 * accessor. Strings pass through unchanged and every other result is serialized to JSON. Any
 * exception is logged and null is returned, so callers cannot tell a failure from a null value
 * returned by the accessor.
 */
package galnofen.bridge.messaging;

import galnofen.android.messaging.SendVirtualItemBundleAcknowledgmentCommand;
import galnofen.android.messaging.VirtualItemBundleAcknowledgment;
import galnofen.android.messaging.VirtualItemBundleMessage;
import galnofen.android.virtualitem.VirtualItemBundle;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;

import org.json.JSONObject;

public class VirtualItemBundleMessageBridge {
    
    /**
     * Serializes the bundle the message carries; null if the lookup or serialization throws.
     */
    public static String getVirtualItemBundle___VirtualItemBundle(long handle) {
        String OUTjson = null;
        try {
            VirtualItemBundleMessage self = (VirtualItemBundleMessage) ObjectManager.getObject(handle);
            assert self != null;
            VirtualItemBundle OUT = self.getVirtualItemBundle();
            OUTjson = SerializationHelper.serialize(OUT,String.class);
        } catch (Exception ex) {
            LogUtil.e("Exception:", ex);
        }
        return OUTjson;
    }

    /**
     * Returns the message text without a language argument; the string crosses the bridge as is,
     * so no JSON decoding is needed on the other side.
     */
    public static String getText___String(long handle) {
        String OUTjson = null;
        try {
            VirtualItemBundleMessage self = (VirtualItemBundleMessage) ObjectManager.getObject(handle);
            assert self != null;
            String OUT = self.getText();
            OUTjson = OUT; // pass the string data type un-altered.
        } catch (Exception ex) {
            LogUtil.e("Exception:", ex);
        }
        return OUTjson;
    }

    /**
     * Same as the no-argument form, except the language string is passed unchanged to
     * getText(String), which picks the text to return.
     */
    public static String getText___String_String(long handle, String language) {
        String OUTjson = null;
        try {
            String INlanguage = language;
            VirtualItemBundleMessage self = (VirtualItemBundleMessage) ObjectManager.getObject(handle);
            assert self != null;
            String OUT = self.getText(INlanguage);
            OUTjson = OUT; // pass the string data type un-altered.
        } catch (Exception ex) {
            LogUtil.e("Exception:", ex);
        }
        return OUTjson;
    }

    /**
     * The JSONObject cargo is serialized through SerializationHelper like the other objects, not
     * returned through its own toString.
     */
    public static String getCargo___JSONObject(long handle) {
        String OUTjson = null;
        try {
            VirtualItemBundleMessage self = (VirtualItemBundleMessage) ObjectManager.getObject(handle);
            assert self != null;
            JSONObject OUT = self.getCargo();
            OUTjson = SerializationHelper.serialize(OUT,String.class);
        } catch (Exception ex) {
            LogUtil.e("Exception:", ex);
        }
        return OUTjson;
    }

    /**
     * The bridge only serializes the SendVirtualItemBundleAcknowledgmentCommand returned by
     * sendAcknowledgment and calls nothing further on it; null is returned on failure.
     */
    public static String sendAcknowledgment___SendVirtualItemBundleAcknowledgmentCommand(long handle) {
        String OUTjson = null;
        try {
            VirtualItemBundleMessage self = (VirtualItemBundleMessage) ObjectManager.getObject(handle);
            assert self != null;
            SendVirtualItemBundleAcknowledgmentCommand OUT = self.sendAcknowledgment();
            OUTjson = SerializationHelper.serialize(OUT,String.class);
        } catch (Exception ex) {
            LogUtil.e("Exception:", ex);
        }
        return OUTjson;
    }

    /**
     * Returns the message's acknowledgment as JSON, which can be compared with one built through
     * VirtualItemBundleAcknowledgmentBridge; null on failure.
     */
    public static String getAcknowledgment___VirtualItemBundleAcknowledgment(long handle) {
        String OUTjson = null;
        try {
            VirtualItemBundleMessage self = (VirtualItemBundleMessage) ObjectManager.getObject(handle);
            assert self != null;
            VirtualItemBundleAcknowledgment OUT = self.getAcknowledgment();
            OUTjson = SerializationHelper.serialize(OUT,String.class);
        } catch (Exception ex) {
            LogUtil.e("Exception:", ex);
        }
        return OUTjson;
    }

}
