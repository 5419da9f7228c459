/*
 * Checks chat messages both ways through the bridge. The game sends one with cargo, expiry and
 * callback context, and the server forwards it to OTHER. A posted message is read with its
 * translations and acknowledged. An acknowledgment posted for a sent message reaches the sender,
 * linked to that message. Each exchange is observed through listeners and the stub server's
 * waiting queue.
 */
package galnofen.android.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import galnofen.bridge.CallbackContextBridge;
import galnofen.bridge.messaging.AcknowledgmentBridge;
import galnofen.bridge.messaging.ChatAcknowledgmentBridge;
import galnofen.bridge.messaging.ChatMessageBridge;
import galnofen.bridge.messaging.ChatMessagesBridge;
import galnofen.bridge.messaging.InstallationTargetBridge;
import galnofen.bridge.messaging.MessageBridge;
import galnofen.bridge.messaging.SendChatAcknowledgmentCommandBridge;
import galnofen.bridge.messaging.SendChatMessageCommandBridge;
import galnofen.stubs.unity.UnityGame;

import org.json.JSONObject;
import org.junit.Test;

public class ChatMessagesTest extends MessagingTestCase {

	/**
	 * Builds an unexecuted send command to OTHER's installation and returns its handle; tests
	 * validate or execute it afterwards.
	 */
	private static long send(String text) throws Exception {
		long target = InstallationTargetBridge.InstallationTarget____String(OTHER);
		return handle(ChatMessagesBridge.send___SendChatMessageCommand_SendableAddress_String(ref(target), text));
	}

	@Test
	public void theGameSendsAChatMessageThatTheServerForwards() throws Exception {
		start();
		UnityGame.Listener sent = listen("SendChatMessage");
		long command = send("Good game");
		assertEquals("Good game", SendChatMessageCommandBridge.getText___String(command));
		// Cargo crosses the bridge as a JSON string, in and out.
		SendChatMessageCommandBridge.setCargo___SendChatMessageCommand_JSONObject(command, "{\"score\":3}");
		assertEquals(3, new JSONObject(SendChatMessageCommandBridge.getCargo___JSONObject(command)).getInt("score"));
		// The Date setter takes an absolute time in milliseconds, which is read back unchanged.
		SendChatMessageCommandBridge.setExpiry___SendChatMessageCommand_Date(command, 4102444800000L);
		assertEquals(4102444800000L, SendChatMessageCommandBridge.getExpiry___long(command));
		// The long setter is relative: 60000 gives about now plus one minute, checked within five
		// seconds.
		SendChatMessageCommandBridge.setExpiry___SendChatMessageCommand_long(command, 60000);
		long expiry = SendChatMessageCommandBridge.getExpiry___long(command);
		assertTrue(Math.abs(System.currentTimeMillis() + 60000 - expiry) < 5000);
		long context = CallbackContextBridge.CallbackContext____JSONObject("{\"turn\":\"7\"}");
		SendChatMessageCommandBridge.setCallbackContext___SendChatMessageCommand_CallbackContext(command, ref(context));
		assertEquals(context, handle(SendChatMessageCommandBridge.getCallbackContext___CallbackContext(command)));
		// An empty string from validate means the command is valid.
		assertEquals("", SendChatMessageCommandBridge.validate___void(command));

		// Execution returns the message at once, still in the outbox, with the expiry set above.
		long message = handle(SendChatMessageCommandBridge.execute___ChatMessage(command));
		assertTrue(MessageBridge.isInOutbox___boolean(message));
		assertEquals(expiry, MessageBridge.getExpiryDate___Date(message));

		// The callback carries 0 in call[1], the accepted copy in call[3], the outbox copy in
		// call[4], the context in call[5] and nothing in call[6].
		Object[] call = sent.next(WAIT);
		assertEquals(0, call[1]);
		long accepted = handle(call[3]);
		assertFalse(MessageBridge.isInOutbox___boolean(accepted));
		assertEquals(MessageBridge.getMessageId___String(message), MessageBridge.getMessageId___String(accepted));
		assertTrue(MessageBridge.isInOutbox___boolean(handle(call[4])));
		assertEquals("7", CallbackContextBridge.get___String_String(handle(call[5]), "turn"));
		assertNull(call[6]);
		// What the server holds for OTHER from number 0 shows the text, the cargo and this
		// installation as source.
		JSONObject forwarded = server.messaging.waiting(OTHER, 0).getJSONArray("messages").getJSONObject(0);
		assertEquals("Good game", forwarded.getString("text"));
		assertEquals(3, forwarded.getJSONObject("cargo").getInt("score"));
		assertEquals(installId(), forwarded.getJSONObject("source").getString("installId"));

		// Whitespace-only text counts as empty.
		assertTrue(SendChatMessageCommandBridge.validate___void(send(" ")).contains("The text is empty"));
	}

