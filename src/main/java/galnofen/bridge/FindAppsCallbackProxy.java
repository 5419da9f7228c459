/*
 * Receives a find-apps result on the Java side and relays it to native or Unity code. onFindApps
 * first turns all four arguments into strings with SerializationHelper, then checks
 * Bridge.getPlatform(). For CPP it calls the native method, and for UNITY it fetches the
 * UnityProxy registered for this class from CallbackManager and calls that. Any other platform
 * gets nothing after serialization. The callback type ordinal and id inherited from CallbackProxy
 * come first on both paths.
 */
package galnofen.bridge;

import java.util.ArrayList;

import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.CallbackManager;
import galnofen.bridgehelper.CallbackProxy;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class FindAppsCallbackProxy extends CallbackProxy implements galnofen.android.FindAppsCallback
{
    /**
     * Default constructor (managed).
     * 
     */
    public FindAppsCallbackProxy()
    {
        super();
    }

    /**
     * Native constructor.
     * 
     * @param callbackPtr
     *            pointer to native callback instance.
     */
    public FindAppsCallbackProxy(final int callbackPtr)
    {
        super(callbackPtr);
    }
    
    // Unity proxy interface.
    public interface UnityProxy
    {
        public void onFindApps(
            final int callbackType,
            final int callbackId,
            final String arg1,
            final String arg2,
            final String arg3,
            final String arg4);
    }
    
    // Native interop interface.
    private native static void native_onFindApps(
        final int callbackType,
        final int callbackId,
        final String arg1,
        final String arg2,
        final String arg3,
        final String arg4);
	// Methods
	
	public void onFindApps(final ArrayList<galnofen.android.App> arg1, final galnofen.android.FindAppsCommand arg2, final galnofen.android.CallbackContext arg3, final galnofen.android.GalnofenException arg4)
	{
		LogUtil.v("IFindAppsCallbackProxy::onFindApps");
        try
        {
            // All arguments are serialized before the platform check, so a serialization failure
            // skips both targets and goes straight to the catch below.
            String ser_arg1 = SerializationHelper.serialize(arg1, String.class);
            String ser_arg2 = SerializationHelper.serialize(arg2, String.class);
            String ser_arg3 = SerializationHelper.serialize(arg3, String.class);
            String ser_arg4 = SerializationHelper.serialize(arg4, String.class);
            if (Bridge.getPlatform() == Bridge.Platform.CPP)
			{
				native_onFindApps(callbackType().toOrdinal(), callbackId(), (String)ser_arg1, (String)ser_arg2, (String)ser_arg3, (String)ser_arg4);
            }
            else if (Bridge.getPlatform() == Bridge.Platform.UNITY)
            {
                UnityProxy unityProxy = (UnityProxy)CallbackManager.getUnityProxy(FindAppsCallbackProxy.class);
				unityProxy.onFindApps(callbackType().toOrdinal(), callbackId(), (String)ser_arg1, (String)ser_arg2, (String)ser_arg3, (String)ser_arg4);
            }
		}
		catch (Exception e)
		{
			// Exceptions are logged and not rethrown, so the caller of onFindApps never learns
			// that delivery failed.
			LogUtil.e("Call to native proxy failed", e);
		}
	}
}
