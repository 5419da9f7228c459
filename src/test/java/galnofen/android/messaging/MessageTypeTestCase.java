/*
 * Exercises sending, receiving, finding and acknowledging for one message type, which each
 * subclass fixes through the constructor. The tests reach the type's bridges by reflection,
 * through call, with "%" in each class or method name replaced by the type's name. send builds a
 * command aimed at the other installation and execute runs it. A subclass whose content is not a
 * String or JSON body overrides content and assertContent, which are the only places that read
 * value in a type-specific way. The tests that expect incoming messages or acknowledgments
 * register listeners, let the server hold the item, and then call start again.
 */
package galnofen.android.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import galnofen.bridge.messaging.AcknowledgmentBridge;
import galnofen.bridge.messaging.InstallationTargetBridge;
import galnofen.bridge.messaging.MessageBridge;
import galnofen.stubs.unity.UnityGame;

import org.json.JSONObject;
import org.junit.Test;

/**
 * The four jobs of one type of message (send, find, receive, acknowledge),
 * through its bridges, which it calls by name as the game's C# does; "%" in a
 * name stands for the type's name, e.g. "Send%MessageCommandBridge".
 */
public abstract class MessageTypeTestCase extends MessagingTestCase {
	/**
	 * The type's name, substituted for "%" in bridge class, method and listener names.
	 */
	private final String name;
	/**
	 * The message type as it appears in the "type" field of the JSON.
	 */
	private final String type;
	private final String acknowledgmentType;
	private final String field;
	/**
	 * Package-visible so that subclasses can compare against it or rebuild their content from it.
	 */
	final Object value;

	/**
	 * @param acknowledgmentType the type the game acknowledges with, or null
	 *                           for a type whose acknowledgments take none
	 * @param field              the content's field in a message's JSON form
	 * @param value              its value there: a text, a JSON body, or the
	 *                           items of a bundle
	 */
	MessageTypeTestCase(String name, String type, String acknowledgmentType, String field, Object value) {
		this.name = name;
		this.type = type;
		this.acknowledgmentType = acknowledgmentType;
		this.field = field;
		this.value = value;
	}

	/**
	 * Picks the suffix that ends the bridge method names for the content. Any value that is
	 * neither a String nor a JSONObject, such as the JSON array a bundle subclass passes, is
	 * treated as a bundle.
	 */
	private String argument() {
		return value instanceof String ? "String" : value instanceof JSONObject ? "JSONObject" : "VirtualItemBundle";
	}

	/**
	 * @return the content, as the game hands it to the send bridge
	 */
	String content() throws Exception {
		// For a JSONObject, this is its JSON text.
		return value.toString();
	}

	/**
	 * Asserts that the message, or the send command, named by the bridge has the
	 * content.
	 */
	void assertContent(String bridge, long handle) throws Exception {
		// Builds the getter name from the field and the argument suffix. For example, field "body"
		// with a JSONObject value gives "getBody___JSONObject".
		String getter = "get" + Character.toUpperCase(field.charAt(0)) + field.substring(1) + "___" + argument();
		Object read = call(bridge, getter, handle);
		// A JSON body is parsed and printed again, so it is compared in the same printed form as
		// value.toString() rather than as the raw text the bridge returned.
		assertEquals(value.toString(), value instanceof String ? read : new JSONObject((String) read).toString());
	}

	/**
	 * Asserts what the send callback reports besides the message accepted.
	 */
	void assertOriginal(Object original, long message) throws Exception {
		// Element 4 of the send callback is the original message, which must carry the same id as
		// the one the command returned.
		assertEquals(MessageBridge.getMessageId___String(message), MessageBridge.getMessageId___String(handle(original)));
	}

	/**
	 * Methods are matched by name alone and invoked as static methods. The bridge names carry
	 * their signature after "___", so a name picks out one overload. A name that matches nothing
	 * fails with NoSuchMethodException.
	 */
	Object call(String bridge, String method, Object... args) throws Exception {
		for (Method m : Class.forName("galnofen.bridge.messaging." + bridge.replace("%", name)).getMethods()) {
			if (m.getName().equals(method.replace("%", name))) {
				return m.invoke(null, args);
			}
		}
		throw new NoSuchMethodException(bridge + "." + method);
	}

