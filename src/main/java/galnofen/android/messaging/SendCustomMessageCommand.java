/*
 * Sends a JSON body to a sendable target as a custom message, through the shared custom message
 * base.
 */
package galnofen.android.messaging;

import org.json.JSONObject;

public class SendCustomMessageCommand
		extends BaseSendCustomMessageCommand<SendCustomMessageCommand, SendCustomMessageCallback, CustomMessage> {

	SendCustomMessageCommand(SendableAddress target, JSONObject body) {
		super(SendCustomMessageCallback.class, CustomMessages.KIND, target, body);
	}
}
