/*
 * Forwards geo-IP location changes to the native side or to Unity. Each GeoIpLocation is
 * serialized to a String and sent along with the callback type ordinal and callbackId() from
 * CallbackProxy. Bridge.getPlatform() decides the target: CPP uses the native method, and UNITY
 * uses the handler that CallbackManager looks up by this class. On other platforms the change is
 * ignored. Serialization or send failures are logged and never reach the code that raised the
 * event.
 */
package galnofen.bridge;

import galnofen.android.DetectGeoIpLocationChangeCallback;
import galnofen.android.GeoIpLocation;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class DetectGeoIpLocationChangeCallbackProxy extends CallbackProxy implements DetectGeoIpLocationChangeCallback {

    /**
     * The Unity handler receives the same type, id and serialized location as the native method.
     */
    public interface UnityProxy {
        void onDetectGeoIpLocationChange(int type, int callbackId, final String geoIpLocation);
    }

    public DetectGeoIpLocationChangeCallbackProxy() {
        super();
    }

    /**
     * Stores the callback id in CallbackProxy so that every forwarded location change carries it.
     */
    public DetectGeoIpLocationChangeCallbackProxy(final int callbackId) {
        super(callbackId);
    }

    @Override
    public void onDetectGeoIpLocationChange(final GeoIpLocation geoIpLocation) {
        LogUtil.v("IDetectGeoIpLocationChangeCallbackProxy::onDetectGeoIpLocationChange");
        try {
            // The location is serialized once, before the platform is chosen.
            final String cs = SerializationHelper.serialize(geoIpLocation, String.class);

            // If the platform is neither CPP nor UNITY, the serialized text is built but never
            // sent.
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onDetectGeoIpLocationChange(callbackType().toOrdinal(), callbackId(), cs);
            } else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                // The handler is fetched on every event rather than cached, so it comes from
                // CallbackManager as it is at that moment.
                UnityProxy unityProxy = (UnityProxy) CallbackManager.getUnityProxy(DetectGeoIpLocationChangeCallbackProxy.class);
                unityProxy.onDetectGeoIpLocationChange(callbackType().toOrdinal(), callbackId(), cs);
            }
        } catch (Exception exception) {
            LogUtil.e("Call to native proxy failed", exception);
        }
    }

    /**
     * Native receiver of the serialized location on the CPP platform.
     */
    private static native void native_onDetectGeoIpLocationChange(int callbackType, int callbackId, String geoIpLocation);


}
