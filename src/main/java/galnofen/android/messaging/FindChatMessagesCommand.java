/*
 * Finds chat messages by giving the typed find base the chat kind and callback type.
 */
package galnofen.android.messaging;

public class FindChatMessagesCommand
		extends BaseFindTypedMessagesCommand<FindChatMessagesCommand, FindChatMessagesCallback, ChatMessage> {

	FindChatMessagesCommand() {
		super(FindChatMessagesCallback.class, ChatMessages.KIND);
	}
}
