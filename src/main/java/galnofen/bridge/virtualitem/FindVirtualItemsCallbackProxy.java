/*
 * Answers a find of virtual items by serializing the items, context and exception to strings and
 * forwarding them, tagged with this proxy's callback type ordinal and id, to a native method or to
 * the registered Unity proxy, as Bridge.getPlatform() decides.
 */
package galnofen.bridge.virtualitem;

import java.util.List;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.virtualitem.FindVirtualItemsCallback;
import galnofen.android.virtualitem.VirtualItem;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class FindVirtualItemsCallbackProxy extends CallbackProxy implements FindVirtualItemsCallback
{
    /**
     * The Unity side's receiver; its parameters match the native method's, so both platforms get
     * the same five values.
     */
    public static interface UnityProxy
    {
        void onFindVirtualItems(int handlerType, int id, String items, String callbackContext, String exception);
    }

    public FindVirtualItemsCallbackProxy()
    {
        super();
    }

    public FindVirtualItemsCallbackProxy(int callbackId)
    {
        super(callbackId);
    }

    @Override
    public void onFindVirtualItems(List<VirtualItem> items, CallbackContext callbackContext, GalnofenException exception) {
        LogUtil.v("IFindVirtualItemsCallbackProxy::onFindVirtualItems");
        try
        {
            // All three are serialized before any dispatch, so a failure in any of them sends
            // nothing to either platform.
            String stritems = SerializationHelper.serialize(items, String.class);
            String strcallbackContext = SerializationHelper.serialize(callbackContext, String.class);
            String strexception = SerializationHelper.serialize(exception, String.class);
            // On a platform that is neither CPP nor UNITY the result is dropped without a log.
            if ( Bridge.getPlatform() == Bridge.Platform.CPP )
            {
                native_onFindVirtualItems(callbackType().toOrdinal(), callbackId(), stritems, strcallbackContext, strexception);
            }
            else if ( Bridge.getPlatform() == Bridge.Platform.UNITY )
            {
                ((UnityProxy)CallbackManager.getUnityProxy(FindVirtualItemsCallbackProxy.class)).onFindVirtualItems(callbackType().toOrdinal(), callbackId(), stritems, strcallbackContext, strexception);
            }
        }
        catch (Exception e)
        {
            LogUtil.e("Call to native proxy failed", e);
        }
    }

    /**
     * Its body comes from a native library through JNI, not from Java.
     */
    private static native void native_onFindVirtualItems(int handlerType, int id, String items, String callbackContext, String exception);
}
