/*
 * Sends a status text to a sendable target through the shared text message base, using the status
 * kind.
 */
package galnofen.android.messaging;

public class SendStatusMessageCommand
		extends BaseSendTextMessageCommand<SendStatusMessageCommand, SendStatusMessageCallback, StatusMessage> {

	SendStatusMessageCommand(SendableAddress target, String text) {
		super(SendStatusMessageCallback.class, StatusMessages.KIND, target, text);
	}
}
