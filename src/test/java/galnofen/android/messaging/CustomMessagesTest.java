package galnofen.android.messaging;

import org.json.JSONObject;

public class CustomMessagesTest extends MessageTypeTestCase {

	public CustomMessagesTest() throws Exception {
		super("Custom", "custom", "seen", "body", new JSONObject().put("move", "e4"));
	}
}
