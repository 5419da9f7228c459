/*
 * Wraps the static Takeovers.checkAvailability call: the event String goes in as given, and the
 * resulting TakeoverAvailability comes back serialized to a String, or null if anything throws.
 */
package galnofen.bridge.takeover;

import galnofen.android.takeover.TakeoverAvailability;
import galnofen.android.takeover.Takeovers;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class TakeoversBridge {
    public static String checkAvailability___TakeoverAvailability_String(String event) {
        String _return = null;
        try {
            TakeoverAvailability __result = Takeovers.checkAvailability(event);
            _return = SerializationHelper.serialize(__result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return _return;
    }
}
