package galnofen.android.messaging;

import galnofen.android.GalnofenException;
import galnofen.android.InvalidArgumentException;
import galnofen.android.impl.ExceptionManager;

import org.json.JSONObject;

public class SendChatMessageCommand
		extends BaseSendMessageCommand<SendChatMessageCommand, SendChatMessageCallback, ChatMessage> {
	private final String text;

	SendChatMessageCommand(SendableAddress target, String text) {
		super(SendChatMessageCallback.class, ChatMessages.KIND, target);
		this.text = text;
	}

	public String getText() {
		return text;
	}

	/**
	 * @throws InvalidArgumentException when the text is empty
	 */
	@Override
	public void validate() throws GalnofenException {
		super.validate();
		if (text == null || text.trim().isEmpty()) {
			throw ExceptionManager.newException(InvalidArgumentException.class, "The text is empty");
		}
	}

	@Override
	JSONObject content() {
		return Mailbox.json("text", text, "cargo", getCargo());
	}
}
