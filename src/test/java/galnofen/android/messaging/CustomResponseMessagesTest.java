/*
 * Runs the shared message-type tests for custom responses, whose content is a JSON body
 * acknowledged with "thanks".
 */
package galnofen.android.messaging;

import org.json.JSONObject;

public class CustomResponseMessagesTest extends MessageTypeTestCase {

	public CustomResponseMessagesTest() throws Exception {
		super("CustomResponse", "customResponse", "thanks", "body", new JSONObject().put("result", "draw"));
	}
}
