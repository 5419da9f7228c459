package galnofen.android.impl.api;

import galnofen.android.GalnofenException;

import org.json.JSONObject;

/**
 * One call of a server method and its outcome: the result, or the exception
 * when it failed.
 */
public class Api {
	private final String method;
	private final JSONObject params;
	private final JSONObject result;
	private final GalnofenException exception;

	Api(String method, JSONObject params, JSONObject result, GalnofenException exception) {
		this.method = method;
		this.params = params;
		this.result = result;
		this.exception = exception;
	}

	public String getMethod() {
		return method;
	}

	public JSONObject getParams() {
		return params;
	}

	public JSONObject getResult() {
		return result;
	}

	public GalnofenException getException() {
		return exception;
	}
}
