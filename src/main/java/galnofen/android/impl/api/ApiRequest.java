/*
 * Holds the name of a server method and its parameters, and writes them to and reads them from
 * JSON as {"method": ..., "params": {...}}.
 */
package galnofen.android.impl.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A call to a server method, as it is sent and kept.
 */
public class ApiRequest {
	private final String method;
	private final JSONObject params;

	public ApiRequest(String method, JSONObject params) {
		this.method = method;
		// Null params become an empty object, so a request read back without "params" still has an
		// object to hand out and to write.
		this.params = params == null ? new JSONObject() : params;
	}

	public String getMethod() {
		return method;
	}

	public JSONObject getParams() {
		return params;
	}

	JSONObject toJson() throws JSONException {
		return new JSONObject().put("method", method).put("params", params);
	}

	static ApiRequest fromJson(JSONObject json) {
		return new ApiRequest(json.optString("method"), json.optJSONObject("params"));
	}
}
