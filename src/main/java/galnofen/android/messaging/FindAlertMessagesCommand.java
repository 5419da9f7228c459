/*
 * Finds alert messages only, by handing the alert kind and its callback type to the typed finder.
 */
package galnofen.android.messaging;

public class FindAlertMessagesCommand
		extends BaseFindTypedMessagesCommand<FindAlertMessagesCommand, FindAlertMessagesCallback, AlertMessage> {

	FindAlertMessagesCommand() {
		super(FindAlertMessagesCallback.class, AlertMessages.KIND);
	}
}
