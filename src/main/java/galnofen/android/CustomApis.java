package galnofen.android;

import galnofen.android.impl.GalnofenInternal;

import org.json.JSONObject;

/**
 * The app's own methods on the server.
 */
public class CustomApis {

	/**
	 * @return a command that calls the app's custom method on the server with
	 *         these parameters
	 */
	public static InvokeCustomApiCommand invokeApi(String apiMethod, JSONObject apiParams) {
		return new InvokeCustomApiCommand(GalnofenInternal.getInstance(), apiMethod, apiParams);
	}
}
