/*
 * Entry points for alert messages: find and send build commands, and KIND ties the type name
 * "alert" to the AlertMessage and AlertAcknowledgment factories and to their four callback types.
 */
package galnofen.android.messaging;

public class AlertMessages {
	static final MessageKind KIND = new MessageKind("alert", AlertMessage::new,
			(cargo, message) -> new AlertAcknowledgment(cargo, (AlertMessage) message),
			SendAlertMessageCallback.class, ReceiveAlertMessageCallback.class,
			SendAlertAcknowledgmentCallback.class, ReceiveAlertAcknowledgmentCallback.class);

	public static FindAlertMessagesCommand find() {
		return new FindAlertMessagesCommand();
	}

	public static SendAlertMessageCommand send(SendableAddress target, String text) {
		return new SendAlertMessageCommand(target, text);
	}
}
