package galnofen.android.impl.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Collections;

import galnofen.android.impl.GalnofenContext;
import galnofen.android.impl.GalnofenInternal;
import galnofen.android.impl.GalnofenServices;
import galnofen.android.impl.plugin.PluginManager;
import galnofen.android.impl.plugin.callbacks.ActivityLifecycleCallback;
import galnofen.android.impl.plugin.interfaces.Plugin;

/**
 * Follows the host's activities: keeps the current one and passes each step on
 * to the loaded plugins that follow activities.
 */
public class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {
	private final GalnofenContext context;
	private final GalnofenServices services;
	private volatile Activity currentActivity;

	public ActivityLifecycleHandler(GalnofenContext context, GalnofenServices services) {
		this.context = context;
		this.services = services;
	}

	public void register(Activity activity) {
		currentActivity = activity;
		activity.getApplication().registerActivityLifecycleCallbacks(this);
	}

	public void unregister(Activity activity) {
		activity.getApplication().unregisterActivityLifecycleCallbacks(this);
	}

	public Activity getCurrentActivity() {
		return currentActivity;
	}

	private Iterable<Plugin> plugins() {
		PluginManager pluginManager = services.getPluginManager();
		return pluginManager != null ? pluginManager.getAllActivePlugin() : Collections.<Plugin> emptyList();
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		currentActivity = activity;
		context.setActivity(activity);
		for (Plugin plugin : plugins()) {
			if (plugin instanceof ActivityLifecycleCallback) {
				((ActivityLifecycleCallback) plugin).onCreate(activity, savedInstanceState);
			}
		}
	}

	@Override
	public void onActivityResumed(Activity activity) {
		currentActivity = activity;
		context.setActivity(activity);
		for (Plugin plugin : plugins()) {
			if (plugin instanceof ActivityLifecycleCallback) {
				((ActivityLifecycleCallback) plugin).onResume(activity);
			}
		}
	}

	@Override
	public void onActivityPaused(Activity activity) {
		for (Plugin plugin : plugins()) {
			if (plugin instanceof ActivityLifecycleCallback) {
				((ActivityLifecycleCallback) plugin).onPause(activity);
			}
		}
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		for (Plugin plugin : plugins()) {
			if (plugin instanceof ActivityLifecycleCallback) {
				((ActivityLifecycleCallback) plugin).onDestroy(activity);
			}
		}
		GalnofenInternal.stop(activity);
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}
}
