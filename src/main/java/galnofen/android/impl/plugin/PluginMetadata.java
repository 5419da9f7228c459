package galnofen.android.impl.plugin;

import java.util.LinkedList;
import java.util.List;

import galnofen.android.impl.plugin.interfaces.Plugin;

/**
 * What discovery knows of a plugin: its class, its envars key, its name and
 * whether it is child safe.
 */
public class PluginMetadata {
	private final Class<? extends Plugin> pluginClass;
	private final String key;
	private final String pluginName;
	private final boolean childSafe;

	public PluginMetadata(Class<? extends Plugin> pluginClass, LinkedList<Class<?>> interfaces, String version,
			String key, String pluginName, boolean childSafe, List<String> requiredChildSafeClasses) {
		this.pluginClass = pluginClass;
		this.key = key;
		this.pluginName = pluginName;
		this.childSafe = childSafe;
	}

	public Class<? extends Plugin> getPluginClass() {
		return pluginClass;
	}

	public String getKey() {
		return key;
	}

	public String getPluginName() {
		return pluginName;
	}

	public boolean isChildSafe() {
		return childSafe;
	}
}
