/*
 * Acknowledges a custom request message with the caller's acknowledgment type, passed straight to
 * the shared acknowledgment base; that type can decide whether a response follows.
 */
package galnofen.android.messaging;

public class SendCustomRequestAcknowledgmentCommand extends BaseSendAcknowledgmentCommand<
		SendCustomRequestAcknowledgmentCommand, SendCustomRequestAcknowledgmentCallback, CustomRequestAcknowledgment> {

	SendCustomRequestAcknowledgmentCommand(CustomRequestMessage message, String acknowledgmentType) {
		super(SendCustomRequestAcknowledgmentCallback.class, message, acknowledgmentType);
	}
}
