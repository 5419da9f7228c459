/*
 * Acknowledges a virtual item bundle message; it passes a null acknowledgment type, since these
 * acknowledgments take no type, like alert and chat.
 */
package galnofen.android.messaging;

public class SendVirtualItemBundleAcknowledgmentCommand extends BaseSendAcknowledgmentCommand<
		SendVirtualItemBundleAcknowledgmentCommand, SendVirtualItemBundleAcknowledgmentCallback,
		VirtualItemBundleAcknowledgment> {

	SendVirtualItemBundleAcknowledgmentCommand(VirtualItemBundleMessage message) {
		super(SendVirtualItemBundleAcknowledgmentCallback.class, message, null);
	}
}
