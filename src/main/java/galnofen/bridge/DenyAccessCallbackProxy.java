/*
 * Receives deny-access events, serializes the GalnofenException to text, and sends it on depending
 * on Bridge.getPlatform(). For CPP it calls a native method; for UNITY it calls the UnityProxy
 * that CallbackManager returns for this class. Each event carries the callback type ordinal and
 * the callback id taken from CallbackProxy. On any other platform the event is dropped, and send
 * failures are only logged.
 */
package galnofen.bridge;

import galnofen.android.DenyAccessCallback;
import galnofen.android.GalnofenException;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class DenyAccessCallbackProxy extends CallbackProxy implements DenyAccessCallback {

    /**
     * The Unity-side handler. CallbackManager looks the instance up by this proxy class.
     */
    public interface UnityProxy {
        void onDenyAccess(int type, int callbackId, final String e);
    }

    public DenyAccessCallbackProxy() {
        super();
    }

    /**
     * Passes the id to CallbackProxy; the dispatch below sends callbackId() with each event.
     */
    public DenyAccessCallbackProxy(final int callbackId) {
        super(callbackId);
    }

    @Override
    public void onDenyAccess(final GalnofenException e) {
        LogUtil.v("IDenyAccessCallbackProxy::onDenyAccess");
        try {
            // The exception is turned into text once and then sent the same way on both platforms.
            final String cs = SerializationHelper.serialize(e, String.class);

            // A platform that is neither CPP nor UNITY matches neither branch, so nothing is sent.
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onDenyAccess(callbackType().toOrdinal(), callbackId(), cs);
            } else if (Bridge.getPlatform() == Bridge.Platform.UNITY) {
                UnityProxy unityProxy = (UnityProxy) CallbackManager.getUnityProxy(DenyAccessCallbackProxy.class);
                unityProxy.onDenyAccess(callbackType().toOrdinal(), callbackId(), cs);
            }
        } catch (Exception exception) {
            LogUtil.e("Call to native proxy failed", exception);
        }
    }

    /**
     * Implemented in native code and called only on the CPP platform.
     */
    private static native void native_onDenyAccess(int callbackType, int callbackId, String e);


}
