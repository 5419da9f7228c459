/*
 * Maps method names to their handlers so that MethodRouter can look them up. Registering a name
 * again replaces its handler, and an unknown name gives null.
 */
package galnofen.android.impl.method;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The handlers of the methods galnofen+pmi links name, by method.
 */
public class MethodHandlerRegistry {
	private final ConcurrentMap<String, MethodHandler> handlers = new ConcurrentHashMap<String, MethodHandler>();

	public void registerMethodHandler(String method, MethodHandler handler) {
		handlers.put(method, handler);
	}

	public MethodHandler getMethodHandler(String method) {
		return handlers.get(method);
	}
}
