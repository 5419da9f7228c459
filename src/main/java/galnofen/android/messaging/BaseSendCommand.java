package galnofen.android.messaging;

import galnofen.android.Callback;
import galnofen.android.impl.Command;
import galnofen.android.impl.ExceptionManager;
import galnofen.android.impl.GalnofenInternal;
import galnofen.android.impl.util.Logger;

import org.json.JSONObject;

/**
 * Sends a message or an acknowledgment, which execute returns at once; the
 * server's answer reaches the callback set on the command, else the global
 * callbacks of its type (always those after a restart).
 */
public abstract class BaseSendCommand<T, C extends Callback, R> extends Command<T, C, R> {
	private static final Logger LOGGER = new Logger(BaseSendCommand.class);
	private final Class<C> callbackType;
	private JSONObject cargo;

	BaseSendCommand(Class<C> callbackType) {
		super(GalnofenInternal.getInstance(), callbackType);
		this.callbackType = callbackType;
	}

	@SuppressWarnings("unchecked")
	public T setCargo(JSONObject cargo) {
		this.cargo = cargo;
		return (T) this;
	}

	public JSONObject getCargo() {
		return cargo;
	}

	/**
	 * Keeps what is sent in the outbox and sends it.
	 *
	 * @param callback the callback to report to, or null for the global ones
	 */
	abstract R send(Mailbox mailbox, Object callback);

	@Override
	public R execute() {
		Object callback = getCallback() != null ? getInferredCallback() : null;
		try {
			startExecution();
			Mailbox mailbox = Mailbox.of(galnofen);
			return send(mailbox, callback);
		} catch (Exception e) {
			LOGGER.w(e);
			Mailbox.call(callbackType, getInferredCallback(), null, null,
					getCallbackContext(), ExceptionManager.asGalnofenException(e));
			return null;
		}
	}
}
