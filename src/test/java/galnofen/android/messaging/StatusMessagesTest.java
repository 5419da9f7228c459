/*
 * Runs the shared message-type tests for status messages, whose content is plain text.
 */
package galnofen.android.messaging;

public class StatusMessagesTest extends MessageTypeTestCase {

	public StatusMessagesTest() {
		super("Status", "status", "seen", "text", "Away");
	}
}
