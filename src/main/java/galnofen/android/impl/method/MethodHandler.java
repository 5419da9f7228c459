package galnofen.android.impl.method;

import android.net.Uri;

/**
 * Carries out the method a galnofen+pmi link names.
 */
public interface MethodHandler {
	void handle(Uri uri);
}
