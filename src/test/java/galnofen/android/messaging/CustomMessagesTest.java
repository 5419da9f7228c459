/*
 * Runs the inherited message-type tests for custom messages, whose content is a JSON body.
 */
package galnofen.android.messaging;

import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

public class CustomMessagesTest extends MessageTypeTestCase {

	public CustomMessagesTest() throws Exception {
		super("Custom", "custom", "seen", "body", new JSONObject().put("move", "e4"));
	}

	@Test
	public void aCustomMessageMustHaveABody() throws Exception {
		start();
		// send(null) gives a command with no body, which validation refuses.
		String refused = (String) call("Send%MessageCommandBridge", "validate___void", send(null));
		assertTrue(refused.contains("The body is missing"));
	}
}
