/*
 * Lets a caller that holds only long handles create and use CallbackContext objects. One of the
 * two constructor methods must run first: it builds a context, registers it with
 * ObjectManager.retainObject and returns the handle. The instance methods take that handle, look
 * the object up again and do key and value operations with String keys and values. Set, collection
 * and JSON results are serialized to text. bindToCargo is static and works on deserialized
 * arguments. It is the only method here that returns its error, as serialized text, instead of
 * only logging it.
 */
package galnofen.bridge;

import galnofen.android.CallbackContext;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

import org.json.JSONObject;

public class CallbackContextBridge {

    /**
     * Builds a context from a cargo JSONObject decoded from text. ret stays 0 if the decoding or
     * the construction throws.
     */
    public static long CallbackContext____JSONObject(final String cargo) {
        long ret = 0;
        try {
            final JSONObject cs = SerializationHelper.deserialize(cargo, new TypeToken<JSONObject>() {
            });
            // The long that retainObject returns is the handle the instance methods below take as
            // ptr.
            ret = ObjectManager.retainObject(new CallbackContext(cs));
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }

    /**
     * Same as the cargo version, but it uses the no-argument constructor.
     */
    public static long CallbackContext___void() {
        long ret = 0;
        try {
            ret = ObjectManager.retainObject(new CallbackContext());
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }

    /**
     * The empty string means success. If anything throws, the exception is logged and also
     * returned in serialized form, so the caller can react to it.
     */
    public static String bindToCargo___void_JSONObject_CallbackContext(final String cargo, final String callbackContext) {
        String ret = "";
        try {
            // Both arguments arrive as text, and the callback context is rebuilt by
            // deserialization rather than found through a handle.
            CallbackContext.bindToCargo(SerializationHelper.deserialize(cargo, new TypeToken<JSONObject>() {
            }), SerializationHelper.deserialize(callbackContext, new TypeToken<CallbackContext>() {
            }));
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
            ret = SerializationHelper.serializeThrownException(e);
        }
        return ret;
    }

    /**
     * The Set is serialized to a String before it is returned. null means the lookup or the
     * serialization failed.
     */
    public static String entrySet___Set(final long ptr) {
        String ret = null;
        try {
            CallbackContext cppObj = (CallbackContext) ObjectManager.getObject(ptr);
            assert null != cppObj;
            ret = SerializationHelper.serialize(cppObj.entrySet(), String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }

    /**
     * The value collection comes back as serialized text, or null on failure.
     */
    public static String values___Collection(final long ptr) {
        String ret = null;
        try {
            CallbackContext cppObj = (CallbackContext) ObjectManager.getObject(ptr);
            assert null != cppObj;
            ret = SerializationHelper.serialize(cppObj.values(), String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }

    /**
     * The key Set is serialized to text, with null on failure.
     */
    public static String keySet___Set(final long ptr) {
        String ret = null;
        try {
            CallbackContext cppObj = (CallbackContext) ObjectManager.getObject(ptr);
            assert null != cppObj;
            ret = SerializationHelper.serialize(cppObj.keySet(), String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }

    /**
     * Errors are only logged, so the caller cannot tell whether clear ran.
     */
    public static void clear___void(final long ptr) {
        try {
            CallbackContext cppObj = (CallbackContext) ObjectManager.getObject(ptr);
            assert null != cppObj;
            cppObj.clear();
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
    }

    /**
     * Returns whatever remove returns for the key. null is also the failure value, so a null from
     * remove looks the same as an error.
     */
    public static String remove___String_String(final long ptr, final String key) {
        String ret = null;
        try {
            CallbackContext cppObj = (CallbackContext) ObjectManager.getObject(ptr);
            assert null != cppObj;
            ret = cppObj.remove(key);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }

    /**
     * Passes on the result of put. As with remove, a null result cannot be told apart from a
     * failed lookup.
     */
    public static String put___String_String_String(final long ptr, final String key, final String value) {
        String ret = null;
        try {
            CallbackContext cppObj = (CallbackContext) ObjectManager.getObject(ptr);
            assert null != cppObj;
            ret = cppObj.put(key, value);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }

    /**
     * false on failure, the same as a value that is not present.
     */
    public static boolean containsValue___boolean_String(final long ptr, final String value) {
        boolean ret = false;
        try {
            CallbackContext cppObj = (CallbackContext) ObjectManager.getObject(ptr);
            assert null != cppObj;
            ret = cppObj.containsValue(value);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }

    /**
     * A failed lookup gives false, which reads as a missing key.
     */
    public static boolean containsKey___boolean_String(final long ptr, final String key) {
        boolean ret = false;
        try {
            CallbackContext cppObj = (CallbackContext) ObjectManager.getObject(ptr);
            assert null != cppObj;
            ret = cppObj.containsKey(key);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }

    /**
     * Returns the stored String, or null when the call throws.
     */
    public static String get___String_String(final long ptr, final String key) {
        String ret = null;
        try {
            CallbackContext cppObj = (CallbackContext) ObjectManager.getObject(ptr);
            assert null != cppObj;
            ret = cppObj.get(key);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }

    /**
     * Returns 0 on failure, which matches a size of zero.
     */
    public static int size___int(final long ptr) {
        int ret = 0;
        try {
            CallbackContext cppObj = (CallbackContext) ObjectManager.getObject(ptr);
            assert null != cppObj;
            ret = cppObj.size();
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }

    /**
     * Failure gives false, which reads as a context that is not empty.
     */
    public static boolean isEmpty___boolean(final long ptr) {
        boolean ret = false;
        try {
            CallbackContext cppObj = (CallbackContext) ObjectManager.getObject(ptr);
            assert null != cppObj;
            ret = cppObj.isEmpty();
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }

    /**
     * Converts the context to a JSONObject and then to text, and returns null if either step
     * throws.
     */
    public static String toJson___JSONObject(final long ptr) {
        String ret = null;
        try {
            CallbackContext cppObj = (CallbackContext) ObjectManager.getObject(ptr);
            assert null != cppObj;
            ret = SerializationHelper.serialize(cppObj.toJson(), String.class);
        } catch (Exception e) {
            LogUtil.e("Exception:", e);
        }
        return ret;
    }


}
