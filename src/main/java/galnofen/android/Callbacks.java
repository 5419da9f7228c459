package galnofen.android;

import galnofen.android.impl.callback.ChannelManager;

/**
 * Registers the app's global callbacks: each one is called for every event of
 * the callback types it implements.
 */
public class Callbacks {

	public static void add(Callback callback) {
		ChannelManager.getAppChannel().add(callback);
	}

	public static void remove(Callback callback) {
		ChannelManager.getAppChannel().remove(callback);
	}
}
