package galnofen.android.impl.plugin.callbacks;

import android.app.Activity;
import android.os.Bundle;

/**
 * A plugin that follows the host's activities.
 */
public interface ActivityLifecycleCallback {
	void onCreate(Activity activity, Bundle savedInstanceState);

	void onResume(Activity activity);

	void onPause(Activity activity);

	void onDestroy(Activity activity);
}
