/*
 * Gives the other side of the bridge static access to an UnsubscribeChannelCommand that is held in
 * ObjectManager and identified by a long handle. Each entry point resolves the handle, calls one
 * getter, setter, validate or execute on the command, and converts the result to a JSON string, an
 * int or a boolean. Method names carry the member name and signature after the triple underscore.
 * Most methods log an exception and return a default (null, 0 or false). validate is the
 * exception: it returns the serialized exception so the caller can see why the command was
 * rejected.
 */
package galnofen.bridge.messaging;

import galnofen.android.CallbackContext;
import galnofen.android.messaging.Channel;
import galnofen.android.messaging.UnsubscribeChannelCallback;
import galnofen.android.messaging.UnsubscribeChannelCommand;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

public class UnsubscribeChannelCommandBridge {
    
    /**
     * Returns the command's channel as JSON, or null if the lookup, the getter or serialization
     * throws.
     */
    public static String getChannel___Channel(long handle) {
        String OUTjson = null;
        try {
            UnsubscribeChannelCommand self = (UnsubscribeChannelCommand) ObjectManager.getObject(handle);
            // With assertions enabled, a null object raises AssertionError, an Error that the
            // Exception handler does not catch; with assertions disabled, the following call
            // throws NullPointerException, which the handler catches.
            assert self != null;
            Channel OUT = self.getChannel();
            OUTjson = SerializationHelper.serialize(OUT,String.class);
        } catch (Exception ex) {
            LogUtil.e("Exception:", ex);
        }
        return OUTjson;
    }

    /**
     * The callback is serialized to an int, the same form as the callback id that setCallback
     * accepts; 0 is returned on failure.
     */
    public static int getCallback___UnsubscribeChannelCallback(long handle) {
        int OUTjson = 0;
        try {
            UnsubscribeChannelCommand self = (UnsubscribeChannelCommand) ObjectManager.getObject(handle);
            assert self != null;
            UnsubscribeChannelCallback OUT = self.getCallback();
            OUTjson = SerializationHelper.serialize(OUT,int.class);
        } catch (Exception ex) {
            LogUtil.e("Exception:", ex);
        }
        return OUTjson;
    }

    public static boolean isInvokeAllCallbacks___boolean(long handle) {
        boolean OUTjson = false;
        try {
            UnsubscribeChannelCommand self = (UnsubscribeChannelCommand) ObjectManager.getObject(handle);
            assert self != null;
            boolean OUT = self.isInvokeAllCallbacks();
            OUTjson = OUT; // pass out the boolean and primitive data types un-altered.
        } catch (Exception ex) {
            LogUtil.e("Exception:", ex);
        }
        return OUTjson;
    }

    /**
     * The setter returns the command itself, so the result is that command serialized, or null on
     * failure.
     */
    public static String setInvokeAllCallbacks___UnsubscribeChannelCommand_boolean(long handle, boolean invokeAllCallbacks) {
        String OUTjson = null;
        try {
            boolean INinvokeAllCallbacks = invokeAllCallbacks;
            UnsubscribeChannelCommand self = (UnsubscribeChannelCommand) ObjectManager.getObject(handle);
            assert self != null;
            UnsubscribeChannelCommand OUT = self.setInvokeAllCallbacks(INinvokeAllCallbacks);
            OUTjson = SerializationHelper.serialize(OUT,String.class);
        } catch (Exception ex) {
            LogUtil.e("Exception:", ex);
        }
        return OUTjson;
    }

    public static String setCallback___UnsubscribeChannelCommand_UnsubscribeChannelCallback(long handle, int callback) {
        String OUTjson = null;
        try {
            // resolve the proxy instance referred to by the callback id
            UnsubscribeChannelCallbackProxy proxy = SerializationHelper.<UnsubscribeChannelCallbackProxy> deserialize(callback, new TypeToken<UnsubscribeChannelCallbackProxy>() {});
            UnsubscribeChannelCommand self = (UnsubscribeChannelCommand) ObjectManager.getObject(handle);
            assert self != null;
            // If the proxy cannot be resolved, the exception skips this call, so the command keeps
            // its previous callback and the method returns null.
            UnsubscribeChannelCommand OUT = self.setCallback(proxy);
            OUTjson = SerializationHelper.serialize(OUT,String.class);
        } catch (Exception ex) {
            LogUtil.e("Exception:", ex);
        }
        return OUTjson;
    }

    /**
     * An empty string means validation passed; any other value is the serialized exception thrown
     * by validate or by the handle lookup.
     */
    public static String validate___void(long handle) {
        String OUTjson = "";
        try {
            UnsubscribeChannelCommand self = (UnsubscribeChannelCommand) ObjectManager.getObject(handle);
            assert self != null;
            self.validate();
            OUTjson = "";
        } catch (Exception ex) {
            LogUtil.e("Exception:", ex);
            // Unlike the other methods here, the failure is returned to the caller rather than
            // only logged.
            OUTjson = SerializationHelper.serializeThrownException(ex);
        }
        return OUTjson;
    }

    /**
     * Returns nothing, so a failure in execute is visible only in the log; results arrive later
     * through the callback, if one was set.
     */
    public static void execute___Void(long handle) {
        try {
            UnsubscribeChannelCommand self = (UnsubscribeChannelCommand) ObjectManager.getObject(handle);
            assert self != null;
            self.execute();
        } catch (Exception ex) {
            LogUtil.e("Exception:", ex);
        }
    }

    public static String setCallbackContext___UnsubscribeChannelCommand_CallbackContext(long handle, String callbackContextJson) {
        String OUTjson = null;
        try {
            // The context is deserialized before the command is touched; malformed JSON throws
            // first, leaving the command unchanged and returning null.
            CallbackContext INcallbackContext = SerializationHelper.<CallbackContext> deserialize(callbackContextJson, new TypeToken<CallbackContext>() {});
            UnsubscribeChannelCommand self = (UnsubscribeChannelCommand) ObjectManager.getObject(handle);
            assert self != null;
            UnsubscribeChannelCommand OUT = self.setCallbackContext(INcallbackContext);
            OUTjson = SerializationHelper.serialize(OUT,String.class);
        } catch (Exception ex) {
            LogUtil.e("Exception:", ex);
        }
        return OUTjson;
    }

    /**
     * Returns the current context as JSON, or null on failure, so a context stored by
     * setCallbackContext can be read back.
     */
    public static String getCallbackContext___CallbackContext(long handle) {
        String OUTjson = null;
        try {
            UnsubscribeChannelCommand self = (UnsubscribeChannelCommand) ObjectManager.getObject(handle);
            assert self != null;
            CallbackContext OUT = self.getCallbackContext();
            OUTjson = SerializationHelper.serialize(OUT,String.class);
        } catch (Exception ex) {
            LogUtil.e("Exception:", ex);
        }
        return OUTjson;
    }

}
