/*
 * Acknowledges a status message with the acknowledgment type the caller gives, passing it straight
 * to the shared acknowledgment base.
 */
package galnofen.android.messaging;

public class SendStatusAcknowledgmentCommand extends BaseSendAcknowledgmentCommand<
		SendStatusAcknowledgmentCommand, SendStatusAcknowledgmentCallback, StatusAcknowledgment> {

	SendStatusAcknowledgmentCommand(StatusMessage message, String acknowledgmentType) {
		super(SendStatusAcknowledgmentCallback.class, message, acknowledgmentType);
	}
}
