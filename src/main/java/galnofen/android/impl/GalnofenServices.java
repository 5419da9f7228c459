/*
 * Builds and holds the services that one start of the SDK shares, and wires them together: the
 * store, the callback center and the API handler registry are each made once and handed to the
 * services that need them. The plugin manager is not made here; it arrives later through
 * setPluginManager, so getPluginManager returns null until then.
 */
package galnofen.android.impl;

import galnofen.android.impl.api.ApiHandlerRegistry;
import galnofen.android.impl.api.ApiManager;
import galnofen.android.impl.callback.CallbackCenter;
import galnofen.android.impl.method.MethodHandlerRegistry;
import galnofen.android.impl.optout.OptOut;
import galnofen.android.impl.plugin.PluginManager;
import galnofen.android.impl.services.CheckList;
import galnofen.android.impl.services.Envars;
import galnofen.android.impl.services.Store;
import galnofen.android.impl.task.TaskRunner;
import galnofen.android.impl.ui.ActivityLifecycleHandler;

/**
 * The services of one start of the SDK.
 */
public class GalnofenServices {
	private final Store store;
	private final CheckList checkList;
	/**
	 * Made in its field initializer, which runs before the constructor body, so it already exists
	 * when it is handed to Envars and OptOut.
	 */
	private final CallbackCenter callbackCenter = new CallbackCenter();
	/**
	 * When a call comes with no handler of its own, ApiManager looks up the method's handler here.
	 */
	private final ApiHandlerRegistry apiHandlerRegistry = new ApiHandlerRegistry();
	private final Envars envars;
	private final ApiManager apiManager;
	private final TaskRunner taskRunner = new TaskRunner();
	private final ActivityLifecycleHandler activityLifecycleHandler;
	private PluginManager pluginManager;
	private final MethodHandlerRegistry methodHandlerRegistry = new MethodHandlerRegistry();
	private final OptOut optOut;

	/**
	 * The store is the same one the context was given, so values kept through either are kept in
	 * one place. ApiManager receives this object before the constructor ends, and its constructor
	 * only keeps the reference.
	 */
	public GalnofenServices(GalnofenContext context, Store store) {
		this.store = store;
		this.checkList = new CheckList(store);
		// Starts from the configuration's bundled envars. ApiManager later updates them from
		// server answers and reads the server address from them.
		this.envars = new Envars(context.getConfiguration().getBundledEnvars(), store, callbackCenter);
		this.apiManager = new ApiManager(context, this);
		this.activityLifecycleHandler = new ActivityLifecycleHandler(context, this);
		this.optOut = new OptOut(store, callbackCenter);
	}

	public Store getStore() {
		return store;
	}

	public CheckList getCheckList() {
		return checkList;
	}

	public CallbackCenter getCallbackCenter() {
		return callbackCenter;
	}

	public ApiHandlerRegistry getApiHandlerRegistry() {
		return apiHandlerRegistry;
	}

	public Envars getEnvars() {
		return envars;
	}

	public ApiManager getApiManager() {
		return apiManager;
	}

	public TaskRunner getTaskrunner() {
		return taskRunner;
	}

	public ActivityLifecycleHandler getActivityLifecycleHandler() {
		return activityLifecycleHandler;
	}

	public OptOut getOptOut() {
		return optOut;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public MethodHandlerRegistry getMethodHandlerRegistry() {
		return methodHandlerRegistry;
	}

	/**
	 * Package-private so that only GalnofenInternal can set it, which it does during start after
	 * building the plugin manager from the scanned discovery.
	 */
	void setPluginManager(PluginManager pluginManager) {
		this.pluginManager = pluginManager;
	}
}
