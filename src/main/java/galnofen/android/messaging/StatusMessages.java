/*
 * Entry point for status messages: finds and sends start here. KIND ties the "status" type to its
 * message constructor and acknowledgment factory, and to the four callback classes for sending and
 * receiving messages and acknowledgments.
 */
package galnofen.android.messaging;

public class StatusMessages {
	static final MessageKind KIND = new MessageKind("status", StatusMessage::new,
			(cargo, message) -> new StatusAcknowledgment(cargo, (StatusMessage) message),
			SendStatusMessageCallback.class, ReceiveStatusMessageCallback.class,
			SendStatusAcknowledgmentCallback.class, ReceiveStatusAcknowledgmentCallback.class);

	public static FindStatusMessagesCommand find() {
		return new FindStatusMessagesCommand();
	}

	public static SendStatusMessageCommand send(SendableAddress target, String text) {
		return new SendStatusMessageCommand(target, text);
	}
}
