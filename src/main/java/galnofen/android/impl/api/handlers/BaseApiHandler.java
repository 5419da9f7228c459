package galnofen.android.impl.api.handlers;

import galnofen.android.impl.api.ApiHandler;
import galnofen.android.impl.api.ApiPayload;
import galnofen.android.impl.api.ApiRequest;

/**
 * A handler whose calls are not kept, and are sent again while attempts
 * remain.
 */
public abstract class BaseApiHandler implements ApiHandler {

	public BaseApiHandler() {
	}

	@Override
	public boolean isPersistent() {
		return false;
	}

	@Override
	public ApiRequest handleRetry(ApiPayload apiPayload) {
		int attempts = apiPayload.getRetry().getAttemptsRemaining();
		if (attempts <= 0) {
			return null;
		}
		apiPayload.getRetry().setAttemptsRemaining(attempts - 1);
		return apiPayload.getRequest();
	}
}
