package galnofen.android.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import galnofen.bridge.messaging.CustomResponseMessageBridge;
import galnofen.bridge.messaging.MessageBridge;
import galnofen.bridge.messaging.SendCustomRequestMessageCommandBridge;
import galnofen.stubs.unity.UnityGame;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class CustomRequestMessagesTest extends MessageTypeTestCase {

	public CustomRequestMessagesTest() throws Exception {
		super("CustomRequest", "customRequest", "accept", "body", new JSONObject().put("offer", "trade"));
	}

	/**
	 * The second argument is the response the server generated, none yet.
	 */
	@Override
	void assertOriginal(Object original, long message) {
		assertNull(original);
	}

	@Test
	public void theServerAnswersAcknowledgmentsOfTheTypesAskedWithAGeneratedResponse() throws Exception {
		start();
		UnityGame.Listener sent = listen("SendCustomRequestMessage");
		UnityGame.Listener responses = listen("ReceiveCustomResponseMessage");
		long command = send();
		SendCustomRequestMessageCommandBridge
				.setAutoGenerateResponseMessageForAcknowledgmentTypes___SendCustomRequestMessageCommand_String(command,
						json("accept"));
		SendCustomRequestMessageCommandBridge
				.addAutoGenerateResponseMessageForAcknowledgmentType___SendCustomRequestMessageCommand_String(command,
						"counter");
		assertEquals(json("accept", "counter"), SendCustomRequestMessageCommandBridge
				.getAutoGenerateResponseMessageForAcknowledgmentTypes___ArrayList(command));
		execute(command);
		String requestId = MessageBridge.getMessageId___String(handle(sent.next(WAIT)[3]));
		server.messaging.acknowledge(APP_ID, "third", new JSONObject().put("messageId", requestId)
				.put("type", "customRequest").put("acknowledgmentType", "decline"));
		server.messaging.acknowledge(APP_ID, OTHER, new JSONObject().put("messageId", requestId)
				.put("type", "customRequest").put("acknowledgmentType", "counter")
				.put("cargo", new JSONObject().put("offer", "gold")));
		start();

		long response = handle(responses.next(WAIT)[3]);
		assertEquals("counter", CustomResponseMessageBridge.getRequestAcknowledgmentType___String(response));
		assertEquals("gold", new JSONObject(CustomResponseMessageBridge.getBody___JSONObject(response)).getString("offer"));
		Object[] call = sent.next(WAIT);
		assertEquals(requestId, MessageBridge.getMessageId___String(handle(call[3])));
		assertEquals(MessageBridge.getMessageId___String(response), MessageBridge.getMessageId___String(handle(call[4])));
		JSONArray generated = server.messaging.waiting(installId(), 0).getJSONArray("messages");
		assertEquals(1, generated.length());
		assertEquals(OTHER, generated.getJSONObject(0).getJSONObject("source").getString("installId"));
	}
}
