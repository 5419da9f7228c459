/*
 * Adapts RestoreVirtualGoodsCallback for foreign code. When restored goods arrive, the list,
 * context and exception are each serialized to strings. They are then passed with the callback
 * type ordinal and callbackId() to the native method on CPP, or to the Unity proxy that
 * CallbackManager holds for this class on UNITY.
 */
package galnofen.bridge.virtualgood;

import java.util.List;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.virtualgood.RestoreVirtualGoodsCallback;
import galnofen.android.virtualgood.VirtualGood;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class RestoreVirtualGoodsCallbackProxy extends CallbackProxy implements RestoreVirtualGoodsCallback
{
    /**
     * Receives the same five values as the native method, already turned into strings, on the
     * Unity side.
     */
    public static interface UnityProxy
    {
        void onRestoreVirtualGoods(int handlerType, int id, String goods, String callbackContext, String exception);
    }

    public RestoreVirtualGoodsCallbackProxy()
    {
        super();
    }

    /**
     * Passes the id to CallbackProxy, and callbackId() later sends it along with each result.
     */
    public RestoreVirtualGoodsCallbackProxy(int callbackId)
    {
        super(callbackId);
    }

    @Override
    public void onRestoreVirtualGoods(List<VirtualGood> goods, CallbackContext callbackContext, GalnofenException exception) {
        LogUtil.v("IRestoreVirtualGoodsCallbackProxy::onRestoreVirtualGoods");
        try
        {
            String strgoods = SerializationHelper.serialize(goods, String.class);
            String strcallbackContext = SerializationHelper.serialize(callbackContext, String.class);
            String strexception = SerializationHelper.serialize(exception, String.class);
            // When the platform matches neither branch, nothing is sent, though all three values
            // have already been serialized.
            if ( Bridge.getPlatform() == Bridge.Platform.CPP )
            {
                native_onRestoreVirtualGoods(callbackType().toOrdinal(), callbackId(), strgoods, strcallbackContext, strexception);
            }
            else if ( Bridge.getPlatform() == Bridge.Platform.UNITY )
            {
                ((UnityProxy)CallbackManager.getUnityProxy(RestoreVirtualGoodsCallbackProxy.class)).onRestoreVirtualGoods(callbackType().toOrdinal(), callbackId(), strgoods, strcallbackContext, strexception);
            }
        }
        catch (Exception e)
        {
            // Swallowed after logging, so onRestoreVirtualGoods never throws to its caller.
            LogUtil.e("Call to native proxy failed", e);
        }
    }

    private static native void native_onRestoreVirtualGoods(int handlerType, int id, String goods, String callbackContext, String exception);
}
