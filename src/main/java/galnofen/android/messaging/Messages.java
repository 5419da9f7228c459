package galnofen.android.messaging;

public class Messages {

	/**
	 * Finds messages of every type.
	 */
	public static FindMessagesCommand find() {
		return new FindMessagesCommand();
	}
}
