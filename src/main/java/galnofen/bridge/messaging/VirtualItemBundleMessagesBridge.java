/*
 * Entry points for the static methods of VirtualItemBundleMessages, which need no object handle.
 * Each call deserializes its JSON arguments, calls find or send, and returns the resulting command
 * serialized to JSON. Any exception is logged and yields null.
 */
package galnofen.bridge.messaging;

import galnofen.android.messaging.FindVirtualItemBundleMessagesCommand;
import galnofen.android.messaging.SendVirtualItemBundleMessageCommand;
import galnofen.android.messaging.SendableAddress;
import galnofen.android.messaging.VirtualItemBundleMessages;
import galnofen.android.virtualitem.VirtualItemBundle;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

public class VirtualItemBundleMessagesBridge {
    
    public static String find___FindVirtualItemBundleMessagesCommand() {
        String OUTjson = null;
        try {
            // find takes no arguments, so the only possible failures are in find itself or in
            // serializing the command it returns.
            FindVirtualItemBundleMessagesCommand OUT = VirtualItemBundleMessages.find();
            OUTjson = SerializationHelper.serialize(OUT,String.class);
        } catch (Exception ex) {
            LogUtil.e("Exception:", ex);
        }
        return OUTjson;
    }

    public static String send___SendVirtualItemBundleMessageCommand_SendableAddress_VirtualItemBundle(String address, String virtualItemBundle) {
        String OUTjson = null;
        try {
            // Both arguments are deserialized before send is called; if either string is
            // malformed, send never runs and the method returns null.
            SendableAddress INaddress = SerializationHelper.<SendableAddress> deserialize(address, new TypeToken<SendableAddress>() {});
            VirtualItemBundle INvirtualItemBundle = SerializationHelper.<VirtualItemBundle> deserialize(virtualItemBundle, new TypeToken<VirtualItemBundle>() {});
            SendVirtualItemBundleMessageCommand OUT = VirtualItemBundleMessages.send(INaddress, INvirtualItemBundle);
            OUTjson = SerializationHelper.serialize(OUT,String.class);
        } catch (Exception ex) {
            LogUtil.e("Exception:", ex);
        }
        return OUTjson;
    }

}
