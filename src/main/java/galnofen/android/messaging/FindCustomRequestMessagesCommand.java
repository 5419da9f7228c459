/*
 * Finds custom request messages by giving the typed find base the custom request kind and its
 * callback type.
 */
package galnofen.android.messaging;

public class FindCustomRequestMessagesCommand extends BaseFindTypedMessagesCommand<
		FindCustomRequestMessagesCommand, FindCustomRequestMessagesCallback, CustomRequestMessage> {

	FindCustomRequestMessagesCommand() {
		super(FindCustomRequestMessagesCallback.class, CustomRequestMessages.KIND);
	}
}
