/*
 * Exposes read-only accessors of a TakeoverAvailability as static methods. Each method takes an
 * object id, looks the instance up in ObjectManager, calls one getter and returns its value as a
 * String or primitive. Any exception, such as a cast to the wrong type or a call on a missing
 * object, is logged, and the method returns its default of null, 0 or false.
 */
package galnofen.bridge.takeover;

import galnofen.android.takeover.TakeoverAvailability;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;

public class TakeoverAvailabilityBridge {
    public static String getEvent___String(long objectId) {
        String _return = null;
        try {
            TakeoverAvailability object = ((TakeoverAvailability)ObjectManager.getObject(objectId));
            assert (object != null);
            String __result = object.getEvent();
            _return = __result;
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return _return;
    }

    /**
     * Returns 0 on any failure, so a result of 0 can also mean the lookup or the call failed.
     */
    public static int getAvailableCount___int(long objectId) {
        int _return = 0;
        try {
            TakeoverAvailability object = ((TakeoverAvailability)ObjectManager.getObject(objectId));
            assert (object != null);
            int __result = object.getAvailableCount();
            _return = __result;
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return _return;
    }

    public static boolean isPrecise___boolean(long objectId) {
        boolean _return = false;
        try {
            TakeoverAvailability object = ((TakeoverAvailability)ObjectManager.getObject(objectId));
            assert (object != null);
            boolean __result = object.isPrecise();
            _return = __result;
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return _return;
    }

}