	UnityGame.Listener listenTo(String proxy) {
		return listen(proxy.replace("%", name));
	}

	long send() throws Exception {
		return send(content());
	}

	/**
	 * @return a command that sends the content given to the other installation
	 */
	long send(String content) throws Exception {
		// For the "Status" type, the method called is
		// "send___SendStatusMessageCommand_SendableAddress_String".
		long target = InstallationTargetBridge.InstallationTarget____String(OTHER);
		return handle(call("%MessagesBridge", "send___Send%MessageCommand_SendableAddress_" + argument(), ref(target),
				content));
	}

	long execute(long command) throws Exception {
		// Returns the handle of the message as it stands on return, before the server has accepted
		// it.
		return handle(call("Send%MessageCommandBridge", "execute___%Message", command));
	}

	/**
	 * @return a message of the type, to this installation
	 */
	JSONObject message() throws Exception {
		// Has no source, so post attributes it to whichever sender is given, or to none.
		return new JSONObject().put(field, value).put("type", type).put("target", address("INSTALLATION", installId()));
	}

	@Test
	public void theGameSendsAMessageThatTheServerForwards() throws Exception {
		start();
		UnityGame.Listener sent = listenTo("Send%Message");
		long command = send();
		assertContent("Send%MessageCommandBridge", command);
		// An empty string from validate means the command has no problem.
		assertEquals("", call("Send%MessageCommandBridge", "validate___void", command));
		long message = execute(command);
		// The message stays in the outbox until the server accepts it. The accepted copy in the
		// callback is out of it.
		assertTrue(MessageBridge.isInOutbox___boolean(message));
		assertEquals(type, MessageBridge.getType___String(message));

		Object[] call = sent.next(WAIT);
		long accepted = handle(call[3]);
		assertFalse(MessageBridge.isInOutbox___boolean(accepted));
		assertEquals(MessageBridge.getMessageId___String(message), MessageBridge.getMessageId___String(accepted));
		assertOriginal(call[4], message);
		// Element 6 of the callback holds the exception, which is null on success.
		assertNull(call[6]);
		JSONObject forwarded = server.messaging.waiting(OTHER, 0).getJSONArray("messages").getJSONObject(0);
		assertEquals(type, forwarded.getString("type"));
		// Compares through toString, so a text or a JSON body matches the value the type was built
		// with.
		assertEquals(value.toString(), forwarded.get(field).toString());
	}

	@Test
	public void theGameReceivesAMessageAndAcknowledgesIt() throws Exception {
		start();
		UnityGame.Listener received = listenTo("Receive%Message");
		// Both listeners are registered before the second start, which is when the posted message
		// reaches the game.
		UnityGame.Listener acknowledgmentSent = listenTo("Send%Acknowledgment");
		JSONObject posted = post(OTHER, message());
		start();

		long message = handle(received.next(WAIT)[3]);
		assertContent("%MessageBridge", message);
		// A message that has just been received carries no acknowledgment yet.
		assertNull(call("%MessageBridge", "getAcknowledgment___%Acknowledgment", message));
		// A null acknowledgment type selects the overload that takes no type string.
		long command = handle(acknowledgmentType == null
				? call("%MessageBridge", "sendAcknowledgment___Send%AcknowledgmentCommand", message)
				: call("%MessageBridge", "sendAcknowledgment___Send%AcknowledgmentCommand_String", message,
						acknowledgmentType));
		assertEquals("", call("Send%AcknowledgmentCommandBridge", "validate___void", command));
		long acknowledgment = handle(call("Send%AcknowledgmentCommandBridge", "execute___%Acknowledgment", command));
		assertTrue(AcknowledgmentBridge.isInOutbox___boolean(acknowledgment));
		assertEquals(type, AcknowledgmentBridge.getType___String(acknowledgment));
		// For a type without acknowledgment types, this expects null.
		assertEquals(acknowledgmentType, AcknowledgmentBridge.getAcknowledgmentType___String(acknowledgment));

		long accepted = handle(acknowledgmentSent.next(WAIT)[3]);
		assertEquals(AcknowledgmentBridge.getAcknowledgmentId___String(acknowledgment),
				AcknowledgmentBridge.getAcknowledgmentId___String(accepted));
		JSONObject forwarded = server.messaging.waiting(OTHER, 0).getJSONArray("acknowledgments").getJSONObject(0);
		assertEquals(posted.getString("messageId"), forwarded.getString("messageId"));
		// optString with a null default makes an absent field read as null, so it matches a null
		// acknowledgment type.
		assertEquals(acknowledgmentType, forwarded.optString("acknowledgmentType", null));

		// Builds an acknowledgment from an empty JSON object and the message. The constructor
		// returns serialized output whose value0 is the new handle, and its getMessage must give
		// back the same content.
		long built = new JSONObject((String) call("%AcknowledgmentBridge", "%Acknowledgment____JSONObject_%Message", "{}",
				ref(message))).getLong("value0");
		assertContent("%MessageBridge", handle(call("%AcknowledgmentBridge", "getMessage___%Message", built)));
	}

