package galnofen.android;

/**
 * Told when the device goes online or offline.
 */
public interface DetectNetworkConnectivityChangeCallback extends Callback {
	/**
	 * connected is true when the device went online and false when it went offline.
	 */
	void onDetectNetworkConnectivityChange(boolean connected);
}
