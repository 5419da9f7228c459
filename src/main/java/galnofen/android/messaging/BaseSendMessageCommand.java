package galnofen.android.messaging;

import java.util.Date;

import galnofen.android.Callback;

import org.json.JSONObject;

/**
 * Sends a message of one type to a target.
 */
public abstract class BaseSendMessageCommand<T, C extends Callback, M extends Message> extends BaseSendCommand<T, C, M> {
	private final MessageKind kind;
	private final SendableAddress target;
	private long expiry;

	BaseSendMessageCommand(Class<C> callbackType, MessageKind kind, SendableAddress target) {
		super(callbackType);
		this.kind = kind;
		this.target = target;
	}

	@SuppressWarnings("unchecked")
	public T setExpiry(Date expiry) {
		this.expiry = expiry != null ? expiry.getTime() : 0;
		return (T) this;
	}

	/**
	 * @param expiryFromNow milliseconds from now
	 */
	@SuppressWarnings("unchecked")
	public T setExpiry(long expiryFromNow) {
		this.expiry = System.currentTimeMillis() + expiryFromNow;
		return (T) this;
	}

	/**
	 * @return when the message expires, in milliseconds since the epoch; 0 when
	 *         it does not
	 */
	public long getExpiry() {
		return expiry;
	}

	/**
	 * @return the fields of the message's type
	 */
	abstract JSONObject content();

	@SuppressWarnings("unchecked")
	@Override
	M send(Mailbox mailbox, Object callback) {
		return (M) mailbox.send(kind, content(), target, expiry, getCallbackContext(), callback);
	}
}
