package galnofen.android.messaging;

import galnofen.android.Callback;

/**
 * Sends the acknowledgment of a message back to its sender.
 */
public abstract class BaseSendAcknowledgmentCommand<T, C extends Callback, A extends Acknowledgment>
		extends BaseSendCommand<T, C, A> {
	private final Message message;
	private final String acknowledgmentType;

	/**
	 * @param acknowledgmentType the kind of answer, for the types whose
	 *                           acknowledgments take one; else null
	 */
	BaseSendAcknowledgmentCommand(Class<C> callbackType, Message message, String acknowledgmentType) {
		super(callbackType);
		this.message = message;
		this.acknowledgmentType = acknowledgmentType;
	}

	@SuppressWarnings("unchecked")
	@Override
	A send(Mailbox mailbox, Object callback) {
		Acknowledgment acknowledgment = message.kind().newAcknowledgment(getCargo(), message);
		Mailbox.put(acknowledgment.json, "acknowledgmentType", acknowledgmentType);
		mailbox.send(acknowledgment, getCallbackContext(), callback);
		return (A) acknowledgment;
	}
}
