package galnofen.android.impl.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;

import galnofen.android.ReceiveDeepLinkDataCallback;
import galnofen.android.impl.GalnofenContext;
import galnofen.android.impl.GalnofenInternal;
import galnofen.android.impl.GalnofenServices;
import galnofen.android.impl.plugin.PluginManager;
import galnofen.android.impl.plugin.callbacks.ActivityLifecycleCallback;
import galnofen.android.impl.plugin.interfaces.Plugin;
import galnofen.android.impl.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Follows the host's activities: keeps the current one and passes each step on
 * to the loaded plugins that follow activities. Tells the app the data of the
 * link an activity is opened through.
 */
public class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {
	private static final Logger LOGGER = new Logger(ActivityLifecycleHandler.class);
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
		Intent intent = activity.getIntent();
		if (savedInstanceState == null && intent != null && Intent.ACTION_VIEW.equals(intent.getAction())
				&& intent.getData() != null) {
			receiveDeepLink(intent.getData());
		}
	}

	/**
	 * Gives the app the link, under "link", and its query parameters.
	 */
	private void receiveDeepLink(Uri link) {
		JSONObject data = new JSONObject();
		try {
			if (link.isHierarchical()) {
				for (String name : link.getQueryParameterNames()) {
					data.put(name, link.getQueryParameter(name));
				}
			}
			data.put("link", link.toString());
		} catch (JSONException e) {
			LOGGER.e(e);
		}
		services.getCallbackCenter().getCallback(ReceiveDeepLinkDataCallback.class).onDeepLinkDataReceive(data);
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
