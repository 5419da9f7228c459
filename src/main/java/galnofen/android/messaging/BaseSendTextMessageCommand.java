/*
 * A send command for messages carrying text and the command's cargo. validate refuses blank text
 * after the base checks, and content packs the text and cargo together.
 */
package galnofen.android.messaging;

import galnofen.android.Callback;
import galnofen.android.GalnofenException;
import galnofen.android.InvalidArgumentException;
import galnofen.android.impl.ExceptionManager;

import org.json.JSONObject;

/**
 * Sends a message of text, with a cargo.
 */
public abstract class BaseSendTextMessageCommand<T, C extends Callback, M extends Message>
		extends BaseSendMessageCommand<T, C, M> {
	private final String text;

	BaseSendTextMessageCommand(Class<C> callbackType, MessageKind kind, SendableAddress target, String text) {
		super(callbackType, kind, target);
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
		// Text that is only whitespace is refused: "   " trims to "" and fails, while " hi "
		// passes and is sent untrimmed.
		if (text == null || text.trim().isEmpty()) {
			throw ExceptionManager.newException(InvalidArgumentException.class, "The text is empty");
		}
	}

	@Override
	JSONObject content() {
		// The cargo is read here, when content is built, so setCargo can come at any point before
		// sending.
		return Mailbox.json("text", text, "cargo", getCargo());
	}
}
