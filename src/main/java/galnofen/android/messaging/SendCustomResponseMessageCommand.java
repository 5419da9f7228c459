/*
 * Sends a JSON body to a sendable target as a custom response message, through the shared custom
 * message base, with the custom response kind.
 */
package galnofen.android.messaging;

import org.json.JSONObject;

public class SendCustomResponseMessageCommand extends BaseSendCustomMessageCommand<
		SendCustomResponseMessageCommand, SendCustomResponseMessageCallback, CustomResponseMessage> {

	SendCustomResponseMessageCommand(SendableAddress target, JSONObject body) {
		super(SendCustomResponseMessageCallback.class, CustomResponseMessages.KIND, target, body);
	}
}
