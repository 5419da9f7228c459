package galnofen.android.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import galnofen.bridge.messaging.ChannelsBridge;
import galnofen.bridge.messaging.ChatAcknowledgmentBridge;
import galnofen.bridge.messaging.ChatMessageBridge;
import galnofen.bridge.messaging.ChatMessagesBridge;
import galnofen.bridge.messaging.FindChannelsCommandBridge;
import galnofen.bridge.messaging.FindMessagesCommandBridge;
import galnofen.bridge.messaging.InstallationTargetBridge;
import galnofen.bridge.messaging.MessageBridge;
import galnofen.bridge.messaging.MessagesBridge;
import galnofen.bridge.messaging.SendChatMessageCommandBridge;
import galnofen.bridgehelper.Bridge;
import galnofen.stubs.server.GalnofenServer;
import galnofen.stubs.unity.UnityGame;

import org.json.JSONObject;
import org.junit.Test;

public class MailboxTest extends MessagingTestCase {

	/**
	 * Only builds the command; nothing is sent until it is executed.
	 */
	private static long send(long target, String text) throws Exception {
		return handle(ChatMessagesBridge.send___SendChatMessageCommand_SendableAddress_String(ref(target), text));
	}

	/**
	 * @return the handles of the messages of every type kept here
	 */
	private static List<Long> kept() throws Exception {
		UnityGame.Listener found = listen("FindMessages");
		FindMessagesCommandBridge.execute___Void(handle(MessagesBridge.find___FindMessagesCommand()));
		return handles(found.next(WAIT)[3]);
	}

	@Test
	public void aMessageSentOfflineStaysInTheOutboxAcrossStartsUntilTheServerAcceptsIt() throws Exception {
		start();
		// With the server down, the send cannot complete, so no callback may fire.
		server.stop();
		UnityGame.Listener sent = listen("SendChatMessage");
		long toOther = InstallationTargetBridge.InstallationTarget____String(OTHER);
		SendChatMessageCommandBridge.execute___ChatMessage(send(toOther, "Later"));
		// Gives the attempt time to fail, so the poll below would catch any callback.
		Thread.sleep(300);
		assertNull(sent.poll());
		// An unfiltered find also returns messages still in the outbox.
		assertTrue(MessageBridge.isInOutbox___boolean(kept().get(0)));

		// A new server with the app added again; the next start sends what the outbox kept.
		server = new GalnofenServer();
		server.addApp(APP_ID, APP_SECRET);
		start();
		assertFalse(MessageBridge.isInOutbox___boolean(handle(sent.next(WAIT)[3])));
		List<Long> kept = kept();
		// Once accepted, the message is kept only once.
		assertEquals(1, kept.size());
		assertFalse(MessageBridge.isInOutbox___boolean(kept.get(0)));
		assertEquals("Later", server.messaging.waiting(OTHER, 0).getJSONArray("messages").getJSONObject(0).getString("text"));
	}

	@Test
	public void aMessageKeptWhileTheServerIsDownGoesOnceACallReachesItAheadOfLaterOnes() throws Exception {
		start();
		// The new server takes the same port so the client's URL reaches it without a restart.
		int port = new URL(server.getUrl()).getPort();
		server.stop();
		long toOther = InstallationTargetBridge.InstallationTarget____String(OTHER);
		SendChatMessageCommandBridge.execute___ChatMessage(send(toOther, "Kept"));
		UnityGame.Listener found = listen("FindChannels");
		// This call fails with the server down; its callback arriving shows the chat was already
		// tried.
		FindChannelsCommandBridge.execute___Void(handle(ChannelsBridge.find___FindChannelsCommand()));
		found.next(WAIT); // failed, after the chat was tried and kept

		server = new GalnofenServer(port);
		server.addApp(APP_ID, APP_SECRET);
		// "Later" is the first call to reach the new server, and "Kept" follows it before "Last".
		SendChatMessageCommandBridge.execute___ChatMessage(send(toOther, "Later"));
		SendChatMessageCommandBridge.execute___ChatMessage(send(toOther, "Last"));
		// Three calls in all, so no message was sent twice.
		await(() -> server.getCalls("sendMessage").size() == 3);
		List<String> texts = new ArrayList<String>();
		for (GalnofenServer.Call call : server.getCalls("sendMessage")) {
			texts.add(call.params.getJSONObject("message").getString("text"));
		}
		assertEquals(Arrays.asList("Later", "Kept", "Last"), texts);
	}

