package galnofen.android.impl.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request on its way to the server with its retry state: what the api manager
 * keeps for persistent methods.
 */
public class ApiPayload {
	static final int DEFAULT_ATTEMPTS = 3;
	private ApiRequest request;
	private final ApiRetry retry;

	ApiPayload(ApiRequest request, int attemptsRemaining) {
		this.request = request;
		this.retry = new ApiRetry(attemptsRemaining);
	}

	public ApiRequest getRequest() {
		return request;
	}

	void setRequest(ApiRequest request) {
		this.request = request;
	}

	public ApiRetry getRetry() {
		return retry;
	}

	JSONObject toJson() throws JSONException {
		return request.toJson().put("attemptsRemaining", retry.getAttemptsRemaining());
	}

	static ApiPayload fromJson(JSONObject json) {
		return new ApiPayload(ApiRequest.fromJson(json), json.optInt("attemptsRemaining", DEFAULT_ATTEMPTS));
	}
}
