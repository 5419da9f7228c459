/*
 * Keeps one shared callback proxy per class name. Each proxy is created by reflection, added to
 * Callbacks, and reference-counted in ObjectManager, so every retainCallback needs a matching
 * releaseCallback before the proxy is removed. A second map holds Unity-side objects keyed by
 * class name.
 */
package galnofen.bridgehelper;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import galnofen.android.Callback;
import galnofen.android.Callbacks;

public class CallbackManager
{

    public static void retainCallback(String proxyClassName)
    {
        // Retain has been called so it is expected that it will be registered and ready to call release
        CallbackProxy callbackProxy = s_Name2CallbackProxy.get(proxyClassName);

        if (callbackProxy == null) {
            LogUtil.v("Creating callback proxy: " + proxyClassName);
            try {
                // The class needs a public no-argument constructor and must extend CallbackProxy,
                // or nothing is registered.
                callbackProxy = (CallbackProxy) Class.forName(proxyClassName).getConstructor().newInstance();
            } catch (Exception e) {
                LogUtil.e("Failed to create callback proxy " + proxyClassName , e);
                return;
            }
            s_Name2CallbackProxy.put(proxyClassName, callbackProxy);
            Callbacks.add(callbackProxy);
        }
        // Runs on the first call too, so two retains need two releases.
        ObjectManager.retainObject(callbackProxy);
    }

    public static void releaseCallback(String proxyClassName)
    {
        final CallbackProxy callbackProxy = s_Name2CallbackProxy.get(proxyClassName);
        if (callbackProxy != null) {
            // releaseObject also returns true on a plain decrement. containsObject is false only
            // after the last reference is dropped.
            if (ObjectManager.releaseObject(s_Name2CallbackProxy.get(proxyClassName)) && !ObjectManager.containsObject(callbackProxy)) {
                Callbacks.remove(callbackProxy);
                s_Name2CallbackProxy.remove(proxyClassName);
            }
        }
    }

    public static void addUnityProxy(String proxyClassName, Object object)
    {
        LogUtil.v("Registering unity proxy for: " + proxyClassName);
        s_ProxyClass2UnityProxy.put(proxyClassName, object);
    }

    public static void removeUnityProxy(String proxyClassName)
    {
        s_ProxyClass2UnityProxy.remove(proxyClassName);
    }

    /**
     * Keyed by canonical name, so addUnityProxy must use that form.
     */
    public static <T extends Callback> Object getUnityProxy(Class<T> callbackType)
    {
        return s_ProxyClass2UnityProxy.get(callbackType.getCanonicalName());
    }

    private static ConcurrentMap<String, CallbackProxy> s_Name2CallbackProxy = new ConcurrentHashMap<String, CallbackProxy>();
    private static ConcurrentMap<String, Object> s_ProxyClass2UnityProxy = new ConcurrentHashMap<String, Object>();
}
