package galnofen.android.messaging;

import galnofen.android.Callback;
import galnofen.android.GalnofenException;
import galnofen.android.impl.Command;
import galnofen.android.impl.GalnofenInternal;
import galnofen.android.impl.api.Api;
import galnofen.android.impl.api.ApiPayload;
import galnofen.android.impl.api.handlers.BaseApiHandler;
import galnofen.android.impl.util.GalnofenUtil;
import galnofen.android.impl.util.Logger;

import org.json.JSONObject;

/**
 * A command that calls one server method and reports its outcome to its
 * callback.
 */
public abstract class ServerCommand<T, C extends Callback> extends Command<T, C, Void> {
	private static final Logger LOGGER = new Logger(ServerCommand.class);
	private final String method;
	private final JSONObject params;

	ServerCommand(Class<C> callbackType, String method, JSONObject params) {
		super(GalnofenInternal.getInstance(), callbackType);
		this.method = method;
		this.params = params;
	}

	/**
	 * Reports the server's result, or the exception when the call failed.
	 */
	abstract void report(C callback, JSONObject result, GalnofenException exception);

	@Override
	public Void execute() {
		try {
			validate();
			GalnofenUtil.assertGalnofenReadyAndAuthorized();
			executed();
			galnofen.getGalnofenServices().getApiManager().execute(method, params, new BaseApiHandler() {
				@Override
				public String getApiMethod() {
					return method;
				}

				@Override
				public void handleResponse(Api api, ApiPayload apiPayload) {
					report(getInferredCallback(), api.getResult(), null);
				}

				@Override
				public void handleFailure(Api api, ApiPayload apiPayload) {
					report(getInferredCallback(), null, api.getException());
				}
			});
		} catch (Exception e) {
			LOGGER.w(e);
			report(getInferredCallback(), null, Mailbox.exception(e));
		}
		return null;
	}
}
