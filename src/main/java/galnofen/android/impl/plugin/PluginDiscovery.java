/*
 * Builds the plugin metadata registries from the environment variables and the classes found by
 * GalnofenDiscovery. discover flattens the envars into candidate keys, turns each key into a class
 * name and a plugin name, and registers metadata for classes it finds after checking their
 * annotation, dependency class, OS range and child-safe settings; it then does the same for every
 * SystemPlugin class. Metadata is indexed by plugin name, by each directly implemented interface,
 * and in the system and preload lists the plugin manager reads. Registries are never cleared, so a
 * later discover only adds names not yet registered.
 */
package galnofen.android.impl.plugin;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import dalvik.system.DexClassLoader;
import dalvik.system.PathClassLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import galnofen.android.GalnofenException;
import galnofen.android.impl.ExceptionManager;
import galnofen.android.impl.PluginException;
import galnofen.android.impl.optout.ChildSafe;
import galnofen.android.impl.plugin.interfaces.Plugin;
import galnofen.android.impl.plugin.interfaces.SystemPlugin;
import galnofen.android.impl.services.Envars;
import galnofen.android.impl.util.JsonHelper;
import galnofen.android.impl.util.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

public class PluginDiscovery {
	private final static Logger log = new Logger(PluginDiscovery.class);
	/**
	 * Holds the live class map from GalnofenDiscovery once scanPluginClasses has run; lookups
	 * before that find nothing.
	 */
	private HashMap<String, Class<? extends Plugin>> allPlugins = new HashMap<String, Class<? extends Plugin>>();
	private final HashMap<String, PluginMetadata> pluginRegistry = new HashMap<String, PluginMetadata>();
	/**
	 * Maps an interface's fully qualified name to every registered plugin whose class directly
	 * implements it, each at most once.
	 */
	private final HashMap<String, LinkedList<PluginMetadata>> interfaceRegistry = new HashMap<String, LinkedList<PluginMetadata>>();
	private final LinkedList<PluginMetadata> preloadPlugins = new LinkedList<PluginMetadata>();
	private final LinkedList<PluginMetadata> systemPlugins = new LinkedList<PluginMetadata>();
	private PluginContext pluginContext;
	private final GalnofenDiscovery galnofenDiscovery;

	public PluginDiscovery(PluginContext pluginContext,
			GalnofenDiscovery galnofenDiscovery) throws GalnofenException {

		if (pluginContext == null && galnofenDiscovery == null) {
			ExceptionManager.newException(PluginException.class,
					"Illegal Operation, plugin context or galnofenDiscovery is null");
		}

		this.pluginContext = pluginContext;
		this.galnofenDiscovery = galnofenDiscovery;
	}

	public LinkedList<PluginMetadata> getPluginsByInterface(Class<?> clasz) {
		// When no plugin implements the interface, a new empty list is returned and not stored.
		LinkedList<PluginMetadata> list = interfaceRegistry.get(clasz.getName());
		if (list == null) {
			list = new LinkedList<PluginMetadata>();
		}
		return list;
	}

	public PluginMetadata getMetadataByName(String name) {
		return pluginRegistry.get(name);
	}

	public LinkedList<PluginMetadata> getPreloadPlugins() {
		return preloadPlugins;
	}

