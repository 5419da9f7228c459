/*
 * Passes each change in the envars cargo to native code or to a Unity handler. The JSONObject is
 * serialized to a String. The branch is chosen from Bridge.getPlatform(), and the proxy's callback
 * type ordinal and callbackId() are added so the receiver can route it. Other platforms get
 * nothing, and an exception during serialization or sending is logged and dropped.
 */
package galnofen.bridge;

import galnofen.android.DetectEnvarsCargoChangeCallback;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

import org.json.JSONObject;

public class DetectEnvarsCargoChangeCallbackProxy extends CallbackProxy implements DetectEnvarsCargoChangeCallback {

    /**
     * CallbackManager provides the Unity-side instance registered under this proxy class.
     */
    public interface UnityProxy {
        void onDetectEnvarsCargoChange(int type, int callbackId, final String envarsCargo);
    }

    public DetectEnvarsCargoChangeCallbackProxy() {
        super();
    }

    /**
     * The id given here reaches CallbackProxy, and callbackId() later adds it to each forwarded
     * change.
     */
    public DetectEnvarsCargoChangeCallbackProxy(final int callbackId) {
        super(callbackId);
    }

    @Override
    public void onDetectEnvarsCargoChange(final JSONObject envarsCargo) {
        LogUtil.v("IDetectEnvarsCargoChangeCallbackProxy::onDetectEnvarsCargoChange");
        try {
            // The JSONObject cannot cross the boundary as it is, so SerializationHelper turns it
            // into a String first.
            final String cs = SerializationHelper.serialize(envarsCargo, String.class);

            // CPP and UNITY are the only handled platforms; anything else falls through without
            // sending.
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onDetectEnvarsCargoChange(callbackType().toOrdinal(), callbackId(), cs);
            } else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                // The cast assumes the object CallbackManager holds for this class implements this
                // UnityProxy. A failure here is caught and logged.
                UnityProxy unityProxy = (UnityProxy) CallbackManager.getUnityProxy(DetectEnvarsCargoChangeCallbackProxy.class);
                unityProxy.onDetectEnvarsCargoChange(callbackType().toOrdinal(), callbackId(), cs);
            }
        } catch (Exception exception) {
            LogUtil.e("Call to native proxy failed", exception);
        }
    }

    /**
     * Native entry point that receives the serialized cargo on the CPP platform.
     */
    private static native void native_onDetectEnvarsCargoChange(int callbackType, int callbackId, String envarsCargo);


}