	@Test
	public void theGameFindsTheMessagesOfTheType() throws Exception {
		start();
		UnityGame.Listener received = listenTo("Receive%Message");
		JSONObject posted = post(OTHER, message());
		// A second message of the type, from a SYSTEM source, and below it a chat, so the find has
		// to filter out both the wrong source and the wrong type.
		post(null, message().put("source", address("SYSTEM", "news")));
		post(OTHER, chat(address("INSTALLATION", installId()), "not of the type"));
		start();
		// Only two receipts are awaited, because the chat does not go to this type's listener.
		received.next(WAIT);
		received.next(WAIT);

		UnityGame.Listener found = listenTo("Find%Messages");
		long command = handle(call("%MessagesBridge", "find___Find%MessagesCommand"));
		String installations = json(AddressType.INSTALLATION.ordinal());
		call("Find%MessagesCommandBridge", "setSourceTypes___Find%MessagesCommand_AddressType", command, installations);
		assertEquals(installations, call("Find%MessagesCommandBridge", "getSourceTypes___AddressType", command));
		call("Find%MessagesCommandBridge", "execute___Void", command);
		Object[] call = found.next(WAIT);
		// Only the message from the other installation matches: the SYSTEM one fails the source
		// type and the chat fails the type.
		assertEquals(1, handles(call[3]).size());
		long message = handles(call[3]).get(0);
		assertEquals(posted.getString("messageId"), MessageBridge.getMessageId___String(message));
		assertContent("%MessageBridge", message);
	}

	@Test
	public void theSenderReceivesTheAcknowledgmentOfItsMessage() throws Exception {
		start();
		UnityGame.Listener sent = listenTo("Send%Message");
		UnityGame.Listener acknowledged = listenTo("Receive%Acknowledgment");
		execute(send());
		String messageId = MessageBridge.getMessageId___String(handle(sent.next(WAIT)[3]));
		// The server records an acknowledgment from the other installation. putOpt leaves out the
		// acknowledgment type when it is null.
		server.messaging.acknowledge(APP_ID, OTHER, new JSONObject().put("messageId", messageId).put("type", type)
				.putOpt("acknowledgmentType", acknowledgmentType));
		// Starting again delivers the acknowledgment to the game.
		start();

		long acknowledgment = handle(acknowledged.next(WAIT)[3]);
		assertEquals(acknowledgmentType, AcknowledgmentBridge.getAcknowledgmentType___String(acknowledgment));
		// The acknowledgment leads back to the sent message, and that message now holds the same
		// acknowledgment, so the two are linked both ways.
		long message = handle(call("%AcknowledgmentBridge", "getMessage___%Message", acknowledgment));
		assertContent("%MessageBridge", message);
		long kept = handle(call("%MessageBridge", "getAcknowledgment___%Acknowledgment", message));
		assertEquals(AcknowledgmentBridge.getAcknowledgmentId___String(acknowledgment),
				AcknowledgmentBridge.getAcknowledgmentId___String(kept));
	}
}
