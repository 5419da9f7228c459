/*
 * Exposes the getters, setters and actions of a TakeoverEvent, finding the instance by a long id
 * through ObjectManager on every call. Primitives and Strings pass through directly. The
 * JSONObject cargo, the exception list and single exceptions cross as Strings: they are serialized
 * on the way out and deserialized with a TypeToken on the way in. Every method catches Exception,
 * logs it and returns null, false or nothing, so the log is the only sign of a failed set.
 */
package galnofen.bridge.takeover;

import android.app.Activity;

import java.util.ArrayList;

import galnofen.android.GalnofenException;
import galnofen.android.takeover.TakeoverEvent;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

import org.json.JSONObject;

public class TakeoverEventBridge {
    public static String getEvent___String(long objectId) {
        String _return = null;
        try {
            // The cast throws ClassCastException if the id maps to another type. When assertions
            // are disabled, a null object instead surfaces as a NullPointerException on the next
            // call, and both cases land in the catch.
            TakeoverEvent object = ((TakeoverEvent)ObjectManager.getObject(objectId));
            assert (object != null);
            String __result = object.getEvent();
            _return = __result;
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return _return;
    }

    /**
     * A String needs no conversion, so the value goes to setEvent as received, null included.
     */
    public static void setEvent___void_String(long objectId, String event) {
        try {
            TakeoverEvent object = ((TakeoverEvent)ObjectManager.getObject(objectId));
            assert (object != null);
            object.setEvent(event);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
    }

    public static String getCargo___JSONObject(long objectId) {
        String _return = null;
        try {
            TakeoverEvent object = ((TakeoverEvent)ObjectManager.getObject(objectId));
            assert (object != null);
            JSONObject __result = object.getCargo();
            // Returns the serialized text of the cargo rather than the JSONObject itself, so edits
            // to the returned String cannot reach the event.
            _return = SerializationHelper.serialize(__result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return _return;
    }

    public static void setCargo___void_JSONObject(long objectId, String cargo) {
        try {
            // Deserialization runs before the lookup, so malformed text throws before the event is
            // touched and setCargo is never called. The anonymous TypeToken subclass carries the
            // target type at run time.
            JSONObject bridgeCargo = SerializationHelper.deserialize(cargo, new TypeToken<JSONObject>(){});
            TakeoverEvent object = ((TakeoverEvent)ObjectManager.getObject(objectId));
            assert (object != null);
            object.setCargo(bridgeCargo);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
    }

    public static boolean isFirst___boolean(long objectId) {
        boolean _return = false;
        try {
            TakeoverEvent object = ((TakeoverEvent)ObjectManager.getObject(objectId));
            assert (object != null);
            boolean __result = object.isFirst();
            _return = __result;
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return _return;
    }

    public static void setFirst___void_boolean(long objectId, boolean first) {
        try {
            TakeoverEvent object = ((TakeoverEvent)ObjectManager.getObject(objectId));
            assert (object != null);
            object.setFirst(first);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
    }

    public static boolean isLast___boolean(long objectId) {
        boolean _return = false;
        try {
            TakeoverEvent object = ((TakeoverEvent)ObjectManager.getObject(objectId));
            assert (object != null);
            boolean __result = object.isLast();
            _return = __result;
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return _return;
    }

    public static void setLast___void_boolean(long objectId, boolean last) {
        try {
            TakeoverEvent object = ((TakeoverEvent)ObjectManager.getObject(objectId));
            assert (object != null);
            object.setLast(last);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
    }

    public static String getExceptions___ArrayList(long objectId) {
        String _return = null;
        try {
            TakeoverEvent object = ((TakeoverEvent)ObjectManager.getObject(objectId));
            assert (object != null);
            ArrayList __result = object.getExceptions();
            _return = SerializationHelper.serialize(__result, String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return _return;
    }

    public static void setExceptions___void_ArrayList(long objectId, String exceptions) {
        try {
            // The TypeToken names ArrayList<GalnofenException>, so each element is rebuilt as a
            // GalnofenException even though the local is declared as a raw ArrayList.
            ArrayList bridgeExceptions = SerializationHelper.deserialize(exceptions, new TypeToken<ArrayList<GalnofenException>>(){});
            TakeoverEvent object = ((TakeoverEvent)ObjectManager.getObject(objectId));
            assert (object != null);
            object.setExceptions(bridgeExceptions);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
    }

    public static void addException___void_GalnofenException(long objectId, String ex) {
        try {
            // Rebuilds one exception from its text and hands it to addException; if
            // deserialization fails, the add is skipped entirely.
            GalnofenException bridgeEx = SerializationHelper.deserialize(ex, new TypeToken<GalnofenException>(){});
            TakeoverEvent object = ((TakeoverEvent)ObjectManager.getObject(objectId));
            assert (object != null);
            object.addException(bridgeEx);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
    }

    public static void useRootViewOrActivity___void(long objectId) {
        try {
            // Takes no argument from the caller. The activity comes from Bridge.getActivity(), is
            // read before the event lookup, and is handed to setActivity exactly as returned.
            Activity bridgeRootActivity = Bridge.getActivity();
            TakeoverEvent object = ((TakeoverEvent)ObjectManager.getObject(objectId));
            assert (object != null);
            object.setActivity(bridgeRootActivity);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
    }

    public static void showSpinner___void_boolean(long objectId, boolean show) {
        try {
            TakeoverEvent object = ((TakeoverEvent)ObjectManager.getObject(objectId));
            assert (object != null);
            object.showSpinner(show);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
    }

    public static Boolean getSpinnerEnabled___Boolean(long objectId) {
        // The result is a boxed Boolean. It is false on failure; otherwise it is exactly what
        // getSpinnerEnabled returns, so a null from that call passes through unchanged.
        Boolean _return = false;
        try {
            TakeoverEvent object = ((TakeoverEvent)ObjectManager.getObject(objectId));
            assert (object != null);
            Boolean __result = object.getSpinnerEnabled();
            _return = __result;
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return _return;
    }

    public static boolean isCompleted___boolean(long objectId) {
        boolean _return = false;
        try {
            TakeoverEvent object = ((TakeoverEvent)ObjectManager.getObject(objectId));
            assert (object != null);
            boolean __result = object.isCompleted();
            _return = __result;
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return _return;
    }

    public static void setCompleted___void_boolean(long objectId, boolean completed) {
        try {
            TakeoverEvent object = ((TakeoverEvent)ObjectManager.getObject(objectId));
            assert (object != null);
            object.setCompleted(completed);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
    }
}
