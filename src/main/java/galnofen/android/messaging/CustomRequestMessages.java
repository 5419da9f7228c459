/*
 * Entry points for custom request messages: find and send build commands, send taking a JSON body,
 * and KIND ties the type name "customRequest" to the CustomRequestMessage and
 * CustomRequestAcknowledgment factories and their four callback types.
 */
package galnofen.android.messaging;

import org.json.JSONObject;

public class CustomRequestMessages {
	static final MessageKind KIND = new MessageKind("customRequest", CustomRequestMessage::new,
			(cargo, message) -> new CustomRequestAcknowledgment(cargo, (CustomRequestMessage) message),
			SendCustomRequestMessageCallback.class, ReceiveCustomRequestMessageCallback.class,
			SendCustomRequestAcknowledgmentCallback.class, ReceiveCustomRequestAcknowledgmentCallback.class);

	public static FindCustomRequestMessagesCommand find() {
		return new FindCustomRequestMessagesCommand();
	}

	public static SendCustomRequestMessageCommand send(SendableAddress target, JSONObject body) {
		return new SendCustomRequestMessageCommand(target, body);
	}
}
