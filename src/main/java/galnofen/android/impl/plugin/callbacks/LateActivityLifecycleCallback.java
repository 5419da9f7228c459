package galnofen.android.impl.plugin.callbacks;

/**
 * A plugin that follows the host's activities and may be loaded after the
 * activity was created.
 */
public interface LateActivityLifecycleCallback extends ActivityLifecycleCallback {
}
