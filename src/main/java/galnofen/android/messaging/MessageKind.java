package galnofen.android.messaging;

import java.util.function.BiFunction;
import java.util.function.Function;

import org.json.JSONObject;

/**
 * What differs between the types of messages: how a message and an
 * acknowledgment of the type are made, and the callbacks that report them.
 */
final class MessageKind {
	/**
	 * The value of the "type" field that selects this kind.
	 */
	final String type;
	/**
	 * Builds a message from its JSON record.
	 */
	final Function<JSONObject, Message> newMessage;
	private final BiFunction<JSONObject, Message, Acknowledgment> newAcknowledgment;
	final Class<?> sendMessageCallback;
	final Class<?> receiveMessageCallback;
	final Class<?> sendAcknowledgmentCallback;
	final Class<?> receiveAcknowledgmentCallback;

	/**
	 * @param newAcknowledgment the acknowledgment's constructor, from its cargo
	 *                          and its message
	 */
	MessageKind(String type, Function<JSONObject, Message> newMessage,
			BiFunction<JSONObject, Message, Acknowledgment> newAcknowledgment, Class<?> sendMessageCallback,
			Class<?> receiveMessageCallback, Class<?> sendAcknowledgmentCallback, Class<?> receiveAcknowledgmentCallback) {
		this.type = type;
		this.newMessage = newMessage;
		this.newAcknowledgment = newAcknowledgment;
		this.sendMessageCallback = sendMessageCallback;
		this.receiveMessageCallback = receiveMessageCallback;
		this.sendAcknowledgmentCallback = sendAcknowledgmentCallback;
		this.receiveAcknowledgmentCallback = receiveAcknowledgmentCallback;
	}

	/**
	 * @return the kind of the type, or null for a type this SDK does not know
	 */
	static MessageKind of(String type) {
		// Only these types are known. Kept records of other types are never listed or reported.
		for (MessageKind kind : new MessageKind[] { ChatMessages.KIND, AlertMessages.KIND, StatusMessages.KIND,
				CustomMessages.KIND, CustomRequestMessages.KIND, CustomResponseMessages.KIND,
				VirtualItemBundleMessages.KIND }) {
			// Compared this way round, so a null type gives null.
			if (kind.type.equals(type)) {
				return kind;
			}
		}
		return null;
	}

	Acknowledgment newAcknowledgment(JSONObject cargo, Message message) {
		return newAcknowledgment.apply(cargo, message);
	}

	/**
	 * @return the acknowledgment kept in the JSON form given
	 */
	Acknowledgment acknowledgment(JSONObject json, Message message) {
		// The acknowledgment is made with a null cargo and then filled from the kept JSON.
		return newAcknowledgment(null, message).restore(json);
	}
}
