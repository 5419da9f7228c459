/*
 * Tests the chat find command's filters, sorting, paging and grouping against six messages, then
 * runs the cross-type find once. The game receives five posted messages and sends one, so all six
 * are stored before any find runs. Each chat find goes through findChat: the lambda sets the
 * filters on a fresh command before it executes, and the result is read from the next
 * FindChatMessages callback. The creation dates 1000 to 5000 are chosen so that the date filters
 * and the descending sort give fixed, ordered answers.
 */
package galnofen.android.messaging;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.LongConsumer;

import galnofen.bridge.messaging.ChatMessageBridge;
import galnofen.bridge.messaging.ChatMessagesBridge;
import galnofen.bridge.messaging.FindChatMessagesCommandBridge;
import galnofen.bridge.messaging.FindMessagesCommandBridge;
import galnofen.bridge.messaging.GroupDescriptorBridge;
import galnofen.bridge.messaging.InstallationTargetBridge;
import galnofen.bridge.messaging.MessageBridge;
import galnofen.bridge.messaging.MessagesBridge;
import galnofen.bridge.messaging.SendChatMessageCommandBridge;
import galnofen.bridge.messaging.SortDescriptorBridge;
import galnofen.stubs.unity.UnityGame;

import org.json.JSONObject;
import org.junit.Test;

public class FindMessagesTest extends MessagingTestCase {
	/**
	 * The bridges take enum values as ordinals, so the address type is kept as an int.
	 */
	private static final int INSTALLATION = AddressType.INSTALLATION.ordinal();
	private UnityGame.Listener found;

	/**
	 * Element 3 of a callback call holds the serialized found messages; their texts are returned
	 * in the order the callback lists them.
	 */
	private List<String> texts(Object[] call) throws Exception {
		List<String> texts = new ArrayList<String>();
		for (long message : handles(call[3])) {
			texts.add(ChatMessageBridge.getText___String(message));
		}
		return texts;
	}

	/**
	 * @return the texts of the chat messages found with the filters set
	 */
	private List<String> findChat(LongConsumer filters) throws Exception {
		// Creates a new command for each call, so filters from one find never carry over into the
		// next.
		long command = handle(ChatMessagesBridge.find___FindChatMessagesCommand());
		// The filters must be set before execute, which sends the command as it stands.
		filters.accept(command);
		// Callback id 5 gives the command its own callback rather than the global one.
		FindChatMessagesCommandBridge.setCallback___FindChatMessagesCommand_FindChatMessagesCallback(command, 5);
		FindChatMessagesCommandBridge.execute___Void(command);
		return texts(found.next(WAIT));
	}

