/*
 * Makes one instance of each module class that discovery found, keyed by the name discovery gives
 * it. It boots them all and then hands them out by class. A module that cannot be made is left
 * out, while one whose boot fails is kept.
 */
package galnofen.android.impl.module;

import java.util.HashMap;
import java.util.Map;

import galnofen.android.impl.ExceptionManager;
import galnofen.android.impl.GalnofenInternal;
import galnofen.android.impl.ModuleNotFoundException;
import galnofen.android.impl.plugin.GalnofenDiscovery;
import galnofen.android.impl.util.Logger;

/**
 * The modules discovery found, by simple class name.
 */
public class ModuleManager {
	private static final Logger LOGGER = new Logger(ModuleManager.class);
	private final Map<String, Module> modules = new HashMap<String, Module>();

	public ModuleManager(GalnofenDiscovery discovery) {
		for (Map.Entry<String, Class<? extends Module>> entry : discovery.getModuleClasses().entrySet()) {
			try {
				// Uses the public no-argument constructor. A class without one, or whose
				// constructor throws, is logged and left out, so getModule later throws
				// ModuleNotFoundException for it.
				modules.put(entry.getKey(), entry.getValue().getConstructor().newInstance());
			} catch (Exception e) {
				LOGGER.w("Cannot make module " + entry.getKey(), e);
			}
		}
	}

	public void boot(GalnofenInternal galnofen) {
		// Modules boot in the HashMap's order, not discovery's order. A module whose boot throws
		// is logged but stays in the map, and getModule still returns it.
		for (Module module : modules.values()) {
			try {
				module.boot(galnofen);
			} catch (Exception e) {
				LOGGER.w("Cannot boot module " + module.getClass().getSimpleName(), e);
			}
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends Module> T getModule(Class<T> cls) throws ModuleNotFoundException {
		// Lookup is by simple class name, so a module is found only if discovery keyed it by that
		// name.
		Module module = modules.get(cls.getSimpleName());
		if (module == null) {
			throw ExceptionManager.newException(ModuleNotFoundException.class, cls.getSimpleName());
		}
		return (T) module;
	}
}
