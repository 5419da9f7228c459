/*
 * Finds status messages by giving the typed find base the status kind and its callback type.
 */
package galnofen.android.messaging;

public class FindStatusMessagesCommand
		extends BaseFindTypedMessagesCommand<FindStatusMessagesCommand, FindStatusMessagesCallback, StatusMessage> {

	FindStatusMessagesCommand() {
		super(FindStatusMessagesCallback.class, StatusMessages.KIND);
	}
}
