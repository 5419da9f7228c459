/*
 * Checks channel commands through the bridge: finding channels, subscribing and unsubscribing,
 * each reported to a listener. Only messages for subscribed channels or for this installation are
 * received after a restart. A subscription to a channel the server lacks reports the server's
 * error, and the executed command then fails validation.
 */
package galnofen.android.messaging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import galnofen.bridge.messaging.ChannelBridge;
import galnofen.bridge.messaging.ChannelsBridge;
import galnofen.bridge.messaging.ChatMessageBridge;
import galnofen.bridge.messaging.FindChannelsCommandBridge;
import galnofen.bridge.messaging.SubscribeChannelCommandBridge;
import galnofen.bridge.messaging.UnsubscribeChannelCommandBridge;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.ObjectManager;
import galnofen.stubs.unity.UnityGame;

import org.junit.Test;

public class ChannelsTest extends MessagingTestCase {

	@Test
	public void theGameFindsTheChannelsAndItsSubscriptionsDecideWhatItReceives() throws Exception {
		server.messaging.addChannel("lobby", "Lobby");
		server.messaging.addChannel("guild", "Guild");
		start();
		UnityGame.Listener found = listen("FindChannels");
		UnityGame.Listener subscribed = listen("SubscribeChannel");
		UnityGame.Listener unsubscribed = listen("UnsubscribeChannel");
		UnityGame.Listener received = listen("ReceiveChatMessage");

		long find = handle(ChannelsBridge.find___FindChannelsCommand());
		// The callback id set here comes back as call[2] of the FindChannels call.
		FindChannelsCommandBridge.setCallback___FindChannelsCommand_FindChannelsCallback(find, 7);
		assertEquals(7, FindChannelsCommandBridge.getCallback___FindChannelsCallback(find));
		FindChannelsCommandBridge.execute___Void(find);
		Object[] call = found.next(WAIT);
		assertEquals(1, call[1]);
		assertEquals(7, call[2]);
		// call[3] holds the found channels' handles, in the order the server added them: lobby,
		// then guild.
		List<Long> channels = handles(call[3]);
		assertEquals("lobby", ChannelBridge.getChannelId___String(channels.get(0)));
		assertEquals("Lobby", ChannelBridge.getName___String(channels.get(0)));
		assertEquals("Guild", ChannelBridge.getName___String(channels.get(1)));

		long subscribe = handle(ChannelBridge.subscribe___SubscribeChannelCommand(channels.get(0)));
		assertEquals((long) channels.get(0), handle(SubscribeChannelCommandBridge.getChannel___Channel(subscribe)));
		SubscribeChannelCommandBridge.execute___Void(subscribe);
		// A successful subscription reports zeros and nulls; its effect is checked on the server's
		// subscription set.
		assertArrayEquals(new Object[] { "onSubscribeChannel", 0, 0, null, null }, subscribed.next(WAIT));
		assertEquals(Collections.singleton("lobby"), server.messaging.getSubscriptions(installId()));

		post(OTHER, chat(address("CHANNEL", "lobby"), "Anyone there?"));
		post(OTHER, chat(address("CHANNEL", "guild"), "Not for you"));
		// Recreating the host fetches the posts; the first one received is lobby's, since guild
		// was never subscribed.
		start();
		assertEquals("Anyone there?", ChatMessageBridge.getText___String(handle(received.next(WAIT)[3])));

		long unsubscribe = handle(ChannelBridge.unsubscribe___UnsubscribeChannelCommand(channels.get(0)));
		UnsubscribeChannelCommandBridge.setInvokeAllCallbacks___UnsubscribeChannelCommand_boolean(unsubscribe, true);
		UnsubscribeChannelCommandBridge.execute___Void(unsubscribe);
		assertArrayEquals(new Object[] { "onUnsubscribeChannel", 0, 0, null, null }, unsubscribed.next(WAIT));
		assertTrue(server.messaging.getSubscriptions(installId()).isEmpty());

		post(OTHER, chat(address("CHANNEL", "lobby"), "Gone?"));
		post(OTHER, chat(address("INSTALLATION", installId()), "Just you"));
		// After unsubscribing, the lobby post is skipped and the direct message is the first one
		// received.
		start();
		assertEquals("Just you", ChatMessageBridge.getText___String(handle(received.next(WAIT)[3])));
	}

	@Test
	public void aSubscriptionTheServerRefusesReportsItsError() throws Exception {
		start();
		UnityGame.Listener subscribed = listen("SubscribeChannel");
		// The channel exists only as a local object with a handle; the server has no channel named
		// nowhere.
		long missing = handle(ChannelBridge.subscribe___SubscribeChannelCommand(
				ObjectManager.retainObject(new Channel("nowhere", "Nowhere"))));

		SubscribeChannelCommandBridge.setCallback___SubscribeChannelCommand_SubscribeChannelCallback(missing, 3);
		SubscribeChannelCommandBridge.execute___Void(missing);

		Object[] call = subscribed.next(WAIT);
		// call[4] holds the serialized error.
		assertEquals("No channel nowhere", Bridge.getExceptionMessage(handle(call[4])));
		// A command runs once: validating it after execution reports that it has already been
		// executed.
		assertTrue(SubscribeChannelCommandBridge.validate___void(missing).contains("already been executed"));
	}
}
