package galnofen.bridge.messaging;

import java.util.Date;

import galnofen.android.CallbackContext;
import galnofen.android.messaging.SendVirtualItemBundleMessageCommand;
import galnofen.android.messaging.VirtualItemBundleMessage;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

import org.json.JSONObject;

public class SendVirtualItemBundleMessageCommandBridge {

	public static String getVirtualItemBundle___VirtualItemBundle(long sendvirtualitembundlemessagecommandHandle) {
		SendVirtualItemBundleMessageCommand sendvirtualitembundlemessagecommand = null;
		galnofen.android.virtualitem.VirtualItemBundle virtualitembundle = null;
		String virtualitembundleSerializedObj = null;
		
		try {
			sendvirtualitembundlemessagecommand = (SendVirtualItemBundleMessageCommand) ObjectManager.getObject(sendvirtualitembundlemessagecommandHandle);
			assert(sendvirtualitembundlemessagecommand != null);
			virtualitembundle = sendvirtualitembundlemessagecommand.getVirtualItemBundle();
			virtualitembundleSerializedObj = SerializationHelper.serialize(virtualitembundle, String.class);
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return virtualitembundleSerializedObj;
	}


	public static String setText___SendVirtualItemBundleMessageCommand_String(long sendvirtualitembundlemessagecommandHandle, String serializedText) {
		SendVirtualItemBundleMessageCommand sendvirtualitembundlemessagecommand = null;
		galnofen.android.messaging.SendVirtualItemBundleMessageCommand text = null;
		String textSerializedObj = null;
		
		try {
			sendvirtualitembundlemessagecommand = (SendVirtualItemBundleMessageCommand) ObjectManager.getObject(sendvirtualitembundlemessagecommandHandle);
			assert(sendvirtualitembundlemessagecommand != null);
			
			text = sendvirtualitembundlemessagecommand.setText(serializedText);
			textSerializedObj = SerializationHelper.serialize(text, String.class);		
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return textSerializedObj;
	}


	public static String getText___String(long sendvirtualitembundlemessagecommandHandle) {
		SendVirtualItemBundleMessageCommand sendvirtualitembundlemessagecommand = null;
		String text = null;
		try {
			sendvirtualitembundlemessagecommand = (SendVirtualItemBundleMessageCommand) ObjectManager.getObject(sendvirtualitembundlemessagecommandHandle);
			assert(sendvirtualitembundlemessagecommand != null);
			text = sendvirtualitembundlemessagecommand.getText();			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return text;
	}


	public static String setCargo___SendVirtualItemBundleMessageCommand_JSONObject(long sendvirtualitembundlemessagecommandHandle, String serializedCargo) {
		SendVirtualItemBundleMessageCommand sendvirtualitembundlemessagecommand = null;
		galnofen.android.messaging.SendVirtualItemBundleMessageCommand cargo = null;
		String cargoSerializedObj = null;
		
		try {
			JSONObject deserializedCargo = SerializationHelper.deserialize(serializedCargo, new TypeToken<org.json.JSONObject>(){});
			sendvirtualitembundlemessagecommand = (SendVirtualItemBundleMessageCommand) ObjectManager.getObject(sendvirtualitembundlemessagecommandHandle);
			assert(sendvirtualitembundlemessagecommand != null);
			
			cargo = sendvirtualitembundlemessagecommand.setCargo(deserializedCargo);
			cargoSerializedObj = SerializationHelper.serialize(cargo, String.class);		
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return cargoSerializedObj;
	}


	public static String getCargo___JSONObject(long sendvirtualitembundlemessagecommandHandle) {
		SendVirtualItemBundleMessageCommand sendvirtualitembundlemessagecommand = null;
		org.json.JSONObject cargo = null;
		String cargoSerializedObj = null;
		try {
			sendvirtualitembundlemessagecommand = (SendVirtualItemBundleMessageCommand) ObjectManager.getObject(sendvirtualitembundlemessagecommandHandle);
			assert(sendvirtualitembundlemessagecommand != null);
			cargo = sendvirtualitembundlemessagecommand.getCargo();			
			cargoSerializedObj = SerializationHelper.serialize(cargo, String.class);			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return cargoSerializedObj;
	}


	public static String setExpiry___SendVirtualItemBundleMessageCommand_Date(long sendvirtualitembundlemessagecommandHandle, long serializedExpiryDateHandle) {
		SendVirtualItemBundleMessageCommand sendvirtualitembundlemessagecommand = null;
		galnofen.android.messaging.SendVirtualItemBundleMessageCommand expiry = null;
		String expirySerializedObj = null;
		
		try {
			Date deserializedExpiryDate = SerializationHelper.deserialize(serializedExpiryDateHandle, new TypeToken<java.util.Date>(){});
			sendvirtualitembundlemessagecommand = (SendVirtualItemBundleMessageCommand) ObjectManager.getObject(sendvirtualitembundlemessagecommandHandle);
			assert(sendvirtualitembundlemessagecommand != null);
			expiry = sendvirtualitembundlemessagecommand.setExpiry(deserializedExpiryDate);
			expirySerializedObj = SerializationHelper.serialize(expiry, String.class);		
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return expirySerializedObj;
	}


	public static String setExpiry___SendVirtualItemBundleMessageCommand_long(long sendvirtualitembundlemessagecommandHandle, long serializedExpiry) {
		SendVirtualItemBundleMessageCommand sendvirtualitembundlemessagecommand = null;
		galnofen.android.messaging.SendVirtualItemBundleMessageCommand expiry = null;
		String expirySerializedObj = null;
		
		try {
			
			sendvirtualitembundlemessagecommand = (SendVirtualItemBundleMessageCommand) ObjectManager.getObject(sendvirtualitembundlemessagecommandHandle);
			assert(sendvirtualitembundlemessagecommand != null);
			
			expiry = sendvirtualitembundlemessagecommand.setExpiry(serializedExpiry);
			expirySerializedObj = SerializationHelper.serialize(expiry, String.class);		
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return expirySerializedObj;
	}


	public static long getExpiry___long(long sendvirtualitembundlemessagecommandHandle) {
		SendVirtualItemBundleMessageCommand sendvirtualitembundlemessagecommand = null;
		long expiry = 0;
		try {
			sendvirtualitembundlemessagecommand = (SendVirtualItemBundleMessageCommand) ObjectManager.getObject(sendvirtualitembundlemessagecommandHandle);
			assert(sendvirtualitembundlemessagecommand != null);
			expiry = sendvirtualitembundlemessagecommand.getExpiry();			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return expiry;
	}


	public static String validate___void(long sendvirtualitembundlemessagecommandHandle) {
		SendVirtualItemBundleMessageCommand sendvirtualitembundlemessagecommand = null;
		String serializedThrownException = "";		
		try {
			 sendvirtualitembundlemessagecommand = (SendVirtualItemBundleMessageCommand) ObjectManager.getObject(sendvirtualitembundlemessagecommandHandle);
			assert(sendvirtualitembundlemessagecommand != null);
			sendvirtualitembundlemessagecommand.validate();			
		} catch (Exception exception) {						
			LogUtil.e("Exception:", exception);
			serializedThrownException = SerializationHelper.serializeThrownException(exception);						
		}		
		return serializedThrownException;
	}


	public static String execute___VirtualItemBundleMessage(long sendvirtualitembundlemessagecommandHandle) {
		SendVirtualItemBundleMessageCommand sendvirtualitembundlemessagecommand = null;
		galnofen.android.messaging.VirtualItemBundleMessage virtualitembundlemessage = null;
		String virtualitembundlemessageSerializedObj = null;
		
		try {
			sendvirtualitembundlemessagecommand = (SendVirtualItemBundleMessageCommand) ObjectManager.getObject(sendvirtualitembundlemessagecommandHandle);
			assert(sendvirtualitembundlemessagecommand != null);
			virtualitembundlemessage = sendvirtualitembundlemessagecommand.execute();
			virtualitembundlemessageSerializedObj = SerializationHelper.serialize(virtualitembundlemessage, String.class);
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return virtualitembundlemessageSerializedObj;
	}


	public static String setCallbackContext___SendVirtualItemBundleMessageCommand_CallbackContext(long sendvirtualitembundlemessagecommandHandle, String serializedContext) {
		SendVirtualItemBundleMessageCommand sendvirtualitembundlemessagecommand = null;
		galnofen.android.messaging.SendVirtualItemBundleMessageCommand context = null;
		String contextSerializedObj = null;
		
		try {
			CallbackContext deserializedContext = SerializationHelper.deserialize(serializedContext, new TypeToken<galnofen.android.CallbackContext>(){});
			sendvirtualitembundlemessagecommand = (SendVirtualItemBundleMessageCommand) ObjectManager.getObject(sendvirtualitembundlemessagecommandHandle);
			assert(sendvirtualitembundlemessagecommand != null);
			
			context = sendvirtualitembundlemessagecommand.setCallbackContext(deserializedContext);
			contextSerializedObj = SerializationHelper.serialize(context, String.class);		
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return contextSerializedObj;
	}


	public static String getCallbackContext___CallbackContext(long sendvirtualitembundlemessagecommandHandle) {
		SendVirtualItemBundleMessageCommand sendvirtualitembundlemessagecommand = null;
		galnofen.android.CallbackContext context = null;
		String contextSerializedObj = null;
		try {
			sendvirtualitembundlemessagecommand = (SendVirtualItemBundleMessageCommand) ObjectManager.getObject(sendvirtualitembundlemessagecommandHandle);
			assert(sendvirtualitembundlemessagecommand != null);
			context = sendvirtualitembundlemessagecommand.getCallbackContext();			
			contextSerializedObj = SerializationHelper.serialize(context, String.class);			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return contextSerializedObj;
	}

		
}
