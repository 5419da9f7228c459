/*
 * Sends a bundle of virtual items, each with a quantity, plus an optional text to a sendable
 * target. The bundle is fixed when the command is built, while the text can be set afterwards in a
 * chain. validate rejects a null or empty bundle, and content then turns the bundle, the text and
 * the base's cargo into the message's JSON.
 */
package galnofen.android.messaging;

import galnofen.android.GalnofenException;
import galnofen.android.InvalidArgumentException;
import galnofen.android.impl.ExceptionManager;
import galnofen.android.virtualitem.VirtualItemBundle;

import org.json.JSONObject;

/**
 * Sends virtual items, each with its quantity, with a text and a cargo.
 */
public class SendVirtualItemBundleMessageCommand extends BaseSendMessageCommand<
		SendVirtualItemBundleMessageCommand, SendVirtualItemBundleMessageCallback, VirtualItemBundleMessage> {
	private final VirtualItemBundle virtualItemBundle;
	private String text;

	SendVirtualItemBundleMessageCommand(SendableAddress target, VirtualItemBundle virtualItemBundle) {
		super(SendVirtualItemBundleMessageCallback.class, VirtualItemBundleMessages.KIND, target);
		this.virtualItemBundle = virtualItemBundle;
	}

	public VirtualItemBundle getVirtualItemBundle() {
		return virtualItemBundle;
	}

	public SendVirtualItemBundleMessageCommand setText(String text) {
		this.text = text;
		return this;
	}

	public String getText() {
		return text;
	}

	/**
	 * @throws InvalidArgumentException when the bundle has no items
	 */
	@Override
	public void validate() throws GalnofenException {
		// The base checks run first, so their errors surface before the bundle check.
		super.validate();
		if (virtualItemBundle == null || virtualItemBundle.getVirtualItemAndQuantities() == null
				|| virtualItemBundle.getVirtualItemAndQuantities().isEmpty()) {
			throw ExceptionManager.newException(InvalidArgumentException.class, "The virtual item bundle is empty");
		}
	}

	@Override
	JSONObject content() {
		// VirtualItemBundleMessage.toJson reads the bundle's items directly, so this relies on the
		// non-empty bundle that validate enforces.
		return Mailbox.json("virtualItemBundle", VirtualItemBundleMessage.toJson(virtualItemBundle), "text", text,
				"cargo", getCargo());
	}
}
