/*
 * Forwards takeover lifecycle events either to native C++ code or to a Unity-side listener. Each
 * TakeoverCallback method serializes its arguments to Strings through SerializationHelper, then
 * checks Bridge.getPlatform(). CPP sends the event to the matching private native method, UNITY
 * sends it to the UnityProxy fetched from CallbackManager for this class, and any other platform
 * sends nothing. Every call carries the ordinal of callbackType() and callbackId() from
 * CallbackProxy ahead of the payload. Failures are logged and never reach the caller.
 */
package galnofen.bridge.takeover;

import galnofen.android.GalnofenException;
import galnofen.android.takeover.TakeoverCallback;
import galnofen.android.takeover.TakeoverEvent;
import galnofen.android.takeover.TakeoverResponse;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class TakeoverCallbackProxy extends CallbackProxy implements TakeoverCallback {
    /**
     * Receiver used on the Unity platform. Its methods mirror the TakeoverCallback events but take
     * the serialized String forms, led by the callback type ordinal and id. The instance is
     * fetched from CallbackManager under TakeoverCallbackProxy.class on every event rather than
     * cached in this object.
     */
    public interface UnityProxy {
        void onStartTakeoverRequest(int callbackType, int callbackId, String event);

        void onLoadTakeover(int callbackType, int callbackId, String event, String response);

        void onDismissTakeover(int callbackType, int callbackId, String event);

        void onFailTakeover(int callbackType, int callbackId, String event, String ex);

        void onEndTakeoverRequest(int callbackType, int callbackId, String event);
    }
    public TakeoverCallbackProxy() {
        super();
    }

    public TakeoverCallbackProxy(int callbackId) {
        super(callbackId);
    }

    public void onStartTakeoverRequest(TakeoverEvent event) {
        LogUtil.v("ITakeoverCallbackProxy::onStartTakeoverRequest");

        try {
            // Serialization happens before the platform check, so a serialization failure skips
            // both delivery paths and is only logged.
            String bridgeEvent = SerializationHelper.serialize(event, String.class);
            // The platform is read on each event rather than stored, so the target follows
            // whatever Bridge reports when the event fires.
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onStartTakeoverRequest(callbackType().toOrdinal(), callbackId(), bridgeEvent);
            } else if (Bridge.getPlatform() ==  Bridge.Platform.UNITY) {
                // for unity, just pass literal value to unity proxy
                UnityProxy proxy = (UnityProxy) CallbackManager.getUnityProxy(TakeoverCallbackProxy.class);
                proxy.onStartTakeoverRequest(callbackType().toOrdinal(), callbackId(), bridgeEvent);
            }
        } catch (Exception ex) {
            // Catching here keeps a serialization error, or an exception thrown by the receiver,
            // from propagating back into the code that raised the event; the event is simply lost.
            LogUtil.e("Call to native proxy failed", ex);
        }
    }


    public void onLoadTakeover(TakeoverEvent event, TakeoverResponse response) {
        LogUtil.v("ITakeoverCallbackProxy::onLoadTakeover");

        try {
            // The event and the response are both serialized before dispatch, so if either fails,
            // neither platform is called.
            String bridgeEvent = SerializationHelper.serialize(event, String.class);
            String bridgeResponse = SerializationHelper.serialize(response, String.class);
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onLoadTakeover(callbackType().toOrdinal(), callbackId(), bridgeEvent, bridgeResponse);
            } else if (Bridge.getPlatform() ==  Bridge.Platform.UNITY) {
                // for unity, just pass literal value to unity proxy
                UnityProxy proxy = (UnityProxy) CallbackManager.getUnityProxy(TakeoverCallbackProxy.class);
                proxy.onLoadTakeover(callbackType().toOrdinal(), callbackId(), bridgeEvent, bridgeResponse);
            }
        } catch (Exception ex) {
            LogUtil.e("Call to native proxy failed", ex);
        }
    }


    public void onDismissTakeover(TakeoverEvent event) {
        LogUtil.v("ITakeoverCallbackProxy::onDismissTakeover");

        try {
            String bridgeEvent = SerializationHelper.serialize(event, String.class);
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onDismissTakeover(callbackType().toOrdinal(), callbackId(), bridgeEvent);
            } else if (Bridge.getPlatform() ==  Bridge.Platform.UNITY) {
                // for unity, just pass literal value to unity proxy
                UnityProxy proxy = (UnityProxy) CallbackManager.getUnityProxy(TakeoverCallbackProxy.class);
                proxy.onDismissTakeover(callbackType().toOrdinal(), callbackId(), bridgeEvent);
            }
        } catch (Exception ex) {
            LogUtil.e("Call to native proxy failed", ex);
        }
    }


    public void onFailTakeover(TakeoverEvent event, GalnofenException ex) {
        LogUtil.v("ITakeoverCallbackProxy::onFailTakeover");

        try {
            String bridgeEvent = SerializationHelper.serialize(event, String.class);
            // The GalnofenException is itself serialized to a String, so the receiver gets its
            // data as text rather than a throwable object.
            String bridgeEx = SerializationHelper.serialize(ex, String.class);
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onFailTakeover(callbackType().toOrdinal(), callbackId(), bridgeEvent, bridgeEx);
            } else if (Bridge.getPlatform() ==  Bridge.Platform.UNITY) {
                // for unity, just pass literal value to unity proxy
                UnityProxy proxy = (UnityProxy) CallbackManager.getUnityProxy(TakeoverCallbackProxy.class);
                proxy.onFailTakeover(callbackType().toOrdinal(), callbackId(), bridgeEvent, bridgeEx);
            }
        } catch (Exception exx) {
            // The catch variable is named exx because the parameter ex is still in scope, and Java
            // forbids a catch parameter that redeclares it.
            LogUtil.e("Call to native proxy failed", exx);
        }
    }


    public void onEndTakeoverRequest(TakeoverEvent event) {
        LogUtil.v("ITakeoverCallbackProxy::onEndTakeoverRequest");

        try {
            String bridgeEvent = SerializationHelper.serialize(event, String.class);
            if (Bridge.getPlatform() == Bridge.Platform.CPP) {
                native_onEndTakeoverRequest(callbackType().toOrdinal(), callbackId(), bridgeEvent);
            } else if (Bridge.getPlatform() ==  Bridge.Platform.UNITY) {
                // for unity, just pass literal value to unity proxy
                UnityProxy proxy = (UnityProxy) CallbackManager.getUnityProxy(TakeoverCallbackProxy.class);
                proxy.onEndTakeoverRequest(callbackType().toOrdinal(), callbackId(), bridgeEvent);
            }
        } catch (Exception ex) {
            LogUtil.e("Call to native proxy failed", ex);
        }
    }


    /**
     * Implemented in native code; each takes the same ints and Strings as the matching UnityProxy
     * method. Calling one before its native library is loaded throws UnsatisfiedLinkError, an
     * Error that passes through the callers' Exception handlers.
     */
    private native static void native_onStartTakeoverRequest(
        int callbackType, int callbackId, String event
    );

    private native static void native_onLoadTakeover(
        int callbackType, int callbackId, String event, String response
    );

    private native static void native_onDismissTakeover(
        int callbackType, int callbackId, String event
    );

    private native static void native_onFailTakeover(
        int callbackType, int callbackId, String event, String ex
    );

    private native static void native_onEndTakeoverRequest(
        int callbackType, int callbackId, String event
    );


}
