/*
 * Exposes a FindChannelsCommand held in ObjectManager to native callers through static methods
 * keyed by the command's long selfId. Each method fetches and casts the command, decodes any JSON
 * or int-id argument with SerializationHelper, calls the matching command method, and converts the
 * result back. Setters return the command serialized to a String. Exceptions are caught and
 * logged, and the method then returns null, 0 or false. The exceptions are execute, which returns
 * nothing, and validate, which returns the exception serialized to a string.
 */
package galnofen.bridge.messaging;

import galnofen.android.CallbackContext;
import galnofen.android.messaging.FindChannelsCallback;
import galnofen.android.messaging.FindChannelsCommand;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

/**
 * Bridges FindChannelsCommand calls from native code.
 */
public class FindChannelsCommandBridge{

public static int getCallback___FindChannelsCallback(long selfId) {
		
		try {
			
			FindChannelsCommand $self = (FindChannelsCommand)ObjectManager.getObject(selfId);
			// The assert only runs with assertions enabled; otherwise a missing or mistyped object
			// fails at the call or cast and is logged by the catch.
			assert $self != null;
			
			
			
			FindChannelsCallback result = $self.getCallback();
			
			
			
			// The callback goes back as an int, the same form setCallback takes as callback_1Id; 0
			// also means the call failed.
			return SerializationHelper.serialize(result, int.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return 0;
	}public static boolean isInvokeAllCallbacks___boolean(long selfId) {
		
		try {
			
			FindChannelsCommand $self = (FindChannelsCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			boolean result = $self.isInvokeAllCallbacks();
			
			
			
			// The boolean is returned as is; false comes back both for a stored false and when the
			// lookup or call throws.
			return result;
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return false;
	}public static String setCallback___FindChannelsCommand_FindChannelsCallback(long selfId, int callback_1Id) {
		
		try {
			// The int id is deserialized as a FindChannelsCallbackProxy, whose onFindChannels
			// forwards results to C++ or Unity, so that proxy class becomes the command's
			// callback.
			FindChannelsCallback callback_1 = SerializationHelper.deserialize(callback_1Id, new TypeToken<FindChannelsCallbackProxy>(){});
			
			FindChannelsCommand $self = (FindChannelsCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			FindChannelsCommand result = $self.setCallback(callback_1);
			
			
			
			return SerializationHelper.serialize(result, String.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return null;
	}public static String setInvokeAllCallbacks___FindChannelsCommand_boolean(long selfId, boolean invokeAllCallbacks_1) {
		
		try {
			
			
			FindChannelsCommand $self = (FindChannelsCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			// The primitive boolean needs no deserialization and goes straight to the command.
			FindChannelsCommand result = $self.setInvokeAllCallbacks(invokeAllCallbacks_1);
			
			
			
			return SerializationHelper.serialize(result, String.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return null;
	}public static void execute___Void(long selfId) {
		
		try {
			
			
			FindChannelsCommand $self = (FindChannelsCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			// Void result, so any failure here is only logged and the native caller gets nothing
			// to check.
			$self.execute();
			
			
			
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		
	}public static String setCallbackContext___FindChannelsCommand_CallbackContext(long selfId, String context_1Json) {
		
		try {
			// The context comes in as JSON and is rebuilt as a CallbackContext before the command
			// is fetched, so a decoding failure leaves the command unchanged.
			CallbackContext context_1 = SerializationHelper.deserialize(context_1Json, new TypeToken<CallbackContext>(){});
			
			FindChannelsCommand $self = (FindChannelsCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			FindChannelsCommand result = $self.setCallbackContext(context_1);
			
			
			
			return SerializationHelper.serialize(result, String.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return null;
	}public static String getCallbackContext___CallbackContext(long selfId) {
		
		try {
			
			FindChannelsCommand $self = (FindChannelsCommand)ObjectManager.getObject(selfId);
			assert $self != null;
			
			
			
			CallbackContext result = $self.getCallbackContext();
			
			
			
			return SerializationHelper.serialize(result, String.class);
			
		} catch(Exception e){
			LogUtil.e("Exception:", e);
		}
		return null;
	}    public static String validate___void(long selfId) {

        try {

            FindChannelsCommand $self = (FindChannelsCommand) ObjectManager
                    .getObject(selfId);
            assert $self != null;

            $self.validate();

            // An empty string signals that validate() threw nothing; any other return value is the
            // serialized exception from the catch.
            return "";

        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            return SerializationHelper.serializeThrownException(e);
        }
    }
}
