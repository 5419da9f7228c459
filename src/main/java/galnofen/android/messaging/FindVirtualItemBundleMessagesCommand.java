/*
 * Finds virtual item bundle messages by giving the typed find base the virtual item bundle kind
 * and its callback type.
 */
package galnofen.android.messaging;

public class FindVirtualItemBundleMessagesCommand extends BaseFindTypedMessagesCommand<
		FindVirtualItemBundleMessagesCommand, FindVirtualItemBundleMessagesCallback, VirtualItemBundleMessage> {

	FindVirtualItemBundleMessagesCommand() {
		super(FindVirtualItemBundleMessagesCallback.class, VirtualItemBundleMessages.KIND);
	}
}
