/*
 * Adapts FindVirtualGoodsCallback for foreign code. When a result arrives, the goods list, context
 * and exception are each serialized to strings. They are then forwarded with the callback type
 * ordinal and callbackId(), either to a native method or to the Unity proxy registered in
 * CallbackManager, chosen by Bridge.getPlatform().
 */
package galnofen.bridge.virtualgood;

import java.util.List;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.virtualgood.FindVirtualGoodsCallback;
import galnofen.android.virtualgood.VirtualGood;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class FindVirtualGoodsCallbackProxy extends CallbackProxy implements FindVirtualGoodsCallback
{
    /**
     * Implemented on the Unity side and fetched from CallbackManager by this class's key; its
     * parameters match the native method.
     */
    public static interface UnityProxy
    {
        void onFindVirtualGoods(int handlerType, int id, String goods, String callbackContext, String exception);
    }

    public FindVirtualGoodsCallbackProxy()
    {
        super();
    }

    public FindVirtualGoodsCallbackProxy(int callbackId)
    {
        super(callbackId);
    }

    @Override
    public void onFindVirtualGoods(List<VirtualGood> goods, CallbackContext callbackContext, GalnofenException exception) {
        LogUtil.v("IFindVirtualGoodsCallbackProxy::onFindVirtualGoods");
        try
        {
            String strgoods = SerializationHelper.serialize(goods, String.class);
            String strcallbackContext = SerializationHelper.serialize(callbackContext, String.class);
            String strexception = SerializationHelper.serialize(exception, String.class);
            // When the platform is neither CPP nor UNITY, the serialized result is dropped without
            // any call.
            if ( Bridge.getPlatform() == Bridge.Platform.CPP )
            {
                native_onFindVirtualGoods(callbackType().toOrdinal(), callbackId(), strgoods, strcallbackContext, strexception);
            }
            else if ( Bridge.getPlatform() == Bridge.Platform.UNITY )
            {
                ((UnityProxy)CallbackManager.getUnityProxy(FindVirtualGoodsCallbackProxy.class)).onFindVirtualGoods(callbackType().toOrdinal(), callbackId(), strgoods, strcallbackContext, strexception);
            }
        }
        catch (Exception e)
        {
            // Failures in serializing or in the foreign call are logged and swallowed, so they
            // never reach whoever invoked onFindVirtualGoods.
            LogUtil.e("Call to native proxy failed", e);
        }
    }

    private static native void native_onFindVirtualGoods(int handlerType, int id, String goods, String callbackContext, String exception);
}