	@Test
	public void theGameFindsItsMessagesWithEveryFilter() throws Exception {
		server.messaging.addChannel("lobby", "Lobby");
		// The first start makes the installation id available for the addresses and the
		// subscription below.
		start();
		String me = installId();
		// Subscribing to the lobby is what lets "three", which is posted to the channel, reach
		// this installation.
		server.messaging.subscribe(me, "lobby", true);
		// The posted JSON is kept so its server-assigned messageId can drive the id filter later.
		JSONObject one = post(OTHER, chat(address("INSTALLATION", me), "one").put("creationDate", 1000));
		// Without a sender, the source comes from the message itself, so "two" is the single
		// SYSTEM-sourced message.
		post(null, chat(address("INSTALLATION", me), "two").put("creationDate", 2000).put("source", address("SYSTEM", "news")));
		post(OTHER, chat(address("CHANNEL", "lobby"), "three").put("creationDate", 3000));
		// "third" is a second sending installation, so the source-id filter must match two ids.
		post("third", chat(address("INSTALLATION", me), "four").put("creationDate", 4000));
		post(OTHER, chat(address("INSTALLATION", me), "five").put("creationDate", 5000));
		// The listener is registered before the second start, so none of the five receipts is
		// missed.
		UnityGame.Listener received = listen("ReceiveChatMessage");
		start();
		for (int i = 0; i < 5; i++) {
			received.next(WAIT);
		}
		// The game sends "mine" to the other installation, and the wait for its callback ensures
		// it is stored before the finds run. It has no set creation date, yet the descending sort
		// puts it first.
		UnityGame.Listener sent = listen("SendChatMessage");
		long toOther = InstallationTargetBridge.InstallationTarget____String(OTHER);
		SendChatMessageCommandBridge.execute___ChatMessage(
				handle(ChatMessagesBridge.send___SendChatMessageCommand_SendableAddress_String(ref(toOther), "mine")));
		sent.next(WAIT);
		found = listen("FindChatMessages");

		// With no filters, all six messages come back in creation order.
		assertEquals(Arrays.asList("one", "two", "three", "four", "five", "mine"), findChat(f -> {
		}));
		String id = one.getString("messageId");
		assertEquals(Arrays.asList("one"),
				findChat(f -> FindChatMessagesCommandBridge.setMessageIds___FindChatMessagesCommand_String(f, json(id))));
		// A range of 1500 to 3000 drops one (1000) and four (4000) and keeps three at exactly
		// 3000, so the end date is inclusive.
		assertEquals(Arrays.asList("two", "three"), findChat(f -> {
			FindChatMessagesCommandBridge.setStartDate___FindChatMessagesCommand_Date(f, 1500);
			FindChatMessagesCommandBridge.setEndDate___FindChatMessagesCommand_Date(f, 3000);
		}));
		// "three" counts here as a CHANNEL source because it was posted to the lobby, and "two"
		// counts as SYSTEM.
		assertEquals(Arrays.asList("two", "three"), findChat(f -> FindChatMessagesCommandBridge
				.setSourceTypes___FindChatMessagesCommand_AddressType(f, json(AddressType.SYSTEM.ordinal(),
						AddressType.CHANNEL.ordinal()))));
		// Target type INSTALLATION with target id OTHER matches only the message the game sent.
		assertEquals(Arrays.asList("mine"), findChat(f -> {
			FindChatMessagesCommandBridge.setTargetTypes___FindChatMessagesCommand_AddressType(f, json(INSTALLATION));
			FindChatMessagesCommandBridge.addTargetIds___FindChatMessagesCommand_AddressType_String(f, INSTALLATION,
					json(OTHER));
		}));
		// The added id "third" keeps OTHER alongside it, giving one, four and five. "three" is
		// left out because its source is the channel.
		assertEquals(Arrays.asList("one", "four", "five"), findChat(f -> {
			FindChatMessagesCommandBridge.setSourceIds___FindChatMessagesCommand_AddressType_String(f, INSTALLATION,
					json(OTHER));
			FindChatMessagesCommandBridge.addSourceIds___FindChatMessagesCommand_AddressType_String(f, INSTALLATION,
					json("third"));
		}));
		long latestFirst = SortDescriptorBridge.SortDescriptor____SortDescriptor_Field_SortDescriptor_Order(
				SortDescriptor.Field.CREATION_DATE.ordinal(), SortDescriptor.Order.DESCENDING.ordinal());
		// Sorted latest first, the order is mine, five, four, three, two, one. Offset 1 skips
		// "mine" and limit 2 stops after five and four.
		assertEquals(Arrays.asList("five", "four"), findChat(f -> {
			FindChatMessagesCommandBridge.setSortBy___FindChatMessagesCommand_SortDescriptor(f, ref(latestFirst));
			FindChatMessagesCommandBridge.setOffset___FindChatMessagesCommand_int(f, 1);
			FindChatMessagesCommandBridge.setLimit___FindChatMessagesCommand_int(f, 2);
		}));
		long bySource = GroupDescriptorBridge.GroupDescriptor____GroupDescriptor_Field(GroupDescriptor.Field.SOURCE.ordinal());
		// Grouping by source keeps one message per source, the first under the descending sort.
		// "one" drops out because "five" has the same source, OTHER.
		assertEquals(Arrays.asList("mine", "five", "four", "three", "two"), findChat(f -> {
			FindChatMessagesCommandBridge.setSortBy___FindChatMessagesCommand_SortDescriptor(f, ref(latestFirst));
			FindChatMessagesCommandBridge.setGroupBy___FindChatMessagesCommand_GroupDescriptor(f, ref(bySource));
		}));

		// This cross-type find has no callback set, so its result arrives on the global callback.
		UnityGame.Listener foundAll = listen("FindMessages");
		long all = handle(MessagesBridge.find___FindMessagesCommand());
		FindMessagesCommandBridge.addSourceTypes___FindMessagesCommand_AddressType(all, json(INSTALLATION));
		FindMessagesCommandBridge.addSourceIds___FindMessagesCommand_AddressType_String(all, INSTALLATION, json(OTHER));
		// Source OTHER with an end date of 4500 keeps "one" and drops "five" (5000). "three" is
		// excluded because its source type is not INSTALLATION.
		FindMessagesCommandBridge.setEndDate___FindMessagesCommand_Date(all, 4500);
		// The getters return the same {"value0":[...]} form the setters took.
		assertEquals(json(OTHER), FindMessagesCommandBridge.getSourceIds___String_AddressType(all, INSTALLATION));
		assertEquals(json(INSTALLATION), FindMessagesCommandBridge.getSourceTypes___AddressType(all));
		FindMessagesCommandBridge.execute___Void(all);
		Object[] call = foundAll.next(WAIT);
		// Element 1 is 0 because the call came through the global callback, not a command
		// callback.
		assertEquals(0, call[1]);
		long message = handles(call[3]).get(0);
		assertEquals(Arrays.asList("one"), texts(call));
		assertEquals(id, MessageBridge.getMessageId___String(message));
		assertEquals("chat", MessageBridge.getType___String(message));
		assertEquals(1000, MessageBridge.getCreationDate___Date(message));
		// "one" was posted without an expiry date, which reads back as 0.
		assertEquals(0, MessageBridge.getExpiryDate___Date(message));
	}
}
