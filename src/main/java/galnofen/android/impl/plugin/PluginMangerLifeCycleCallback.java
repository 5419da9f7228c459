package galnofen.android.impl.plugin;

/**
 * Told each time the plugin manager has (re)loaded the plugins.
 */
public interface PluginMangerLifeCycleCallback {
	void onPluginManagerUpdate();
}
