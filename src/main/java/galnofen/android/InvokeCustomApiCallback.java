package galnofen.android;

import org.json.JSONObject;

/**
 * Receives the result of an app's custom server API, or why it failed.
 */
public interface InvokeCustomApiCallback extends Callback {
	void onInvokeCustomApi(String apiMethod, JSONObject result, CallbackContext callbackContext,
			GalnofenException exception);
}
