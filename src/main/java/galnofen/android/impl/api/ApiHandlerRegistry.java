/*
 * Maps each server method name to one handler. A later registration for the same method replaces
 * the earlier one, and a lookup of an unregistered method returns null.
 */
package galnofen.android.impl.api;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The handlers of the server methods, by method.
 */
public class ApiHandlerRegistry {
	private final ConcurrentMap<String, ApiHandler> handlers = new ConcurrentHashMap<String, ApiHandler>();

	public void registerApiHandler(ApiHandler handler) {
		handlers.put(handler.getApiMethod(), handler);
	}

	public ApiHandler getApiHandler(String method) {
		return handlers.get(method);
	}
}
