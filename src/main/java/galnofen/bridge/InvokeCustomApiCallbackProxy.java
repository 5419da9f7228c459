/*
 * Relays the result of a custom API call from Java to native or Unity code. onInvokeCustomApi
 * serializes the JSON parameters, callback context and exception to strings. It passes the first
 * argument through unchanged because it is already a String. It then dispatches on
 * Bridge.getPlatform(): CPP goes to the native method, UNITY goes to the UnityProxy fetched from
 * CallbackManager, and other platforms receive nothing. The callback type ordinal and id from
 * CallbackProxy lead the argument list on both paths.
 */
package galnofen.bridge;

import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

import org.json.JSONObject;

public class InvokeCustomApiCallbackProxy extends CallbackProxy implements galnofen.android.InvokeCustomApiCallback
{
    /**
     * Default constructor (managed).
     * 
     */
    public InvokeCustomApiCallbackProxy()
    {
        super();
    }

    /**
     * Native constructor.
     * 
     * @param callbackPtr
     *            pointer to native callback instance.
     */
    public InvokeCustomApiCallbackProxy(final int callbackPtr)
    {
        super(callbackPtr);
    }
    
    // Unity proxy interface.
    public interface UnityProxy
    {
        public void onInvokeCustomApi(
            final int callbackType,
            final int callbackId,
            final String arg1,
            final String arg2,
            final String arg3,
            final String arg4);
    }
    
    // Native interop interface.
    private native static void native_onInvokeCustomApi(
        final int callbackType,
        final int callbackId,
        final String arg1,
        final String arg2,
        final String arg3,
        final String arg4);
	// Methods
	
	public void onInvokeCustomApi(final String arg1, final JSONObject arg2, final galnofen.android.CallbackContext arg3, final galnofen.android.GalnofenException arg4)
	{
		LogUtil.v("IInvokeCustomApiCallbackProxy::onInvokeCustomApi");
        try
        {
            // arg1 is skipped here because it is already a String; the cast applied to it below
            // changes nothing.
            String ser_arg2 = SerializationHelper.serialize(arg2, String.class);
            String ser_arg3 = SerializationHelper.serialize(arg3, String.class);
            String ser_arg4 = SerializationHelper.serialize(arg4, String.class);
            if (Bridge.getPlatform() == Bridge.Platform.CPP)
			{
				native_onInvokeCustomApi(callbackType().toOrdinal(), callbackId(), (String)arg1, (String)ser_arg2, (String)ser_arg3, (String)ser_arg4);
            }
            else if (Bridge.getPlatform() == Bridge.Platform.UNITY)
            {
                UnityProxy unityProxy = (UnityProxy)CallbackManager.getUnityProxy(InvokeCustomApiCallbackProxy.class);
				unityProxy.onInvokeCustomApi(callbackType().toOrdinal(), callbackId(), (String)arg1, (String)ser_arg2, (String)ser_arg3, (String)ser_arg4);
            }
		}
		catch (Exception e)
		{
			// Failures are logged and swallowed, so the caller of onInvokeCustomApi is never told
			// that delivery failed.
			LogUtil.e("Call to native proxy failed", e);
		}
	}
}
