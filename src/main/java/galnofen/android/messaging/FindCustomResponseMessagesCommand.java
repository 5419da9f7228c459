/*
 * Finds custom response messages by giving the typed find base the custom response kind and its
 * callback type.
 */
package galnofen.android.messaging;

public class FindCustomResponseMessagesCommand extends BaseFindTypedMessagesCommand<
		FindCustomResponseMessagesCommand, FindCustomResponseMessagesCallback, CustomResponseMessage> {

	FindCustomResponseMessagesCommand() {
		super(FindCustomResponseMessagesCallback.class, CustomResponseMessages.KIND);
	}
}
