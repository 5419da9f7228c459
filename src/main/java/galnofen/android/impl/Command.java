package galnofen.android.impl;

import galnofen.android.Callback;
import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.IllegalCommandStateException;
import galnofen.android.impl.callback.CallbackCenter;
import galnofen.android.impl.callback.ChannelManager;
import galnofen.android.impl.util.GalnofenUtil;

/**
 * A command the app prepares and then executes once; its outcome reaches the
 * callback set on it, or when none is set (or all are asked for) the app's
 * global callbacks of that type.
 *
 * @param <T> the command itself
 * @param <C> its callback
 * @param <R> what execute() returns
 */
public abstract class Command<T, C extends Callback, R> {
	protected GalnofenInternal galnofen;
	private final Class<C> callbackType;
	private C callback;
	private CallbackContext callbackContext;
	private boolean invokeAllCallbacks;
	private boolean executed;

	protected Command(GalnofenInternal galnofen, Class<C> callbackType) {
		this.galnofen = galnofen;
		this.callbackType = callbackType;
	}

	@SuppressWarnings("unchecked")
	public T setCallback(C callback) {
		this.callback = callback;
		return (T) this;
	}

	public C getCallback() {
		return callback;
	}

	@SuppressWarnings("unchecked")
	public T setCallbackContext(CallbackContext callbackContext) {
		this.callbackContext = callbackContext;
		return (T) this;
	}

	public CallbackContext getCallbackContext() {
		return callbackContext;
	}

	@SuppressWarnings("unchecked")
	public T setInvokeAllCallbacks(boolean invokeAllCallbacks) {
		this.invokeAllCallbacks = invokeAllCallbacks;
		return (T) this;
	}

	public boolean isInvokeAllCallbacks() {
		return invokeAllCallbacks;
	}

	/**
	 * @throws GalnofenException when the command cannot be executed as it is
	 */
	public void validate() throws GalnofenException {
		if (executed) {
			throw ExceptionManager.newException(IllegalCommandStateException.class,
					getClass().getSimpleName() + " has already been executed");
		}
	}

	protected void executed() {
		executed = true;
	}

	/**
	 * Checks that the command can be executed now, and marks it executed.
	 */
	protected void startExecution() throws GalnofenException {
		validate();
		GalnofenUtil.assertGalnofenReadyAndAuthorized();
		executed();
	}

	/**
	 * The callback to report the outcome to: the one set on the command and,
	 * when none is set or all are asked for, the app's global callbacks.
	 */
	protected C getInferredCallback() {
		return CallbackCenter.fanOut(callbackType, callback,
				callback == null || invokeAllCallbacks ? ChannelManager.getAppChannel() : null);
	}

	public abstract R execute();
}
