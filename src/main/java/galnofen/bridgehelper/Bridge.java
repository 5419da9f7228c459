package galnofen.bridgehelper;

import android.app.Activity;
import android.os.Build;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import galnofen.android.impl.GalnofenInternal;
import galnofen.google.gson.reflect.TypeToken;

/**
 * Bridge wrapper classes and utilities such as platform detections.
 */
public class Bridge
{
    public enum Platform
    {
        UNITY,
        CPP,
        UNKNOWN
    }

    /**
     * Detects the platform first so the log line and the C++-only branch see it. On Unity nothing
     * is registered here, so the public registerWrapperClasses is the only way to supply the list.
     */
    public static void init()
    {
        initPlatform();

        // Any value other than CPP is logged as Unity; after initPlatform it is never UNKNOWN.
        LogUtil.v("Initializing java bridge for platform: " + (s_Platform == Platform.CPP ? "C++": "Unity"));

        try {
            final Activity activity = getActivity();

            if (s_Platform == Platform.CPP) {
                // The native helper gets the activity before the wrapper class list is requested.
                nativeInitJniHelper(activity);
                registerWrapperClasses(nativeGetWrapperClasses());
            }
        } catch (Exception ex) {
            LogUtil.e("Error initializing java bridge ", ex);
        }
    }

    /**
     * Names accumulate across calls and duplicates collapse in the set. Malformed input is logged
     * and leaves the set unchanged.
     */
    public static void registerWrapperClasses(String classesStr)
    {
        try {
            LogUtil.v("Registering wrapper classes: " + classesStr);
            List<String> wrapperClasses = SerializationHelper.deserialize(classesStr, new TypeToken<List<String>>() {});
            s_ApiClasses.addAll(wrapperClasses);
        } catch (Exception e) {
            LogUtil.e("Failed to register wrapper classes", e);
        }
    }

    public static Platform getPlatform()
    {
        // Detects lazily for callers that run before init().
        if (s_Platform.equals(Platform.UNKNOWN)) { initPlatform(); }
        return s_Platform;
    }

    /**
     * The presence of the UnityPlayer class decides the platform; anything else is treated as C++.
     */
    private static void initPlatform()
    {
        try {
            Class.forName("com.unity3d.player.UnityPlayer");
            s_Platform = Platform.UNITY;
        } catch (ClassNotFoundException e) {
            s_Platform = Platform.CPP;
        }
    }

    /**
     * Returns null if the context is unavailable or is not an Activity, because the cast failure
     * is caught.
     */
    public static Activity getActivity()
    {
        Activity activity = null;

        try {
            activity = (Activity) GalnofenInternal.getInstance().getGalnofenContext().getContext();
        } catch (Exception e) {
            LogUtil.e("Failed to get activity", e);
        }

        return activity;
    }

    public static boolean isEmulator()
    {
        return Build.BRAND.equalsIgnoreCase("generic");
    }

    /**
     * Returns "" for an unknown handle or a non-Exception object. getMessage() itself may return
     * null.
     */
    public static String getExceptionMessage(long exceptionHandle)
    {
        Object object = ObjectManager.getObject(exceptionHandle);

        if (object != null && object instanceof Exception) {
            return ((Exception)object).getMessage();
        }

        return "";
    }

    public static String toString(long objectHandle)
    {
        Object nativeObject = ObjectManager.getObject(objectHandle);

        return nativeObject != null ? nativeObject.toString() : "";
    }

    public static int hashCode(long objectHandle)
    {
        Object nativeObject = ObjectManager.getObject(objectHandle);

        return nativeObject != null ? nativeObject.hashCode() : 0;
    }

    /**
     * Unknown handles never compare equal, even when both handles are the same value.
     */
    public static boolean isEqual(long objectHandle1, long objectHandle2)
    {
        Object object1 = ObjectManager.getObject(objectHandle1);
        Object object2 = ObjectManager.getObject(objectHandle2);

        return object1 != null && object2 != null && object1.equals(object2);
    }

    /**
     * Returns the API class given the class. If clazz is a sub class,
     * returns one of its superclasses that has wrappers defined in the API.
     * @param clazz Class, e.g., galnofen.android.eventqueue.impl.CrashEvent
     * @return API Class, e.g., galnofen.android.event.Event
     */
    public static String getAPIClassName(Class<?> clazz)
    {
        // Returns "" if the lookup throws. getCanonicalName is null for anonymous and local
        // classes, so the result can be null.
        final String CLASS_NAME_NOT_FOUND = "";
        String result = CLASS_NAME_NOT_FOUND;

        try {
            clazz = getAPIClass(clazz);
            result = clazz.getCanonicalName();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * If clazz is within the wrapper API return clazz otherwise scan
     * all super classes to see if it is in the wrapper API.
     * @param clazz Class to look for in the wrapper API, e.g. galnofen.android.eventqueue.impl.CrashEvent
     * @return API Class, e.g., galnofen.android.event.Event
     */
    private static Class<?> getAPIClass(Class<?> clazz)
    {
        // Registered names are canonical names, so an anonymous class never matches directly.
        final String className = clazz.getCanonicalName();

        // Not a wrapper type
        if (!s_ApiClasses.contains(className)) {
            // Check if we have handled this before
            if (!s_Class2ApiClass.containsKey(clazz)) {
                // Compute the closest superclass in the wrapper API and store it in our cache.
                Class<?> superClazz = clazz;
                // Walks up the ancestors and stops at the first one that is registered, or that is
                // cached to a different class.
                while (true) {
                    // The search fails on leaving the galnofen. package or on reaching a class
                    // without a superclass. The starting class itself must also be in that
                    // package.
                    if (!superClazz.getName().startsWith("galnofen.") || null == superClazz.getSuperclass()) {
                        superClazz = null;
                        break;
                    }
                    superClazz = superClazz.getSuperclass();
                    if (s_ApiClasses.contains(superClazz.getCanonicalName())) {
                        break;
                    } else if (s_Class2ApiClass.containsKey(superClazz) && s_Class2ApiClass.get(superClazz) != superClazz) {
                        superClazz = s_Class2ApiClass.get(superClazz);
                        break;
                    }
                }
                if (superClazz != null) {
                    s_Class2ApiClass.put(clazz, superClazz);
                    clazz = superClazz;
                } else {
                    LogUtil.e("Failed to find class or its super classes in wrapper API: " + clazz.getName());
                    // Caches the class as its own answer so later calls return it without logging
                    // again.
                    s_Class2ApiClass.put(clazz, clazz);
                }
            } else {
                clazz = s_Class2ApiClass.get(clazz);
            }
        }

        return clazz;
    }

    private static native int nativeInitJniHelper(Activity activity);
    private static native String nativeGetWrapperClasses();

    /**
     * Canonical class names that have wrappers, filled only by registerWrapperClasses.
     */
    private static Set<String> s_ApiClasses = new HashSet<String>();
    private static Map<Class<?>, Class<?>> s_Class2ApiClass = new HashMap<Class<?>, Class<?>>();  // For caching api class for a given class
    private static Platform s_Platform = Platform.UNKNOWN;
}
