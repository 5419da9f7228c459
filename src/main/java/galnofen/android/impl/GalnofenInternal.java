package galnofen.android.impl;

import android.app.Activity;

import galnofen.android.Configuration;
import galnofen.android.GalnofenException;
import galnofen.android.impl.module.Module;
import galnofen.android.impl.module.ModuleManager;
import galnofen.android.impl.plugin.GalnofenDiscovery;
import galnofen.android.impl.plugin.PluginManager;
import galnofen.android.impl.plugin.PluginMangerLifeCycleCallback;
import galnofen.android.impl.services.Store;
import galnofen.android.impl.util.Logger;

/**
 * The SDK as one whole. The host starts it from its activity's onCreate, before
 * super.onCreate, with {@link #init(Activity, Configuration)}; it runs until
 * that activity is destroyed.
 */
public class GalnofenInternal implements PluginMangerLifeCycleCallback {
	private static final Logger LOGGER = new Logger(GalnofenInternal.class);
	private static volatile GalnofenInternal instance;
	private final Activity activity;
	private final GalnofenContext galnofenContext;
	private final GalnofenServices galnofenServices;
	private ModuleManager moduleManager;
	private PluginManager pluginManager;
	private volatile boolean ready;

	private GalnofenInternal(Activity activity, Configuration configuration) {
		this.activity = activity;
		Store store = new Store(activity);
		galnofenContext = new GalnofenContext(activity, configuration, store);
		galnofenServices = new GalnofenServices(galnofenContext, store);
	}

	/**
	 * Starts the SDK for the host's activity; a start for the activity it runs
	 * for already does nothing, one for a new activity starts it anew.
	 */
	public static synchronized GalnofenInternal init(Activity activity, Configuration configuration) {
		if (instance != null && instance.activity == activity) {
			return instance;
		}
		if (instance != null) {
			instance.stop();
		}
		instance = new GalnofenInternal(activity, configuration);
		instance.start();
		return instance;
	}

	private void start() {
		LOGGER.i("Starting for app %s", galnofenContext.getConfiguration().getAppId());
		try {
			GalnofenDiscovery discovery = new GalnofenDiscovery(activity);
			discovery.scan();
			moduleManager = new ModuleManager(discovery);
			pluginManager = new PluginManager(galnofenContext, galnofenServices, discovery, moduleManager);
			galnofenServices.setPluginManager(pluginManager);
			galnofenServices.getCallbackCenter().addCallbackToSystemChannel(pluginManager);
			galnofenServices.getCallbackCenter().addCallbackToSystemChannel(this);
			galnofenServices.getActivityLifecycleHandler().register(activity);
			moduleManager.boot(this);
			galnofenServices.getEnvars().load();
			galnofenServices.getApiManager().start();
		} catch (GalnofenException e) {
			LOGGER.e("Start failed", e);
		}
	}

	private void stop() {
		ready = false;
		galnofenServices.getActivityLifecycleHandler().unregister(activity);
		galnofenServices.getApiManager().stop();
	}

	/**
	 * Stops the SDK when the activity it was started for is destroyed.
	 */
	public static synchronized void stop(Activity activity) {
		if (instance != null && instance.activity == activity) {
			instance.stop();
			instance = null;
		}
	}

	public static GalnofenInternal getInstance() {
		return instance;
	}

	/**
	 * @return whether the SDK has started and loaded its plugins
	 */
	public static boolean isReady() {
		GalnofenInternal galnofen = instance;
		return galnofen != null && galnofen.ready;
	}

	@Override
	public void onPluginManagerUpdate() {
		ready = true;
	}

	public GalnofenContext getGalnofenContext() {
		return galnofenContext;
	}

	public GalnofenServices getGalnofenServices() {
		return galnofenServices;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public <T extends Module> T getModule(Class<T> cls) throws ModuleNotFoundException {
		return moduleManager.getModule(cls);
	}
}