	@Test
	public void anAcknowledgmentTwoSyncsGetIsReceivedOnce() throws Exception {
		start();
		UnityGame.Listener acknowledged = listen("ReceiveChatAcknowledgment");
		UnityGame.Listener found = listen("FindChannels");
		long toOther = InstallationTargetBridge.InstallationTarget____String(OTHER);
		String ready = MessageBridge.getMessageId___String(
				handle(SendChatMessageCommandBridge.execute___ChatMessage(send(toOther, "Ready?"))));
		// Waits for the sync that follows the send.
		await(() -> server.getCalls("syncMessages").size() == 2);
		FindChannelsCommandBridge.execute___Void(handle(ChannelsBridge.find___FindChannelsCommand()));
		next(found); // the sync after the send is handled
		// Posted before the next two sends, so both syncs they cause return this acknowledgment.
		server.messaging.acknowledge(APP_ID, OTHER, new JSONObject().put("messageId", ready).put("type", "chat"));
		String go;
		synchronized (server.messaging) { // the first send is answered once both are on their way
			go = MessageBridge.getMessageId___String(
					handle(SendChatMessageCommandBridge.execute___ChatMessage(send(toOther, "Go"))));
			SendChatMessageCommandBridge.execute___ChatMessage(send(toOther, "Now"));
		}
		assertEquals(ready, MessageBridge.getMessageId___String(
				handle(ChatAcknowledgmentBridge.getMessage___ChatMessage(handle(next(acknowledged)[3])))));
		// Both syncs have been answered; a duplicate callback would show up by now.
		await(() -> server.getCalls("syncMessages").size() == 4);
		FindChannelsCommandBridge.execute___Void(handle(ChannelsBridge.find___FindChannelsCommand()));
		next(found);
		assertNull(acknowledged.poll());

		// A new acknowledgment still arrives after a restart.
		server.messaging.acknowledge(APP_ID, OTHER, new JSONObject().put("messageId", go).put("type", "chat"));
		start();
		assertEquals(go, MessageBridge.getMessageId___String(
				handle(ChatAcknowledgmentBridge.getMessage___ChatMessage(handle(next(acknowledged)[3])))));
	}

	@Test
	public void aMessageThatCannotBeSentIsReportedAndLeavesTheOutbox() throws Exception {
		start();
		UnityGame.Listener sent = listen("SendChatMessage");
		long nowhere = nowhere();
		long message = handle(SendChatMessageCommandBridge.execute___ChatMessage(send(nowhere, "Hello?")));
		// On refusal, [3] is empty, [4] holds the message tried and [6] the error.
		Object[] call = sent.next(WAIT);
		assertNull(call[3]);
		assertEquals(MessageBridge.getMessageId___String(message), MessageBridge.getMessageId___String(handle(call[4])));
		assertEquals("No channel nowhere", Bridge.getExceptionMessage(handle(call[6])));
		// A refused message leaves the outbox, so nothing is kept.
		assertTrue(kept().isEmpty());

		// An empty text fails before any message exists, so execute returns null and the callback
		// has no message.
		assertNull(SendChatMessageCommandBridge.execute___ChatMessage(send(nowhere, "")));
		call = sent.next(WAIT);
		assertNull(call[4]);
		assertEquals("The text is empty", Bridge.getExceptionMessage(handle(call[6])));
	}

	@Test
	public void eachMessageIsReceivedOnceAndKeptAcrossStarts() throws Exception {
		start();
		UnityGame.Listener received = listen("ReceiveChatMessage");
		// Each start syncs. "once" must not come again after the later starts.
		post(OTHER, chat(address("INSTALLATION", installId()), "once"));
		start();
		received.next(WAIT);
		start();
		post(OTHER, chat(address("INSTALLATION", installId()), "twice"));
		start();
		// The next callback is "twice", not a repeat of "once".
		assertEquals("twice", ChatMessageBridge.getText___String(handle(received.next(WAIT)[3])));
		// Both messages are kept, one each.
		assertEquals(2, kept().size());
	}
}
