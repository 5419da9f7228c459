/*
 * Acknowledges a custom response message with the acknowledgment type the caller gives, passing it
 * straight to the shared acknowledgment base, like the other custom kinds.
 */
package galnofen.android.messaging;

public class SendCustomResponseAcknowledgmentCommand extends BaseSendAcknowledgmentCommand<
		SendCustomResponseAcknowledgmentCommand, SendCustomResponseAcknowledgmentCallback, CustomResponseAcknowledgment> {

	SendCustomResponseAcknowledgmentCommand(CustomResponseMessage message, String acknowledgmentType) {
		super(SendCustomResponseAcknowledgmentCallback.class, message, acknowledgmentType);
	}
}
