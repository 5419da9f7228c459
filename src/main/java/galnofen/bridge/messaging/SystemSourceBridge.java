package galnofen.bridge.messaging;

import galnofen.android.App;
import galnofen.android.messaging.SystemSource;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

public class SystemSourceBridge {

	public static int getType___AddressType(long systemsourceHandle) {
		SystemSource systemsource = null;
		galnofen.android.messaging.AddressType type = null;
		int typeSerializedObj = 0;
		try {
			systemsource = (SystemSource) ObjectManager.getObject(systemsourceHandle);
			assert(systemsource != null);
			type = systemsource.getType();			
			typeSerializedObj = SerializationHelper.serialize(type, int.class);			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return typeSerializedObj;
	}


	public static String getSystemId___String(long systemsourceHandle) {
		SystemSource systemsource = null;
		String systemid = null;
		try {
			systemsource = (SystemSource) ObjectManager.getObject(systemsourceHandle);
			assert(systemsource != null);
			systemid = systemsource.getSystemId();			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return systemid;
	}


	public static String setApp___SystemSource_App(long systemsourceHandle, String serializedApp) {
		SystemSource systemsource = null;
		galnofen.android.messaging.SystemSource app = null;
		String appSerializedObj = null;
		
		try {
			App deserializedApp = SerializationHelper.deserialize(serializedApp, new TypeToken<galnofen.android.App>(){});
			systemsource = (SystemSource) ObjectManager.getObject(systemsourceHandle);
			assert(systemsource != null);
			
			app = systemsource.setApp(deserializedApp);
			appSerializedObj = SerializationHelper.serialize(app, String.class);		
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return appSerializedObj;
	}


	public static String getInstallId___String(long systemsourceHandle) {
		SystemSource systemsource = null;
		String installid = null;
		try {
			systemsource = (SystemSource) ObjectManager.getObject(systemsourceHandle);
			assert(systemsource != null);
			installid = systemsource.getInstallId();			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return installid;
	}


	public static String getApp___App(long systemsourceHandle) {
		SystemSource systemsource = null;
		galnofen.android.App app = null;
		String appSerializedObj = null;
		try {
			systemsource = (SystemSource) ObjectManager.getObject(systemsourceHandle);
			assert(systemsource != null);
			app = systemsource.getApp();			
			appSerializedObj = SerializationHelper.serialize(app, String.class);			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return appSerializedObj;
	}

		
}
