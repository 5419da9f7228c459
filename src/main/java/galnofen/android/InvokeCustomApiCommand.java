/*
 * Runs one of the app's custom methods through the server's "invokeCustomApi" call with a method
 * name and optional parameters. An answer that carries an "error" object is turned into an
 * exception and thrown from onResult instead of reaching the callback. A call that fails outright
 * reaches the callback with a null result.
 */
package galnofen.android;

import galnofen.android.impl.ApiCommand;
import galnofen.android.impl.ExceptionManager;
import galnofen.android.impl.GalnofenInternal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calls one of the app's custom methods on the server. The server answers with
 * the method's result, or with its error, which is reported as a
 * {@link CustomApiException}.
 */
public class InvokeCustomApiCommand extends ApiCommand<InvokeCustomApiCommand, InvokeCustomApiCallback> {
	private final String apiMethod;
	private final JSONObject apiParams;

	InvokeCustomApiCommand(GalnofenInternal galnofen, String apiMethod, JSONObject apiParams) {
		super(galnofen, InvokeCustomApiCallback.class, "invokeCustomApi");
		this.apiMethod = apiMethod;
		this.apiParams = apiParams;
	}

	public String getApiMethod() {
		return apiMethod;
	}

	public JSONObject getApiParams() {
		return apiParams;
	}

	@Override
	public void validate() throws GalnofenException {
		super.validate();
		// The method name is required, but the parameters may be null.
		if (apiMethod == null || apiMethod.isEmpty()) {
			throw ExceptionManager.newException(InvalidArgumentException.class, "No custom API method to invoke");
		}
	}

	@Override
	protected JSONObject getParams() throws JSONException {
		// putOpt leaves out "params" when apiParams is null, so the server then gets only
		// {"method": ...}.
		return new JSONObject().put("method", apiMethod).putOpt("params", apiParams);
	}

	@Override
	protected void onResult(JSONObject result) throws CustomApiException {
		// The message, type and subtype are each null when the server's error object leaves them
		// out.
		JSONObject error = result.optJSONObject("error");
		if (error != null) {
			CustomApiException exception = ExceptionManager.newException(CustomApiException.class,
					error.optString("message", null));
			exception.setType(error.optString("type", null));
			exception.setSubtype(error.optString("subtype", null));
			throw exception;
		}
		// The callback gets the answer's "result" object, or null when it is absent or is not an
		// object.
		getInferredCallback().onInvokeCustomApi(apiMethod, result.optJSONObject("result"), getCallbackContext(), null);
	}

	@Override
	protected void onFailure(GalnofenException exception) {
		getInferredCallback().onInvokeCustomApi(apiMethod, null, getCallbackContext(), exception);
	}
}
