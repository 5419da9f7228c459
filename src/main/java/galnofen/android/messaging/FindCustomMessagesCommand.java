/*
 * Finds custom messages by giving the typed find base the custom kind and its callback type.
 */
package galnofen.android.messaging;

public class FindCustomMessagesCommand
		extends BaseFindTypedMessagesCommand<FindCustomMessagesCommand, FindCustomMessagesCallback, CustomMessage> {

	FindCustomMessagesCommand() {
		super(FindCustomMessagesCallback.class, CustomMessages.KIND);
	}
}
