/*
 * Drives the messaging bridge from the game's side. Three messages, from an installation, a
 * channel and the system, are read for their source addresses. Installation, system and channel
 * targets are then built through bridge constructors, and a chat sent to a channel target is
 * checked to keep that target's channel and app. Bridge calls take and return handles, so
 * serialized results pass through handle() before they are reused.
 */
package galnofen.android.messaging;

import static org.junit.Assert.assertEquals;

import galnofen.android.App;
import galnofen.bridge.messaging.AddressBridge;
import galnofen.bridge.messaging.ChannelBridge;
import galnofen.bridge.messaging.ChannelSourceBridge;
import galnofen.bridge.messaging.ChannelTargetBridge;
import galnofen.bridge.messaging.ChatMessageBridge;
import galnofen.bridge.messaging.ChatMessagesBridge;
import galnofen.bridge.messaging.InstallationSourceBridge;
import galnofen.bridge.messaging.InstallationTargetBridge;
import galnofen.bridge.messaging.MessageBridge;
import galnofen.bridge.messaging.SendChatMessageCommandBridge;
import galnofen.bridge.messaging.SystemSourceBridge;
import galnofen.bridge.messaging.SystemTargetBridge;
import galnofen.bridgehelper.ObjectManager;
import galnofen.stubs.unity.UnityGame;

import org.json.JSONObject;
import org.junit.Test;

public class AddressesTest extends MessagingTestCase {

	/**
	 * received[3] is the serialized message; its handle gives the source, which comes back
	 * serialized again, so handle() is applied twice.
	 */
	private static long source(Object[] received) throws Exception {
		return handle(MessageBridge.getSource___SourceAddress(handle(received[3])));
	}

	@Test
	public void theGameBuildsTargetsAndReadsWhereMessagesCameFrom() throws Exception {
		server.messaging.addChannel("lobby", "Lobby");
		start();
		// The installation must be subscribed to lobby for the channel message to reach it.
		server.messaging.subscribe(installId(), "lobby", true);
		UnityGame.Listener received = listen("ReceiveChatMessage");
		post(OTHER, chat(address("INSTALLATION", installId()), "direct"));
		post(OTHER, chat(address("CHANNEL", "lobby"), "through the lobby"));
		// Posted with no sender install id and with an explicit system source, unlike the two
		// messages before it.
		post(null, chat(address("SYSTEM", "news"), "from the system").put("source", address("SYSTEM", "news")));
		// Starting again recreates the host; the three messages are then expected in posting
		// order.
		start();

		long installation = source(received.next(WAIT));
		assertEquals(AddressType.INSTALLATION.ordinal(), AddressBridge.getType___AddressType(installation));
		assertEquals(OTHER, InstallationSourceBridge.getInstallId___String(installation));
		// The app is a plain object, so its handle is resolved through ObjectManager instead of a
		// bridge getter.
		App app = (App) ObjectManager.getObject(handle(InstallationSourceBridge.getApp___App(installation)));
		assertEquals(APP_ID, app.getAppId());
		long channelSource = source(received.next(WAIT));
		assertEquals(AddressType.CHANNEL.ordinal(), ChannelSourceBridge.getType___AddressType(channelSource));
		// A channel source still carries the posting installation, here OTHER.
		assertEquals(OTHER, ChannelSourceBridge.getInstallId___String(channelSource));
		long channel = handle(ChannelSourceBridge.getChannel___Channel(channelSource));
		assertEquals("Lobby", ChannelBridge.getName___String(channel));
		long system = source(received.next(WAIT));
		assertEquals(AddressType.SYSTEM.ordinal(), SystemSourceBridge.getType___AddressType(system));
		assertEquals("news", SystemSourceBridge.getSystemId___String(system));
		// retainObject gives the new App a handle that the setters and constructors below take
		// through ref.
		long otherApp = ObjectManager.retainObject(new App(new JSONObject().put("appId", "other-app")));
		SystemSourceBridge.setApp___SystemSource_App(system, ref(otherApp));
		assertEquals(otherApp, handle(SystemSourceBridge.getApp___App(system)));

		long toInstallation = InstallationTargetBridge.InstallationTarget____String_App(OTHER, ref(otherApp));
		assertEquals(AddressType.INSTALLATION.ordinal(), InstallationTargetBridge.getType___AddressType(toInstallation));
		assertEquals(OTHER, InstallationTargetBridge.getInstallId___String(toInstallation));
		assertEquals(otherApp, handle(InstallationTargetBridge.getApp___App(toInstallation)));
		long toSystem = SystemTargetBridge.SystemTarget____String_String_App("support", OTHER, ref(otherApp));
		assertEquals("support", SystemTargetBridge.getSystemId___String(toSystem));
		assertEquals(OTHER, SystemTargetBridge.getInstallId___String(toSystem));
		long toChannel = ChannelTargetBridge.ChannelTarget____Channel(ref(channel));
		assertEquals(AddressType.CHANNEL.ordinal(), ChannelTargetBridge.getType___AddressType(toChannel));
		assertEquals(channel, handle(ChannelTargetBridge.getChannel___Channel(toChannel)));
		ChannelTargetBridge.setApp___ChannelTarget_App(toChannel, ref(otherApp));

		// send builds a command from the channel target and the text; executing it returns the
		// sent message, whose target must keep channel lobby and the app other-app set above.
		long sent = handle(SendChatMessageCommandBridge.execute___ChatMessage(
				handle(ChatMessagesBridge.send___SendChatMessageCommand_SendableAddress_String(ref(toChannel), "hi"))));
		long target = handle(MessageBridge.getTarget___TargetAddress(sent));
		assertEquals("lobby", ChannelBridge.getChannelId___String(handle(ChannelTargetBridge.getChannel___Channel(target))));
		assertEquals("other-app", ((App) ObjectManager.getObject(handle(ChannelTargetBridge.getApp___App(target)))).getAppId());
		assertEquals("hi", ChatMessageBridge.getText___String(sent));
	}
}
