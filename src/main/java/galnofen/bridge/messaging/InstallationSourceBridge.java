/*
 * Exposes an InstallationSource held in ObjectManager through static methods keyed by a long
 * handle. The type comes back serialized as an int, and the install id as a plain String. The App
 * crosses in both directions as a serialized String. Caught exceptions are logged and reported as
 * 0 or null.
 */
package galnofen.bridge.messaging;

import galnofen.android.App;
import galnofen.android.messaging.InstallationSource;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

public class InstallationSourceBridge {

  /**
   * The type is serialized to an int, and 0 is also returned after any caught failure.
   */
  public static int getType___AddressType(long thisObjectRef) {
    try {
      InstallationSource thisObject = (InstallationSource) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.getType(), int.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return 0;
    }
  }

  public static String getInstallId___String(long thisObjectRef) {
    try {
      InstallationSource thisObject = (InstallationSource) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      // The install id is returned as is, with no serialization, and null comes back on failure.
      return thisObject.getInstallId();
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return null;
    }
  }

  /**
   * The App is rebuilt from a serialized String before the lookup. setApp's result is then
   * serialized to a String, like the setters in the other bridges.
   */
  public static String setApp___InstallationSource_App(long thisObjectRef, String appSerialized) {
    try {
      App app =  SerializationHelper.<App>deserialize(appSerialized, new TypeToken<App>(){});
      InstallationSource thisObject = (InstallationSource) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.setApp(app), String.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return null;
    }
  }

  public static String getApp___App(long thisObjectRef) {
    try {
      InstallationSource thisObject = (InstallationSource) ObjectManager.getObject(thisObjectRef);
      assert (thisObject != null);
      return SerializationHelper.serialize(thisObject.getApp(), String.class);
    } catch (Exception e) {
      LogUtil.e("Exception:", e);
      return null;
    }
  }

}
