/*
 * Scans the app's dex files for framework plugin and module classes and collects them by simple
 * class name. scan must run before the two getters are useful; they return the live maps that scan
 * fills. Plugin classes are kept only when they carry the Plugin annotation, module classes only
 * when they implement Module.
 */
package galnofen.android.impl.plugin;

import android.content.Context;

import dalvik.system.DexFile;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;

import galnofen.android.GalnofenException;
import galnofen.android.impl.ExceptionManager;
import galnofen.android.impl.dx.MultiDexUtils;
import galnofen.android.impl.module.Module;
import galnofen.android.impl.plugin.interfaces.Plugin;
import galnofen.android.impl.util.Logger;

public class GalnofenDiscovery {

	/**
	 * Keyed by simple class name, so classes with the same simple name in different packages
	 * overwrite each other and the last one scanned wins.
	 */
	private final HashMap<String, Class<? extends Plugin>> pluginClasses = new HashMap<String, Class<? extends Plugin>>();
	private final HashMap<String, Class<? extends Module>> moduleClasses = new HashMap<String, Class<? extends Module>>();
	private final Logger log = new Logger(GalnofenDiscovery.class);
	private final String PLUGINS_BASE_PACKAGENAME = "galnofen.android.impl.plugins";
	private final String MODULES_BASE_PACKAGENAME = "galnofen.android.impl.modules";
	private final Context context;

	public GalnofenDiscovery(Context context) {
		this.context = context;
	}

	public void scan() {

		try {
			final List<String> sources = MultiDexUtils.getSourcePaths(context);
			final ClassLoader classLoader = context.getClassLoader();
			log.v("Found %d dex files", sources.size());
			for (String source : sources) {
				final DexFile dexFile;
				// Zip sources go through loadDex, which writes its optimized output next to the
				// source as the source path plus ".tmp"; other paths are opened directly.
				if (source.endsWith(".zip")) {
					dexFile = DexFile.loadDex(source, source + ".tmp", 0);
				} else {
					dexFile = new DexFile(source);
				}

				final Enumeration<String> entries = dexFile.entries();
				try {
					while (entries.hasMoreElements()) {
						// Each entry gets its own try, so a class that fails to load or link is
						// logged and skipped without stopping the scan.
						try {
							final String entryName = entries.nextElement();
							if (entryName
									.startsWith(PLUGINS_BASE_PACKAGENAME)) {
								@SuppressWarnings("unchecked")
								final Class<Plugin> cls = (Class<Plugin>) classLoader
										.loadClass(entryName);
								final galnofen.android.impl.plugin.anotations.Plugin ann = cls
										.getAnnotation(galnofen.android.impl.plugin.anotations.Plugin.class);
								if (ann != null) {
									pluginClasses.put(cls.getSimpleName(), cls);
								}

							} else if (entryName
									.startsWith(MODULES_BASE_PACKAGENAME)) {
								final Class<Module> moduleInterface = Module.class;
								@SuppressWarnings("unchecked")
								final Class<Module> cls = (Class<Module>) classLoader
										.loadClass(entryName);
								// Only classes assignable to Module are kept, so other classes in
								// the modules package are ignored.
								if (moduleInterface.isAssignableFrom(cls)) {
									moduleClasses
											.put(cls.getSimpleName(), cls);
								}
							}
						} catch (Throwable e) {
							log.d(e);
						}
					}
				} catch (Exception e) {
					throw ExceptionManager.newException(
							GalnofenException.class, e);
				} finally {
					// Closed after each file even when entry processing throws.
					dexFile.close();
				}
			}
		} catch (Exception e) {
			// Any failure, including the wrapped error from an entry loop, is only logged; classes
			// found before it stay in the maps.
			log.w("Error when scaning plugins %s", e);
		}
	}

	public HashMap<String, Class<? extends Plugin>> getPluginClasses() {
		return pluginClasses;
	}

	public HashMap<String, Class<? extends Module>> getModuleClasses() {
		return moduleClasses;
	}

}
