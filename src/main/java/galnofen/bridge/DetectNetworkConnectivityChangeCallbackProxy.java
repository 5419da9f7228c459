/*
 * Forwards network connectivity changes to native code or to Unity. Unlike the other proxies, it
 * passes the connected flag directly as a boolean, with no serialization step. Each call carries
 * the callback type ordinal and callbackId() from CallbackProxy. The platform check decides the
 * target, and any other platform drops the event. Exceptions from the lookup or the call are
 * logged and not rethrown.
 */
package galnofen.bridge;

import galnofen.android.DetectNetworkConnectivityChangeCallback;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;

public class DetectNetworkConnectivityChangeCallbackProxy extends CallbackProxy implements DetectNetworkConnectivityChangeCallback {

    /**
     * The Unity handler gets the raw boolean along with the type and callback id.
     */
    public interface UnityProxy {
        void onDetectNetworkConnectivityChange(int type, int callbackId, boolean connected);
    }

    public DetectNetworkConnectivityChangeCallbackProxy() {
        super();
    }

    /**
     * The callback id passed here lets the receiver match each connectivity event to its
     * registration.
     */
    public DetectNetworkConnectivityChangeCallbackProxy(final int callbackId) {
        super(callbackId);
    }

    @Override
    public void onDetectNetworkConnectivityChange(final boolean connected) {
        LogUtil.v("IDetectNetworkConnectivityChangeCallbackProxy::onDetectNetworkConnectivityChange");
        try {
            // No conversion is needed because a boolean crosses to native code as it is.
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onDetectNetworkConnectivityChange(callbackType().toOrdinal(), callbackId(), connected);
            } else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                // Looks up the Unity handler by this proxy class. A missing or wrong handler fails
                // inside the try and is only logged.
                UnityProxy unityProxy = (UnityProxy) CallbackManager.getUnityProxy(DetectNetworkConnectivityChangeCallbackProxy.class);
                unityProxy.onDetectNetworkConnectivityChange(callbackType().toOrdinal(), callbackId(), connected);
            }
        } catch (Exception exception) {
            LogUtil.e("Call to native proxy failed", exception);
        }
    }

    /**
     * Native method called only when the platform is CPP.
     */
    private static native void native_onDetectNetworkConnectivityChange(int callbackType, int callbackId, boolean connected);


}