	public void discover() throws GalnofenException {
		log.d("#DISCOVERY START");

		Envars env = pluginContext.getEnvars();
		JSONObject envars = env.getEnvars();
		JSONObject galnofenNamespaceEnvars = envars.optJSONObject("galnofen");
		JSONObject galnofenPlugins = new JSONObject();
		// A missing galnofen namespace or plugins entry leaves an empty object, so only the
		// top-level keys are tried.
		if (galnofenNamespaceEnvars == null
				|| !galnofenNamespaceEnvars.has("plugins")) {
			galnofenPlugins = new JSONObject();
		} else {
			galnofenPlugins = galnofenNamespaceEnvars.optJSONObject("plugins");
		}
		// Keys under galnofen.plugins are lifted to the top level and the galnofen object is then
		// dropped, so plain top-level envars and plugin entries all become candidate keys.
		JSONObject flattenedEnvars = new JSONObject();
		flattenedEnvars = JsonHelper.mergeJSONObject(flattenedEnvars, envars);
		flattenedEnvars = JsonHelper.mergeJSONObject(flattenedEnvars,
				galnofenPlugins);
		flattenedEnvars.remove("galnofen"); // remove entire galnofen namespace
		// Must run before the key loop, since registration looks classes up in the map this sets.
		this.scanPluginClasses();

		JSONArray names = flattenedEnvars.names();

		if (names != null) {
			for (int i = 0; i < names.length(); i++) {
				// A key that names no plugin class is skipped; one whose checks fail throws, is
				// logged, and does not stop the other keys.
				try {
					String key = names.optString(i, "");
					discoverAndRegisterPluginMetadata(key);
				} catch (Exception e) {
					log.d(e);
				}
			}
		}

		// after registering the envars plugins, register all system plugins
		ArrayList<Class<? extends Plugin>> pluginClzs = new ArrayList<Class<? extends Plugin>>(
				galnofenDiscovery.getPluginClasses().values());
		// Runs after the envars keys, so an envars entry already registered under a system
		// plugin's name is kept and this pass returns it.
		for (Class<? extends Plugin> pluginClz : pluginClzs) {
			Class<SystemPlugin> systemPluginInterface = SystemPlugin.class;
			if (systemPluginInterface.isAssignableFrom(pluginClz)) {
				try {
					// Derives the key from the class name: FooPlugin gives Foo, then foo, which
					// discoverAndRegisterPluginMetadata turns back into FooPlugin.
					String systemPluginName = pluginClz.getSimpleName()
							.split("Plugin")[0];
					systemPluginName = Character.toLowerCase(systemPluginName.charAt(0))
							+ systemPluginName.substring(1);
					discoverAndRegisterPluginMetadata(systemPluginName);
				} catch (Exception e) {
					log.d(e);
				}
			}
		}
		log.d("#DISCOVERY END");
	}

	/**
	 * Takes the plugin classes found by the galnofen discovery.
	 */
	protected void scanPluginClasses() {
		allAvailablePlugins();
	}

	private HashMap<String, Class<? extends Plugin>> allAvailablePlugins() {
		// Shares the discovery's map rather than copying it.
		allPlugins = galnofenDiscovery.getPluginClasses();
		return allPlugins;
	}

	private LinkedList<Class<?>> getClassInterface(
			Class<? extends Plugin> pluginClass) {
		LinkedList<Class<?>> list = new LinkedList<Class<?>>();
		// getInterfaces returns only the interfaces the class itself declares, not those of
		// superclasses or superinterfaces, so only those are indexed.
		Class<?>[] interfaces = pluginClass.getInterfaces();
		for (Class<?> interfaceClass : interfaces) {
			list.add(interfaceClass);
		}
		return list;
	}

