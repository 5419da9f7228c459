/*
 * Receives a find-virtual-item-bundle-messages result in Java and forwards it to a caller outside
 * Java. The messages, context and error are each serialized to a String. These are sent, with the
 * callback type ordinal and id, to a native method on the CPP platform, or to the UnityProxy
 * registered for this class on UNITY. On any other platform nothing is sent. Exceptions are
 * logged, not rethrown.
 */
package galnofen.bridge.messaging;

import java.util.ArrayList;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.messaging.FindVirtualItemBundleMessagesCallback;
import galnofen.android.messaging.VirtualItemBundleMessage;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class FindVirtualItemBundleMessagesCallbackProxy extends CallbackProxy implements FindVirtualItemBundleMessagesCallback
{
    public FindVirtualItemBundleMessagesCallbackProxy()
    {
        super();
    }
	
	public FindVirtualItemBundleMessagesCallbackProxy(int callbackId)
	{
	   super(callbackId);
	}
		
    @Override
    public void onFindVirtualItemBundleMessages(
            ArrayList<VirtualItemBundleMessage> messages,
            CallbackContext callbackContext, GalnofenException error) 
    {
        LogUtil.v("IFindVirtualItemBundleMessagesCallbackProxy::onFindVirtualItemBundleMessages");
        
        try
        {
            String messagesJSON = SerializationHelper.serialize(messages, String.class);
            String callbackContextJSON = SerializationHelper.serialize(callbackContext, String.class);
            String errorJSON = SerializationHelper.serialize(error, String.class);

            // make a call to the native proxy
            if (Bridge.getPlatform() == Bridge.Platform.CPP)
                native_onFindVirtualItemBundleMessages(callbackType().toOrdinal(), callbackId(), messagesJSON, callbackContextJSON, errorJSON);
            else if (Bridge.getPlatform() == Bridge.Platform.UNITY)
            {
                // The registered proxy is looked up by this class and cast to UnityProxy on each
                // call. A missing or wrongly typed registration ends in the catch below.
                UnityProxy proxy= (UnityProxy)CallbackManager.getUnityProxy(FindVirtualItemBundleMessagesCallbackProxy.class);
                proxy.onFindVirtualItemBundleMessages(callbackType().toOrdinal(), callbackId(), messagesJSON, callbackContextJSON, errorJSON);
            }
        }
        catch (Exception e)
        {
            LogUtil.e("Call to native proxy failed", e);
        }
    }

    /**
     * Implemented outside Java; it receives the same five values that the UnityProxy path gets.
     */
    private static native void native_onFindVirtualItemBundleMessages(int callbackType, int callbackId, String messagesJSON, String callbackContextJSON, String errorJSON);
    
    /**
     * Implemented by the Unity side and registered with CallbackManager under this proxy class.
     */
    public static interface UnityProxy
    {
        void onFindVirtualItemBundleMessages(int callbackType, int callbackId, String messagesJSON, String callbackContextJSON, String errorJSON);
    }
}
