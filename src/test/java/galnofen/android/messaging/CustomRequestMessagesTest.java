/*
 * Runs the inherited message-type tests for custom requests and checks response generation. The
 * sender lists acknowledgment types that make the server generate a response message. The running
 * game, syncing on a short period, receives posted requests, plain acknowledgments and generated
 * responses without restarting. A request to an unknown channel is handed back with the server's
 * error.
 */
package galnofen.android.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import galnofen.android.AgeRating;
import galnofen.bridge.messaging.AcknowledgmentBridge;
import galnofen.bridge.messaging.CustomRequestMessagesBridge;
import galnofen.bridge.messaging.CustomResponseMessageBridge;
import galnofen.bridge.messaging.MessageBridge;
import galnofen.bridge.messaging.SendCustomRequestMessageCommandBridge;
import galnofen.bridgehelper.Bridge;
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
	void assertOriginal(Object response, long message) {
		// Sent requests have no generated response at first.
		assertNull(response);
	}

	/**
	 * The game, running, sends nothing after its request: its mailbox syncs by
	 * itself.
	 */
	@Test
	public void theRunningGameReceivesWhatOthersPostAndTheResponseGeneratedToItsRequest() throws Exception {
		// A 100 ms sync period makes the SDK sync on its own, with no restart.
		start(configuration(APP_SECRET, AgeRating.Adult,
				new JSONObject("{\"galnofen\":{\"messaging\":{\"syncPeriod\":100}}}")));
		UnityGame.Listener sent = listen("SendCustomRequestMessage");
		UnityGame.Listener received = listen("ReceiveCustomRequestMessage");
		UnityGame.Listener acknowledged = listen("ReceiveCustomRequestAcknowledgment");
		UnityGame.Listener responses = listen("ReceiveCustomResponseMessage");
		long command = send();
		// json builds the types string; setting accept and then adding counter reads back as
		// accept and counter.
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
		await(() -> server.getCalls("syncMessages").size() > 1); // what is posted next comes only with a later sync
		// OTHER posts a request, a third installation declines, and OTHER counters with a gold
		// offer.
		JSONObject posted = post(OTHER, message());
		server.messaging.acknowledge(APP_ID, "third", new JSONObject().put("messageId", requestId)
				.put("type", "customRequest").put("acknowledgmentType", "decline"));
		server.messaging.acknowledge(APP_ID, OTHER, new JSONObject().put("messageId", requestId)
				.put("type", "customRequest").put("acknowledgmentType", "counter")
				.put("cargo", new JSONObject().put("offer", "gold")));

		assertEquals(posted.getString("messageId"), MessageBridge.getMessageId___String(handle(received.next(WAIT)[3])));
		// decline is not among the listed types, so it arrives as an acknowledgment; counter is,
		// so it yields a response whose body is the acknowledgment's cargo.
		assertEquals("decline", AcknowledgmentBridge.getAcknowledgmentType___String(handle(acknowledged.next(WAIT)[3])));
		long response = handle(responses.next(WAIT)[3]);
		assertEquals("counter", CustomResponseMessageBridge.getRequestAcknowledgmentType___String(response));
		assertEquals("gold", new JSONObject(CustomResponseMessageBridge.getBody___JSONObject(response)).getString("offer"));
		// A second send callback pairs the request in call[3] with its generated response in
		// call[4].
		Object[] call = sent.next(WAIT);
		assertEquals(requestId, MessageBridge.getMessageId___String(handle(call[3])));
		assertEquals(MessageBridge.getMessageId___String(response), MessageBridge.getMessageId___String(handle(call[4])));
		// Waiting items after the posted request's number hold exactly the generated response,
		// sourced from OTHER, who countered.
		JSONArray generated = server.messaging.waiting(installId(), posted.getLong("number")).getJSONArray("messages");
		assertEquals(1, generated.length());
		assertEquals(OTHER, generated.getJSONObject(0).getJSONObject("source").getString("installId"));
	}

	@Test
	public void aRequestTheServerRefusesIsHandedBackFirst() throws Exception {
		start();
		UnityGame.Listener sent = listen("SendCustomRequestMessage");
		// The request targets an address the server rejects.
		long request = execute(handle(CustomRequestMessagesBridge
				.send___SendCustomRequestMessageCommand_SendableAddress_JSONObject(ref(nowhere()), content())));

		// The send callback hands back the request in call[3], no response in call[4] and the
		// error in call[6].
		Object[] call = sent.next(WAIT);
		assertEquals(MessageBridge.getMessageId___String(request), MessageBridge.getMessageId___String(handle(call[3])));
		assertNull(call[4]);
		assertEquals("No channel nowhere", Bridge.getExceptionMessage(handle(call[6])));
	}
}