	@Test
	public void theGameReceivesAChatMessageAndAcknowledgesIt() throws Exception {
		start();
		UnityGame.Listener received = listen("ReceiveChatMessage");
		UnityGame.Listener acknowledgmentSent = listen("SendChatAcknowledgment");
		// posted holds the server's record of the message, whose messageId the forwarded
		// acknowledgment must match.
		JSONObject posted = post(OTHER, chat(address("INSTALLATION", installId()), "Rematch?")
				.put("texts", new JSONObject().put("fr", "Revanche ?")).put("cargo", new JSONObject().put("level", 2)));
		start();

		long message = handle(received.next(WAIT)[3]);
		assertEquals("Rematch?", ChatMessageBridge.getText___String(message));
		// A language with a translation gets it; de has none, so the default text is returned.
		assertEquals("Revanche ?", ChatMessageBridge.getText___String_String(message, "fr"));
		assertEquals("Rematch?", ChatMessageBridge.getText___String_String(message, "de"));
		assertEquals(2, new JSONObject(ChatMessageBridge.getCargo___JSONObject(message)).getInt("level"));
		// Nothing acknowledges the message yet.
		assertNull(ChatMessageBridge.getAcknowledgment___ChatAcknowledgment(message));

		long command = handle(ChatMessageBridge.sendAcknowledgment___SendChatAcknowledgmentCommand(message));
		SendChatAcknowledgmentCommandBridge.setCargo___SendChatAcknowledgmentCommand_JSONObject(command, "{\"answer\":\"yes\"}");
		assertEquals("", SendChatAcknowledgmentCommandBridge.validate___void(command));
		long acknowledgment = handle(SendChatAcknowledgmentCommandBridge.execute___ChatAcknowledgment(command));
		assertTrue(AcknowledgmentBridge.isInOutbox___boolean(acknowledgment));
		assertEquals("chat", AcknowledgmentBridge.getType___String(acknowledgment));
		// A chat acknowledgment has type chat and no acknowledgment type.
		assertNull(AcknowledgmentBridge.getAcknowledgmentType___String(acknowledgment));
		assertEquals("yes", new JSONObject(AcknowledgmentBridge.getCargo___JSONObject(acknowledgment)).getString("answer"));
		assertTrue(AcknowledgmentBridge.getCreationDate___Date(acknowledgment) > 0);
		// The acknowledgment links back to the received message.
		assertEquals("Rematch?", ChatMessageBridge.getText___String(
				handle(ChatAcknowledgmentBridge.getMessage___ChatMessage(acknowledgment))));

		Object[] call = acknowledgmentSent.next(WAIT);
		long accepted = handle(call[3]);
		// The accepted acknowledgment is out of the outbox and keeps the id it was given at
		// execution.
		assertFalse(AcknowledgmentBridge.isInOutbox___boolean(accepted));
		assertEquals(AcknowledgmentBridge.getAcknowledgmentId___String(acknowledgment),
				AcknowledgmentBridge.getAcknowledgmentId___String(accepted));
		JSONObject forwarded = server.messaging.waiting(OTHER, 0).getJSONArray("acknowledgments").getJSONObject(0);
		assertEquals(posted.getString("messageId"), forwarded.getString("messageId"));
		assertEquals("yes", forwarded.getJSONObject("cargo").getString("answer"));

		// This constructor's result holds the handle directly in value0, not under an id, so
		// handle() does not apply.
		long built = new JSONObject(ChatAcknowledgmentBridge.ChatAcknowledgment____JSONObject_ChatMessage("{}", ref(message)))
				.getLong("value0");
		assertEquals(MessageBridge.getMessageId___String(message), MessageBridge.getMessageId___String(
				handle(ChatAcknowledgmentBridge.getMessage___ChatMessage(built))));
	}

	@Test
	public void theSenderReceivesTheAcknowledgmentOfItsMessage() throws Exception {
		start();
		UnityGame.Listener sent = listen("SendChatMessage");
		UnityGame.Listener acknowledged = listen("ReceiveChatAcknowledgment");
		SendChatMessageCommandBridge.execute___ChatMessage(send("Ready?"));
		String messageId = MessageBridge.getMessageId___String(handle(sent.next(WAIT)[3]));
		// The server records OTHER's acknowledgment of the message this game sent; the restart
		// below brings it in.
		server.messaging.acknowledge(APP_ID, OTHER, new JSONObject().put("messageId", messageId).put("type", "chat")
				.put("cargo", new JSONObject().put("answer", "no")));
		start();

		long acknowledgment = handle(acknowledged.next(WAIT)[3]);
		assertEquals("no", new JSONObject(AcknowledgmentBridge.getCargo___JSONObject(acknowledgment)).getString("answer"));
		long message = handle(ChatAcknowledgmentBridge.getMessage___ChatMessage(acknowledgment));
		assertEquals("Ready?", ChatMessageBridge.getText___String(message));
		// The message linked from the acknowledgment now reports that same acknowledgment.
		long kept = handle(ChatMessageBridge.getAcknowledgment___ChatAcknowledgment(message));
		assertEquals(AcknowledgmentBridge.getAcknowledgmentId___String(acknowledgment),
				AcknowledgmentBridge.getAcknowledgmentId___String(kept));
	}
}
