/*
 * Acknowledges a custom message with the acknowledgment type the caller gives, passing it straight
 * to the shared acknowledgment base.
 */
package galnofen.android.messaging;

public class SendCustomAcknowledgmentCommand extends BaseSendAcknowledgmentCommand<
		SendCustomAcknowledgmentCommand, SendCustomAcknowledgmentCallback, CustomAcknowledgment> {

	SendCustomAcknowledgmentCommand(CustomMessage message, String acknowledgmentType) {
		super(SendCustomAcknowledgmentCallback.class, message, acknowledgmentType);
	}
}
