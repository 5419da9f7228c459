/*
 * Sends an alert's text to a sendable target through the shared text message base, using the alert
 * kind.
 */
package galnofen.android.messaging;

public class SendAlertMessageCommand
		extends BaseSendTextMessageCommand<SendAlertMessageCommand, SendAlertMessageCallback, AlertMessage> {

	SendAlertMessageCommand(SendableAddress target, String text) {
		super(SendAlertMessageCallback.class, AlertMessages.KIND, target, text);
	}
}
