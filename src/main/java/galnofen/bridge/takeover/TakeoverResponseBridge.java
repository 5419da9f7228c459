/*
 * Exposes a TakeoverResponse by object id, reading and writing its state and triggering its view
 * actions. The State enum crosses as an int through SerializationHelper in both directions, and
 * every method logs and swallows exceptions.
 */
package galnofen.bridge.takeover;

import galnofen.android.takeover.TakeoverResponse;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

public class TakeoverResponseBridge {
    public static int getTakeoverState___TakeoverResponse_State(long objectId) {
        int _return = 0;
        try {
            TakeoverResponse object = ((TakeoverResponse)ObjectManager.getObject(objectId));
            assert (object != null);
            TakeoverResponse.State __result = object.getTakeoverState();
            // SerializationHelper converts the enum to an int. On failure the method returns 0,
            // which callers cannot tell apart from a state that converts to 0.
            _return = SerializationHelper.serialize(__result, int.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return _return;
    }

    public static void showBuiltInView___void(long objectId) {
        try {
            TakeoverResponse object = ((TakeoverResponse)ObjectManager.getObject(objectId));
            assert (object != null);
            object.showBuiltInView();

        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
    }

    public static void setTakeoverState___void_TakeoverResponse_State(long objectId, int takeoverState) {
        try {
            // The incoming int is turned back into a State before the lookup, so if that
            // conversion throws, setTakeoverState is never called and the current state stays as
            // it was.
            TakeoverResponse.State bridgeTakeoverState = SerializationHelper.deserialize(takeoverState, new TypeToken<TakeoverResponse.State>(){});
            TakeoverResponse object = ((TakeoverResponse)ObjectManager.getObject(objectId));
            assert (object != null);
            object.setTakeoverState(bridgeTakeoverState);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
    }

    public static boolean isShowBuiltInView___boolean(long objectId) {
        boolean _return = false;
        try {
            TakeoverResponse object = ((TakeoverResponse)ObjectManager.getObject(objectId));
            assert (object != null);
            boolean __result = object.isShowBuiltInView();
            _return = __result;
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return _return;
    }

    /**
     * Like showBuiltInView, this only forwards the call and reports nothing back; an exception is
     * only logged.
     */
    public static void dismiss___void(long objectId) {
        try {
            TakeoverResponse object = ((TakeoverResponse)ObjectManager.getObject(objectId));
            assert (object != null);
            object.dismiss();
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
    }
}
