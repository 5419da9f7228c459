/*
 * Runs the inherited message-type tests for alerts, whose content is text.
 */
package galnofen.android.messaging;

public class AlertMessagesTest extends MessageTypeTestCase {

	public AlertMessagesTest() {
		super("Alert", "alert", null, "text", "Server restarts at noon");
	}
}
