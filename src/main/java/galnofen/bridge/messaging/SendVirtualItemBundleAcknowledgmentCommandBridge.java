/*
 * Gives non-Java callers access to a SendVirtualItemBundleAcknowledgmentCommand stored in
 * ObjectManager, through static methods keyed by a long object id. Each method fetches the
 * command, makes one call and returns the outcome as a string from SerializationHelper, logging
 * any exception. validate returns an empty string on success and the serialized exception on
 * failure. The other methods return null when anything throws.
 */
package galnofen.bridge.messaging;

import galnofen.android.CallbackContext;
import galnofen.android.messaging.SendVirtualItemBundleAcknowledgmentCommand;
import galnofen.android.messaging.VirtualItemBundleAcknowledgment;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

public class SendVirtualItemBundleAcknowledgmentCommandBridge {
	/**
	 * A non-empty result is the serialized exception from the lookup, the cast or validate.
	 */
	public static String validate___void(long objectId) {
		String returnValue = null;

		try {
			SendVirtualItemBundleAcknowledgmentCommand command = (SendVirtualItemBundleAcknowledgmentCommand) ObjectManager.getObject(objectId);
			// Assertions run only when enabled; otherwise a null command fails on the next call
			// with a NullPointerException, which the catch turns into the failure value.
			assert(null != command);
			command.validate();
			returnValue = ""; 
		} catch (Exception exception) {
			LogUtil.e("Exception:", exception);
			returnValue = SerializationHelper.serializeThrownException(exception);
		}
		
		return returnValue;
	}
	
	/**
	 * Returns the serialized VirtualItemBundleAcknowledgment from execute; a null result means a
	 * step threw.
	 */
	public static String execute___VirtualItemBundleAcknowledgment(long objectId) {
		String returnValue = null;

		try {
			SendVirtualItemBundleAcknowledgmentCommand command = (SendVirtualItemBundleAcknowledgmentCommand) ObjectManager.getObject(objectId);
			assert(null != command);
			VirtualItemBundleAcknowledgment returnObject = command.execute();
			
			returnValue = SerializationHelper.serialize(returnObject, String.class);
		} catch (Exception exception) {
			LogUtil.e("Exception:", exception);
		}
		
		return returnValue;
	}
	
	/**
	 * The context string is deserialized before the lookup, so a malformed one returns null
	 * without touching the command.
	 */
	public static String setCallbackContext___SendVirtualItemBundleAcknowledgmentCommand_CallbackContext(long objectId, String callbackContextString) {
		String returnValue = null;
		
		try {
			CallbackContext callbackContext = SerializationHelper.deserialize(callbackContextString, new TypeToken<CallbackContext>(){});
			SendVirtualItemBundleAcknowledgmentCommand command = (SendVirtualItemBundleAcknowledgmentCommand) ObjectManager.getObject(objectId);
			assert(null != command);
			SendVirtualItemBundleAcknowledgmentCommand returnObject = command.setCallbackContext(callbackContext);
			
			returnValue = SerializationHelper.serialize(returnObject, String.class);
		} catch (Exception exception) {
			LogUtil.e("Exception:", exception);
		}
		
		return returnValue;
	}
	
	public static String getCallbackContext___CallbackContext(long objectId) {
		String returnValue = null;
		
		try {
			SendVirtualItemBundleAcknowledgmentCommand command = (SendVirtualItemBundleAcknowledgmentCommand) ObjectManager.getObject(objectId);
			assert(null != command);
			CallbackContext object = command.getCallbackContext();
			
			returnValue = SerializationHelper.serialize(object, String.class);
		} catch (Exception exception) {
			LogUtil.e("Exception:", exception);
		}
		
		return returnValue;
	}

}
