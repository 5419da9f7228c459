package galnofen.bridge.messaging;

import galnofen.android.App;
import galnofen.android.messaging.SystemTarget;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

public class SystemTargetBridge {

	public static long SystemTarget____String(String serializedSystemId) {
		long retainObject;
		try {
			retainObject = ObjectManager.retainObject(new SystemTarget(serializedSystemId));
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
			retainObject = 0;
		}
		return retainObject;
	}

	public static long SystemTarget____String_String_App(String serializedSystemId,String serializedInstallId,String serializedApp) {
		long retainObject;
		try {
			App deserializedApp = SerializationHelper.deserialize(serializedApp,new TypeToken<galnofen.android.App>(){});
			retainObject = ObjectManager.retainObject(new SystemTarget(serializedSystemId,serializedInstallId,deserializedApp));
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
			retainObject = 0;
		}
		return retainObject;
	}

	public static int getType___AddressType(long systemtargetHandle) {
		SystemTarget systemtarget = null;
		galnofen.android.messaging.AddressType type = null;
		int typeSerializedObj = 0;
		try {
			systemtarget = (SystemTarget) ObjectManager.getObject(systemtargetHandle);
			assert(systemtarget != null);
			type = systemtarget.getType();			
			typeSerializedObj = SerializationHelper.serialize(type, int.class);			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return typeSerializedObj;
	}


	public static String getSystemId___String(long systemtargetHandle) {
		SystemTarget systemtarget = null;
		String systemid = null;
		try {
			systemtarget = (SystemTarget) ObjectManager.getObject(systemtargetHandle);
			assert(systemtarget != null);
			systemid = systemtarget.getSystemId();			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return systemid;
	}


	public static String setApp___SystemTarget_App(long systemtargetHandle, String serializedApp) {
		SystemTarget systemtarget = null;
		galnofen.android.messaging.SystemTarget app = null;
		String appSerializedObj = null;
		
		try {
			App deserializedApp = SerializationHelper.deserialize(serializedApp, new TypeToken<galnofen.android.App>(){});
			systemtarget = (SystemTarget) ObjectManager.getObject(systemtargetHandle);
			assert(systemtarget != null);
			
			app = systemtarget.setApp(deserializedApp);
			appSerializedObj = SerializationHelper.serialize(app, String.class);		
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return appSerializedObj;
	}


	public static String getInstallId___String(long systemtargetHandle) {
		SystemTarget systemtarget = null;
		String installid = null;
		try {
			systemtarget = (SystemTarget) ObjectManager.getObject(systemtargetHandle);
			assert(systemtarget != null);
			installid = systemtarget.getInstallId();			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return installid;
	}


	public static String getApp___App(long systemtargetHandle) {
		SystemTarget systemtarget = null;
		galnofen.android.App app = null;
		String appSerializedObj = null;
		try {
			systemtarget = (SystemTarget) ObjectManager.getObject(systemtargetHandle);
			assert(systemtarget != null);
			app = systemtarget.getApp();			
			appSerializedObj = SerializationHelper.serialize(app, String.class);			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return appSerializedObj;
	}

		
}
