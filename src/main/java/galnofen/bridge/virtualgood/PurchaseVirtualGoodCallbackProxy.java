/*
 * Adapts PurchaseVirtualGoodCallback for foreign code. When a purchase result arrives, the single
 * virtual good, the context and the exception are each turned into strings. They are then sent
 * with the callback type ordinal and callbackId() to the native method on CPP, or to the Unity
 * proxy from CallbackManager on UNITY.
 */
package galnofen.bridge.virtualgood;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.virtualgood.PurchaseVirtualGoodCallback;
import galnofen.android.virtualgood.VirtualGood;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class PurchaseVirtualGoodCallbackProxy extends CallbackProxy implements PurchaseVirtualGoodCallback
{
    /**
     * Implemented by the Unity side and looked up in CallbackManager using this class as the key.
     */
    public static interface UnityProxy
    {
        void onPurchaseVirtualGood(int handlerType, int id, String virtualGood, String callbackContext, String exception);
    }

    public PurchaseVirtualGoodCallbackProxy()
    {
        super();
    }

    public PurchaseVirtualGoodCallbackProxy(int callbackId)
    {
        super(callbackId);
    }

    @Override
    public void onPurchaseVirtualGood(VirtualGood virtualGood, CallbackContext callbackContext, GalnofenException exception) {
        // Logged at verbose level on every delivery, before any serializing takes place.
        LogUtil.v("IPurchaseVirtualGoodCallbackProxy::onPurchaseVirtualGood");
        try
        {
            String strvirtualGood = SerializationHelper.serialize(virtualGood, String.class);
            String strcallbackContext = SerializationHelper.serialize(callbackContext, String.class);
            String strexception = SerializationHelper.serialize(exception, String.class);
            // The platform check is made again for each result; any platform other than these two
            // gets nothing.
            if ( Bridge.getPlatform() == Bridge.Platform.CPP )
            {
                native_onPurchaseVirtualGood(callbackType().toOrdinal(), callbackId(), strvirtualGood, strcallbackContext, strexception);
            }
            else if ( Bridge.getPlatform() == Bridge.Platform.UNITY )
            {
                ((UnityProxy)CallbackManager.getUnityProxy(PurchaseVirtualGoodCallbackProxy.class)).onPurchaseVirtualGood(callbackType().toOrdinal(), callbackId(), strvirtualGood, strcallbackContext, strexception);
            }
        }
        catch (Exception e)
        {
            // Any exception from serializing or dispatch is logged here and not rethrown.
            LogUtil.e("Call to native proxy failed", e);
        }
    }

    private static native void native_onPurchaseVirtualGood(int handlerType, int id, String virtualGood, String callbackContext, String exception);
}
