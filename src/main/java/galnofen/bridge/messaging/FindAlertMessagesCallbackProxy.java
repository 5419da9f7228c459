/*
 * Receives the results of a find over alert messages and forwards them to a native or UNITY
 * listener. onFindAlertMessages serializes the message list, the callback context and the
 * exception to strings, then dispatches on Bridge.getPlatform(). On CPP it calls the JNI method,
 * on UNITY it calls the UnityProxy that CallbackManager holds for this class, and on any other
 * platform nothing is delivered. The callback type ordinal and callback id from CallbackProxy are
 * passed with each call.
 */
package galnofen.bridge.messaging;

import java.util.ArrayList;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.messaging.AlertMessage;
import galnofen.android.messaging.FindAlertMessagesCallback;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

/**
 * Callback of FindAlertMessagesCommand
 */

public class FindAlertMessagesCallbackProxy extends CallbackProxy implements FindAlertMessagesCallback
{
    /**
     * Takes the same parameters as the JNI method, with the three payload arguments already
     * serialized to strings.
     */
    public interface UnityProxy {
        void onFindAlertMessages(int callbackTypeOrdinal, int callbackId, String alertMessages, String callbackContext, String exception);
    }
    
    /**
     * The callback id is left to CallbackProxy's no-argument constructor.
     */
    public FindAlertMessagesCallbackProxy(){}
    
    public FindAlertMessagesCallbackProxy(int callbackId){
        super(callbackId);
    }
    
    @Override
    public void onFindAlertMessages(ArrayList<AlertMessage> alertMessages, CallbackContext callbackContext, GalnofenException exception)
    {
        LogUtil.v("IFindAlertMessagesCallbackProxy::onFindAlertMessages");
        try {
            String s_alertMessages = SerializationHelper.serialize(alertMessages, String.class);
            String s_callbackContext = SerializationHelper.serialize(callbackContext, String.class);
            String s_exception = SerializationHelper.serialize(exception, String.class);            
            
            if(Bridge.getPlatform() == Bridge.Platform.CPP)
                native_onFindAlertMessages(callbackType().toOrdinal(), callbackId(), s_alertMessages,
                    s_callbackContext, s_exception);
            else if(Bridge.getPlatform() == Bridge.Platform.UNITY)
                ((FindAlertMessagesCallbackProxy.UnityProxy) CallbackManager.getUnityProxy(FindAlertMessagesCallbackProxy.class)).onFindAlertMessages(callbackType().toOrdinal(), callbackId(), s_alertMessages,
                        s_callbackContext, s_exception);
        } catch (Exception e) {
            // Errors from serialization or from the dispatched call are logged here and never
            // reach the caller of the callback.
            LogUtil.e("Call to native proxy failed", e);
        }
    }
    
    // JNI callback functions
    private static native void native_onFindAlertMessages(int iCallbackTypeOrdinal, int callbackId, String s_alertMessages, 
            String s_callbackContext, String s_exception);
}
