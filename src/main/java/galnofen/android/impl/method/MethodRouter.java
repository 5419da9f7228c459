package galnofen.android.impl.method;

import android.net.Uri;

/**
 * Routes a galnofen+pmi link, galnofen+pmi://&lt;method&gt;?&lt;parameters&gt;, to
 * the handler of its method.
 */
public class MethodRouter {
	private static final String SCHEME = "galnofen+pmi";

	/**
	 * @throws IllegalArgumentException when the link is not a galnofen+pmi one
	 *             or no handler has its method
	 */
	public static void routePmi(Uri uri, MethodHandlerRegistry registry) {
		if (!SCHEME.equals(uri.getScheme())) {
			throw new IllegalArgumentException("Not a " + SCHEME + " link: " + uri);
		}
		MethodHandler handler = registry.getMethodHandler(uri.getHost());
		if (handler == null) {
			throw new IllegalArgumentException("No handler for " + uri);
		}
		handler.handle(uri);
	}
}
