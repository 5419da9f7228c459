package galnofen.android.impl;

import galnofen.android.Callback;
import galnofen.android.GalnofenException;
import galnofen.android.impl.api.Api;
import galnofen.android.impl.api.ApiPayload;
import galnofen.android.impl.api.handlers.BaseApiHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A command that calls one server method: its result, or the failure of the
 * command or of the call, is reported to the command's callback.
 */
public abstract class ApiCommand<T, C extends Callback> extends Command<T, C, Void> {
	private final String method;

	protected ApiCommand(GalnofenInternal galnofen, Class<C> callbackType, String method) {
		super(galnofen, callbackType);
		this.method = method;
	}

	protected abstract JSONObject getParams() throws JSONException;

	/**
	 * Reports the server's result.
	 *
	 * @throws GalnofenException when the result tells of a failure, which is
	 *                           then reported instead
	 */
	protected abstract void onResult(JSONObject result) throws GalnofenException;

	protected abstract void onFailure(GalnofenException exception);

	@Override
	public Void execute() {
		try {
			startExecution();
			galnofen.getGalnofenServices().getApiManager().execute(method, getParams(), new BaseApiHandler() {
				@Override
				public String getApiMethod() {
					return method;
				}

				@Override
				public void handleResponse(Api api, ApiPayload apiPayload) {
					try {
						onResult(api.getResult());
					} catch (GalnofenException e) {
						onFailure(e);
					}
				}

				@Override
				public void handleFailure(Api api, ApiPayload apiPayload) {
					onFailure(api.getException());
				}
			});
		} catch (GalnofenException e) {
			onFailure(e);
		} catch (Exception e) {
			onFailure(ExceptionManager.newException(GalnofenException.class, e));
		}
		return null;
	}
}
