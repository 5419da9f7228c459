/*
 * Entry point for virtual item bundle messages: finds and sends start here. KIND ties the
 * "virtualItemBundle" type to its message constructor, its acknowledgment factory and the four
 * callback classes for sending and receiving messages and acknowledgments.
 */
package galnofen.android.messaging;

import galnofen.android.virtualitem.VirtualItemBundle;

public class VirtualItemBundleMessages {
	static final MessageKind KIND = new MessageKind("virtualItemBundle", VirtualItemBundleMessage::new,
			(cargo, message) -> new VirtualItemBundleAcknowledgment(cargo, (VirtualItemBundleMessage) message),
			SendVirtualItemBundleMessageCallback.class, ReceiveVirtualItemBundleMessageCallback.class,
			SendVirtualItemBundleAcknowledgmentCallback.class, ReceiveVirtualItemBundleAcknowledgmentCallback.class);

	public static FindVirtualItemBundleMessagesCommand find() {
		return new FindVirtualItemBundleMessagesCommand();
	}

	public static SendVirtualItemBundleMessageCommand send(SendableAddress target,
			VirtualItemBundle virtualItemBundle) {
		return new SendVirtualItemBundleMessageCommand(target, virtualItemBundle);
	}
}
