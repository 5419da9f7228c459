/*
 * Entry points for custom messages: find and send build commands, send taking a JSON body, and
 * KIND ties the type name "custom" to the CustomMessage and CustomAcknowledgment factories and
 * four callback types.
 */
package galnofen.android.messaging;

import org.json.JSONObject;

public class CustomMessages {
	static final MessageKind KIND = new MessageKind("custom", CustomMessage::new,
			(cargo, message) -> new CustomAcknowledgment(cargo, (CustomMessage) message),
			SendCustomMessageCallback.class, ReceiveCustomMessageCallback.class,
			SendCustomAcknowledgmentCallback.class, ReceiveCustomAcknowledgmentCallback.class);

	public static FindCustomMessagesCommand find() {
		return new FindCustomMessagesCommand();
	}

	public static SendCustomMessageCommand send(SendableAddress target, JSONObject body) {
		return new SendCustomMessageCommand(target, body);
	}
}
