package galnofen.android;

import galnofen.android.impl.callback.ChannelManager;
import galnofen.android.impl.ui.ActivityLifecycleHandler;

/**
 * Registers the app's global callbacks: each one is called for every event of
 * the callback types it implements. The first ReceiveDeepLinkDataCallback
 * added is given the data of a link that came before it.
 */
public class Callbacks {

	public static void add(Callback callback) {
		ChannelManager.getAppChannel().add(callback);
		ActivityLifecycleHandler.handDeepLinkData();
	}

	public static void remove(Callback callback) {
		ChannelManager.getAppChannel().remove(callback);
	}
}
