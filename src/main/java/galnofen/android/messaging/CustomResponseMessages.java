/*
 * Entry points for custom response messages: find and send build commands, send taking a JSON
 * body, and KIND ties the type name "customResponse" to the CustomResponseMessage and
 * CustomResponseAcknowledgment factories and their four callback types.
 */
package galnofen.android.messaging;

import org.json.JSONObject;

public class CustomResponseMessages {
	static final MessageKind KIND = new MessageKind("customResponse", CustomResponseMessage::new,
			(cargo, message) -> new CustomResponseAcknowledgment(cargo, (CustomResponseMessage) message),
			SendCustomResponseMessageCallback.class, ReceiveCustomResponseMessageCallback.class,
			SendCustomResponseAcknowledgmentCallback.class, ReceiveCustomResponseAcknowledgmentCallback.class);

	public static FindCustomResponseMessagesCommand find() {
		return new FindCustomResponseMessagesCommand();
	}

	public static SendCustomResponseMessageCommand send(SendableAddress target, JSONObject body) {
		return new SendCustomResponseMessageCommand(target, body);
	}
}
