/*
 * Bundles what a plugin is given: the SDK context and services, the envars reached through those
 * services, and one handler bound to the main looper for posting callbacks.
 */
package galnofen.android.impl.plugin;

import android.os.Handler;
import android.os.Looper;

import galnofen.android.impl.GalnofenContext;
import galnofen.android.impl.GalnofenServices;
import galnofen.android.impl.module.ModuleManager;
import galnofen.android.impl.services.Envars;

/**
 * What plugins are given.
 */
public class PluginContext {
	private final GalnofenContext galnofenContext;
	private final GalnofenServices galnofenServices;
	/**
	 * Each PluginContext makes its own handler, and posts to it run on the main thread whichever
	 * thread built the context.
	 */
	private final Handler callbackHandler = new Handler(Looper.getMainLooper());

	public PluginContext(GalnofenContext galnofenContext, GalnofenServices galnofenServices,
			ModuleManager moduleManager) {
		this.galnofenContext = galnofenContext;
		this.galnofenServices = galnofenServices;
	}

	public GalnofenContext getGalnofenContext() {
		return galnofenContext;
	}

	public GalnofenServices getGalnofenServices() {
		return galnofenServices;
	}

	public Envars getEnvars() {
		return galnofenServices.getEnvars();
	}

	/**
	 * @return a handler on the main thread
	 */
	public Handler getCallbackHandler() {
		return callbackHandler;
	}
}
