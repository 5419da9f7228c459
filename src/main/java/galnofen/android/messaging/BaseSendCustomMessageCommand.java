/*
 * A send command for messages whose content is a JSON body given at construction. validate adds a
 * body check to the base checks, and content wraps the body for the mailbox.
 */
package galnofen.android.messaging;

import galnofen.android.Callback;
import galnofen.android.GalnofenException;
import galnofen.android.InvalidArgumentException;
import galnofen.android.impl.ExceptionManager;

import org.json.JSONObject;

/**
 * Sends a message whose content is a JSON body.
 */
public abstract class BaseSendCustomMessageCommand<T, C extends Callback, M extends Message>
		extends BaseSendMessageCommand<T, C, M> {
	private final JSONObject body;

	BaseSendCustomMessageCommand(Class<C> callbackType, MessageKind kind, SendableAddress target, JSONObject body) {
		super(callbackType, kind, target);
		this.body = body;
	}

	public JSONObject getBody() {
		return body;
	}

	/**
	 * @throws InvalidArgumentException when there is no body
	 */
	@Override
	public void validate() throws GalnofenException {
		// The base checks run first, so their failures are reported before a missing body.
		super.validate();
		if (body == null) {
			throw ExceptionManager.newException(InvalidArgumentException.class, "The body is missing");
		}
	}

	@Override
	JSONObject content() {
		// The body goes under "body", the key BaseCustomMessage.getBody reads.
		return Mailbox.json("body", body);
	}
}
