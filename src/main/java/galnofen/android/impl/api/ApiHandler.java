package galnofen.android.impl.api;

/**
 * Handles the outcome of the calls to one server method.
 */
public interface ApiHandler {
	String getApiMethod();

	/**
	 * @return whether calls to the method are kept until the server has them,
	 *         across starts
	 */
	boolean isPersistent();

	void handleResponse(Api api, ApiPayload apiPayload);

	void handleFailure(Api api, ApiPayload apiPayload);

	/**
	 * @return the request to send again when the server could not be reached,
	 *         or null to give it up
	 */
	ApiRequest handleRetry(ApiPayload apiPayload);
}
