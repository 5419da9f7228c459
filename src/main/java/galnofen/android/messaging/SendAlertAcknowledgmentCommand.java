/*
 * Acknowledges an alert message; it passes a null acknowledgment type, since alert acknowledgments
 * take no type.
 */
package galnofen.android.messaging;

public class SendAlertAcknowledgmentCommand extends BaseSendAcknowledgmentCommand<
		SendAlertAcknowledgmentCommand, SendAlertAcknowledgmentCallback, AlertAcknowledgment> {

	SendAlertAcknowledgmentCommand(AlertMessage message) {
		super(SendAlertAcknowledgmentCallback.class, message, null);
	}
}
