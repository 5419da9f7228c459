package galnofen.android.impl.plugin;

import galnofen.android.impl.util.Logger;

/**
 * Loads one plugin: makes it, gives it its context, initialises it and adds it
 * to the system channel. A plugin that is not child safe is not loaded when
 * child safety is required, nor one that fails, such as one whose outside SDK
 * is missing.
 */
public class PluginLoader<T> implements Runnable {
	private static final Logger LOGGER = new Logger(PluginLoader.class, "PLUGIN");
	private final PluginMetadata metadata;
	private final PluginContext pluginContext;
	private final boolean childSafeRequired;
	private T plugin;

	public PluginLoader(PluginMetadata metadata, PluginContext pluginContext, boolean childSafeRequired) {
		this.metadata = metadata;
		this.pluginContext = pluginContext;
		this.childSafeRequired = childSafeRequired;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void run() {
		if (childSafeRequired && !metadata.isChildSafe()) {
			LOGGER.i("Plugin %s is not child safe: not loaded", metadata.getPluginName());
			return;
		}
		try {
			BasePlugin basePlugin = (BasePlugin) metadata.getPluginClass().getConstructor().newInstance();
			basePlugin.attach(pluginContext, metadata);
			basePlugin.init();
			pluginContext.getGalnofenServices().getCallbackCenter().addCallbackToSystemChannel(basePlugin);
			plugin = (T) basePlugin;
		} catch (Throwable e) {
			LOGGER.w("Cannot load plugin " + metadata.getPluginName(), e);
		}
	}

	public boolean pluginLoaded() {
		return plugin != null;
	}

	public T getPlugin() {
		return plugin;
	}
}
