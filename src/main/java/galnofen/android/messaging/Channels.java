package galnofen.android.messaging;

public class Channels {

	/**
	 * Finds the server's channels.
	 */
	public static FindChannelsCommand find() {
		return new FindChannelsCommand();
	}
}