	/**
	 * Registers metadata for one envars key and returns the metadata for its plugin name, or null
	 * when no class matches. Example: "foo:bar" looks for class FooPlugin and registers it as bar;
	 * "foo" looks for FooPlugin and registers it as foo. A name already registered is not checked
	 * again and its existing metadata is returned.
	 */
	private PluginMetadata discoverAndRegisterPluginMetadata(String key)
			throws GalnofenException {
		// split envars key
		String[] keyArr = key.split(":");
		String clsName;
		String pluginName;

		// a key of the form "class:name" gives the plugin name, otherwise the
		// class part is used as plugin name too
		if (keyArr.length > 1) {
			clsName = keyArr[0];
			pluginName = keyArr[1];
		} else {
			clsName = keyArr[0];
			pluginName = keyArr[0];
		}

		// build the plugin class name
		clsName = Character.toUpperCase(clsName.charAt(0)) + clsName.substring(1)
				+ "Plugin";

		if (!pluginRegistry.containsKey(pluginName)) {
			Class<? extends Plugin> pluginClass = allPlugins.get(clsName);
			// try to find the plugin class, if found then register to
			// pluginRegistry
			if (pluginClass != null) {

				// get all the plugin interface
				LinkedList<Class<?>> pluginInterfaces = getClassInterface(pluginClass);

				// get plugin version from plugin annotation
				galnofen.android.impl.plugin.anotations.Plugin ann = pluginClass
						.getAnnotation(galnofen.android.impl.plugin.anotations.Plugin.class);
				// A class without the annotation fails the key with a PluginException.
				if (ann == null) {
					throw ExceptionManager
							.newException(
									PluginException.class,
									"Cannot find annotation galnofen.android.core.plugin.anotations.Plugin for plugin "
											+ pluginName);
				}
				String pluginVersion = ann.version();

				// If annotation show that it requires certain dependency, check
				// for it
				String depClass = ann.ensureExist();
				// A null or empty ensureExist means no dependency; otherwise the named class must
				// load from the app's own APK.
				if (depClass != null && !depClass.equals("")) {
					try {
						// using the dex classloader to load the external class
						// for verification
						Context context = pluginContext.getGalnofenContext()
								.getContext();
						// sourceDir is the path of the installed APK, which both class loaders
						// read.
						String apkName = context.getPackageManager()
								.getApplicationInfo(context.getPackageName(), 0).sourceDir;
						PathClassLoader pathClassLoader = new PathClassLoader(
								apkName, Thread.currentThread()
										.getContextClassLoader());
						// the app's private cache dir is used as the optimized
						// directory
						DexClassLoader classLoader = new DexClassLoader(
								apkName,
								new ContextWrapper(context).getCacheDir()
										.getAbsolutePath(), null,
								pathClassLoader);
						// loadClass throws when the class is absent, which is wrapped into the
						// PluginException below.
						classLoader.loadClass(depClass);
					} catch (Exception e) {
						throw ExceptionManager
								.wrapException(
										PluginException.class,
										"Plugin dependencies not resolved,  "
												+ depClass + " not found.", e);
					}
				}

				// check if the system version is between the supported range of
				// the plugin
				if (ann.minimumOSVersion() > Build.VERSION.SDK_INT
						|| Build.VERSION.SDK_INT >= ann.maximumOSVersion()) {
					// The supported range is minimum inclusive and maximum exclusive: with minimum
					// 14 and maximum 30, SDK 29 passes while 13 and 30 are rejected.
					throw ExceptionManager
							.newException(
									PluginException.class,
									"Plugin is not supported under this System version: "
											+ Build.VERSION.SDK_INT);
				}

				// check if plugin is childsafe
				ChildSafe childSafeAnn = pluginClass
						.getAnnotation(ChildSafe.class);
				// The ChildSafe annotation alone marks the plugin child-safe; its class list is
				// passed only when non-empty, otherwise null.
				boolean isChildSafe = childSafeAnn != null ? true : false;
				List<String> requiredChildSafeClasses = null;
				if (isChildSafe && childSafeAnn.childSafeClasses().length != 0) {
					requiredChildSafeClasses = Arrays
							.asList(childSafeAnn.childSafeClasses());
				}

				// construct pluginMetadata and register into the
				// pluginrRegistry
				PluginMetadata metadata = new PluginMetadata(pluginClass,
						pluginInterfaces, pluginVersion, key, pluginName,
						isChildSafe, requiredChildSafeClasses);
				pluginRegistry.put(pluginName, metadata);

				// debug log
				if (SystemPlugin.class.isAssignableFrom(pluginClass)) {
					log.d("new system plugin metadata registered: %s",
							pluginName);
				} else {
					log.d("new plugin metadata registered: %s", pluginName);
				}

				// register plugin metadata into interfaceRegistry, you can get
				// plugin metadata based on interface
				for (Class<?> clzInterface : pluginInterfaces) {
					LinkedList<PluginMetadata> interfaceList = interfaceRegistry
							.get(clzInterface.getName());
					if (interfaceList == null) {
						interfaceList = new LinkedList<PluginMetadata>();
						interfaceRegistry.put(clzInterface.getName(),
								interfaceList);
					}
					// Keeps each metadata at most once per interface list.
					if (!interfaceList.contains(metadata)) {
						interfaceList.add(metadata);
					}
				}

				// if it is a system plugin add it into systemPlugins
				if (SystemPlugin.class.isAssignableFrom(pluginClass)) {
					systemPlugins.add(metadata);
				}

				// if the plugin needed to be preload, add it into
				// preloadplugins
				if (ann.preload()) {
					// The annotation's preload flag puts the plugin on the list PluginManager
					// loads eagerly during init.
					preloadPlugins.add(metadata);
				}

			}
		}
		// Gives the existing entry for an already registered name, the new one, or null when no
		// class matched.
		return pluginRegistry.get(pluginName);
	}

	public LinkedList<PluginMetadata> getSystemPlugins() {
		return systemPlugins;
	}
}
