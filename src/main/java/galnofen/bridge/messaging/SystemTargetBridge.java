/*
 * Creates SystemTarget objects either from a system id alone or from a system id, install id and
 * App. It exposes the same reads and App setter as the SystemSource bridge. Constructors return an
 * ObjectManager handle, or 0 if creation throws. The other methods take that handle, look the
 * target up, and return Strings or an int, giving null or 0 after a logged exception.
 */
package galnofen.bridge.messaging;

import galnofen.android.App;
import galnofen.android.messaging.SystemTarget;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

public class SystemTargetBridge {

	/**
	 * The id string goes straight to the constructor with no conversion. The new target is
	 * retained and its handle returned, or 0 if either step throws.
	 */
	public static long SystemTarget____String(String serializedSystemId) {
		long handle;
		try {
			handle = ObjectManager.retainObject(new SystemTarget(serializedSystemId));
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
			handle = 0;
		}
		return handle;
	}

	/**
	 * Only the App argument is deserialized; both id strings pass through as they are. A malformed
	 * App string gives 0 before any target is created.
	 */
	public static long SystemTarget____String_String_App(String serializedSystemId,String serializedInstallId,String serializedApp) {
		long handle;
		try {
			App deserializedApp = SerializationHelper.deserialize(serializedApp,new TypeToken<galnofen.android.App>(){});
			handle = ObjectManager.retainObject(new SystemTarget(serializedSystemId,serializedInstallId,deserializedApp));
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
			handle = 0;
		}
		return handle;
	}

	/**
	 * Serializes the target's AddressType to an int. The result is 0 on any exception.
	 */
	public static int getType___AddressType(long systemTargetHandle) {
		SystemTarget systemTarget = null;
		galnofen.android.messaging.AddressType type = null;
		int typeSerializedObj = 0;
		try {
			systemTarget = (SystemTarget) ObjectManager.getObject(systemTargetHandle);
			assert(systemTarget != null);
			type = systemTarget.getType();			
			typeSerializedObj = SerializationHelper.serialize(type, int.class);			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return typeSerializedObj;
	}


	/**
	 * Returns the system id without serialization. The result is null on failure.
	 */
	public static String getSystemId___String(long systemTargetHandle) {
		SystemTarget systemTarget = null;
		String systemId = null;
		try {
			systemTarget = (SystemTarget) ObjectManager.getObject(systemTargetHandle);
			assert(systemTarget != null);
			systemId = systemTarget.getSystemId();			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return systemId;
	}


	/**
	 * Deserializes the App before the lookup and returns the serialized object that setApp
	 * returns. The result is null if any step throws.
	 */
	public static String setApp___SystemTarget_App(long systemTargetHandle, String serializedApp) {
		SystemTarget systemTarget = null;
		galnofen.android.messaging.SystemTarget target = null;
		String targetSerializedObj = null;
		
		try {
			App deserializedApp = SerializationHelper.deserialize(serializedApp, new TypeToken<galnofen.android.App>(){});
			systemTarget = (SystemTarget) ObjectManager.getObject(systemTargetHandle);
			assert(systemTarget != null);
			
			target = systemTarget.setApp(deserializedApp);
			targetSerializedObj = SerializationHelper.serialize(target, String.class);		
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return targetSerializedObj;
	}


	/**
	 * Returns the install id as a plain String. The result is null after a logged exception.
	 */
	public static String getInstallId___String(long systemTargetHandle) {
		SystemTarget systemTarget = null;
		String installId = null;
		try {
			systemTarget = (SystemTarget) ObjectManager.getObject(systemTargetHandle);
			assert(systemTarget != null);
			installId = systemTarget.getInstallId();			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return installId;
	}


	/**
	 * Serializes the target's App to a String. The result is null if the lookup, getter or
	 * serialization throws.
	 */
	public static String getApp___App(long systemTargetHandle) {
		SystemTarget systemTarget = null;
		galnofen.android.App app = null;
		String appSerializedObj = null;
		try {
			systemTarget = (SystemTarget) ObjectManager.getObject(systemTargetHandle);
			assert(systemTarget != null);
			app = systemTarget.getApp();			
			appSerializedObj = SerializationHelper.serialize(app, String.class);			
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return appSerializedObj;
	}

		
}
