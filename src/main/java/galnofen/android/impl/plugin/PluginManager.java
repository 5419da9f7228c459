/*
 * Owns loaded plugin instances and rebuilds the plugin set on envars load, envars update and
 * opt-out change. Each of those callbacks funnels into init on the main thread, which drops cached
 * plugins that are not child-safe when the age rating is Child, runs discovery, eagerly loads
 * system and preload plugins, and then always notifies the PluginMangerLifeCycleCallback on the
 * system channel. Plugins are created lazily by name through PluginLoader and kept in a cache that
 * serves later lookups.
 */
package galnofen.android.impl.plugin;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

import galnofen.android.AgeRating;
import galnofen.android.GalnofenException;
import galnofen.android.impl.ExceptionManager;
import galnofen.android.impl.GalnofenContext;
import galnofen.android.impl.GalnofenServices;
import galnofen.android.impl.OptOutChangeCallback;
import galnofen.android.impl.PluginException;
import galnofen.android.impl.callback.Channel;
import galnofen.android.impl.module.ModuleManager;
import galnofen.android.impl.plugin.callbacks.EnvarsLifecycleCallback;
import galnofen.android.impl.plugin.interfaces.Plugin;
import galnofen.android.impl.util.Logger;

public class PluginManager implements EnvarsLifecycleCallback,
		OptOutChangeCallback {
	private static Logger LOGGER = new Logger(PluginManager.class, "PLUGIN");
	private PluginDiscovery pluginDiscovery;
	/**
	 * Maps plugin name to its loaded instance; an entry is added only after the plugin loaded and
	 * reported itself enabled.
	 */
	private HashMap<String, Plugin> pluginCache = new HashMap<String, Plugin>();
	private PluginContext pluginContext;

	public PluginManager(GalnofenContext context, GalnofenServices services,
			GalnofenDiscovery galnofenDiscovery, ModuleManager moduleManager)
			throws GalnofenException {
		this.pluginContext = new PluginContext(context, services, moduleManager);
		pluginDiscovery = new PluginDiscovery(this.pluginContext, galnofenDiscovery);
	}

	public synchronized void init() {
		// the plugins the loader would not load under the age rating are used no more
		if (pluginContext.getGalnofenContext().getCurrentAgeRating() == AgeRating.Child) {
			// Iterates a copy of the keys because entries are removed from the cache inside the
			// loop, and each removed plugin is also taken off the system channel.
			for (String name : new ArrayList<String>(pluginCache.keySet())) {
				if (!pluginDiscovery.getMetadataByName(name).isChildSafe()) {
					pluginContext.getGalnofenServices().getCallbackCenter().getChannelManager()
							.getSystemChannel().remove(pluginCache.remove(name));
				}
			}
		}
		try {
			// Discovery and preload errors are logged, and the finally block still notifies
			// listeners.
			pluginDiscovery.discover();
			preloadPlugins();
		} catch (GalnofenException e) {
			LOGGER.d(e);
		} finally {

			Channel systemCh = pluginContext.getGalnofenServices()
					.getCallbackCenter().getChannelManager().getSystemChannel();
			PluginMangerLifeCycleCallback callback = pluginContext
					.getGalnofenServices().getCallbackCenter()
					.getCallback(PluginMangerLifeCycleCallback.class, systemCh);
			callback.onPluginManagerUpdate();
		}
	}

	public <T extends Plugin> LinkedList<T> getPlugins(Class<? extends T> type)
			throws GalnofenException {

		// Candidates are the plugins whose class directly implements the type; each is loaded or
		// taken from the cache, and disabled or failing ones are left out.
		final LinkedList<PluginMetadata> metas = pluginDiscovery
				.getPluginsByInterface(type);
		final LinkedList<T> plugins = new LinkedList<T>();

		for (final PluginMetadata meta : metas) {
			try {
				T plugin = getPlugin(meta.getPluginName());
				// isEnabled is checked again here because getPlugin returns cached plugins without
				// re-checking.
				if (plugin != null && plugin.isEnabled()) {
					plugins.add(plugin);
				}
			} catch (Exception e) {
				LOGGER.d(e);
			}
		}

		return plugins;
	}

	/**
	 * Returns the cached plugin for name, loading it on first request. Unknown names, loader
	 * failures and disabled plugins all surface as a PluginException carrying the name; a
	 * successful load is cached and reported to the activity lifecycle handler.
	 */
	public <T extends Plugin> T getPlugin(String name) throws PluginException {
		T plugin = null;
		try {
			if (!pluginCache.containsKey(name)) {
				// try to get it from cache again
				plugin = (T) pluginCache.get(name);
				// if still cannot get, then load it
				if (plugin == null) {
					PluginMetadata meta = pluginDiscovery.getMetadataByName(name);
					if (meta == null) {
						throw ExceptionManager.newException(
								PluginException.class, "Failed " + name + " ");
					}
					plugin = (T) getPlugin(meta);
					if (plugin == null) {
						throw ExceptionManager.newException(
								PluginException.class, "Failed : " + name + " ");
					}
					if (!plugin.isEnabled()) {
						throw ExceptionManager.newException(
								PluginException.class,
								"Failed. Plugin is disabled : " + name + " ");
					}
					pluginCache.put(name, plugin);
					LOGGER.d("plugin loaded: %s", name);
					// Fires only for a fresh load, once per cached instance.
					pluginContext.getGalnofenServices().getActivityLifecycleHandler().onPluginLoad(plugin);
				}
			}
			return (T) pluginCache.get(name);
		} catch (Exception e) {
			LOGGER.d(e);
			throw ExceptionManager.newException(PluginException.class, "Failed "
					+ name + " ");
		}
	}

	@SuppressWarnings("unchecked")
	protected <T extends Plugin> T getPlugin(PluginMetadata pluginMetadata) {
		GalnofenContext context = pluginContext.getGalnofenContext();
		// Child-safe loading is demanded only when the current age rating is Child.
		final boolean childSafeRequired = context.getCurrentAgeRating() == AgeRating.Child ? true
				: false;
		PluginLoader<T> loader = new PluginLoader<T>(pluginMetadata,
				pluginContext, childSafeRequired);
		// The loader runs synchronously on the calling thread; a load it reports as failed yields
		// null.
		loader.run();
		return loader.pluginLoaded() ? loader.getPlugin() : null;
	}

	public PluginContext getPluginContext() {
		return this.pluginContext;
	}

	public void preloadPlugins() {
		// System plugins load before preload plugins; one that fails is logged and the rest still
		// load.
		for (PluginMetadata meta : pluginDiscovery.getSystemPlugins()) {
			try {
				getPlugin(meta.getPluginName());
			} catch (GalnofenException e) {
				LOGGER.d(e);
			}
		}
		for (PluginMetadata meta : pluginDiscovery.getPreloadPlugins()) {
			try {
				getPlugin(meta.getPluginName());
			} catch (GalnofenException e) {
				LOGGER.d(e);
			}
		}
	}

	public LinkedList<Plugin> getAllActivePlugin() {
		LinkedList<Plugin> activePlugins = new LinkedList<Plugin>();
		// Covers only plugins already loaded into the cache.
		for (Plugin plugin : this.pluginCache.values()) {
			if (plugin.isEnabled()) {
				activePlugins.add(plugin);
			}
		}
		return activePlugins;
	}

	@Override
	public synchronized void onEnvarsUpdate() {
		initOnUIThread();
	}

	@Override
	public synchronized void onEnvarsLoad() {
		initOnUIThread();
	}

	@Override
	public synchronized void onOptOutChange() {
		initOnUIThread();
	}

	private void initOnUIThread() {
		// On the main thread init runs at once; from any other thread it is posted to the plugin
		// context's callback handler and runs later, so the caller does not wait for it.
		if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
			init();
		} else {
			Handler handler = pluginContext.getCallbackHandler();
			handler.post(new Runnable() {
				@Override
				public void run() {
					init();
				}
			});
		}
	}

}
