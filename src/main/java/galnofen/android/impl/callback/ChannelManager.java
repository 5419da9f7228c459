package galnofen.android.impl.callback;

/**
 * The system channel holds the SDK's own receivers (modules, plugins) of one
 * start; the app channel holds the app's global callbacks for the whole
 * process.
 */
public class ChannelManager {
	private static final Channel appChannel = new Channel();
	private final Channel systemChannel = new Channel();

	public static Channel getAppChannel() {
		return appChannel;
	}

	public Channel getSystemChannel() {
		return systemChannel;
	}
}
