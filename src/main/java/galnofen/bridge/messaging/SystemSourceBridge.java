/*
 * Reads a SystemSource held under an ObjectManager handle: its address type as an int, its system
 * id and install id as plain Strings, and its App serialized to a String. It can also replace the
 * App from a serialized one and return the serialized SystemSource that setApp yields. Exceptions
 * are logged and swallowed, leaving 0 or null as the result.
 */
package galnofen.bridge.messaging;

import galnofen.android.App;
import galnofen.android.messaging.SystemSource;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

public class SystemSourceBridge {

	/**
	 * Serializes the AddressType to an int. The result is 0 when any step throws, matching its
	 * initial value.
	 */
	public static int getType___AddressType(long systemSourceHandle) {
		SystemSource systemSource = null;
		galnofen.android.messaging.AddressType type = null;
		int typeSerializedObj = 0;
		try {
			systemSource = (SystemSource) ObjectManager.getObject(systemSourceHandle);
			assert(systemSource != null);
			type = systemSource.getType();			
			typeSerializedObj = SerializationHelper.serialize(type, int.class);			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return typeSerializedObj;
	}


	/**
	 * Returns the system id without serialization. The result is null on failure or when none is
	 * stored.
	 */
	public static String getSystemId___String(long systemSourceHandle) {
		SystemSource systemSource = null;
		String systemId = null;
		try {
			systemSource = (SystemSource) ObjectManager.getObject(systemSourceHandle);
			assert(systemSource != null);
			systemId = systemSource.getSystemId();			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return systemId;
	}


	/**
	 * Deserializes the App string before the lookup, so a malformed App fails without touching the
	 * source. The result is the serialized object that setApp returns, or null.
	 */
	public static String setApp___SystemSource_App(long systemSourceHandle, String serializedApp) {
		SystemSource systemSource = null;
		galnofen.android.messaging.SystemSource source = null;
		String sourceSerializedObj = null;
		
		try {
			App deserializedApp = SerializationHelper.deserialize(serializedApp, new TypeToken<galnofen.android.App>(){});
			systemSource = (SystemSource) ObjectManager.getObject(systemSourceHandle);
			assert(systemSource != null);
			
			source = systemSource.setApp(deserializedApp);
			sourceSerializedObj = SerializationHelper.serialize(source, String.class);		
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return sourceSerializedObj;
	}


	/**
	 * Returns the install id as a plain String. The result is null after a logged exception.
	 */
	public static String getInstallId___String(long systemSourceHandle) {
		SystemSource systemSource = null;
		String installId = null;
		try {
			systemSource = (SystemSource) ObjectManager.getObject(systemSourceHandle);
			assert(systemSource != null);
			installId = systemSource.getInstallId();			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return installId;
	}


	/**
	 * Serializes the source's App to a String. The result is null if any step throws.
	 */
	public static String getApp___App(long systemSourceHandle) {
		SystemSource systemSource = null;
		galnofen.android.App app = null;
		String appSerializedObj = null;
		try {
			systemSource = (SystemSource) ObjectManager.getObject(systemSourceHandle);
			assert(systemSource != null);
			app = systemSource.getApp();			
			appSerializedObj = SerializationHelper.serialize(app, String.class);			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return appSerializedObj;
	}

		
}
