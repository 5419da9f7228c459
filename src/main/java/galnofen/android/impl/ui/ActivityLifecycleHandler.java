package galnofen.android.impl.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import galnofen.android.ReceiveDeepLinkDataCallback;
import galnofen.android.impl.GalnofenContext;
import galnofen.android.impl.GalnofenInternal;
import galnofen.android.impl.GalnofenServices;
import galnofen.android.impl.callback.CallbackCenter;
import galnofen.android.impl.callback.ChannelManager;
import galnofen.android.impl.plugin.PluginManager;
import galnofen.android.impl.plugin.callbacks.ActivityLifecycleCallback;
import galnofen.android.impl.plugin.callbacks.LateActivityLifecycleCallback;
import galnofen.android.impl.plugin.interfaces.Plugin;
import galnofen.android.impl.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Follows the host's activities: keeps the current one and passes each step on
 * to the loaded plugins that follow activities. Tells the app the data of the
 * link an activity is opened through, or is given as its new intent.
 */
public class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {
	private static final Logger LOGGER = new Logger(ActivityLifecycleHandler.class);
	private final GalnofenContext context;
	private final GalnofenServices services;
	private volatile Activity currentActivity;
	/** The game's activity, the one the SDK runs for, and the state it was created with once it is. */
	private Activity gameActivity;
	private volatile boolean gameCreated;
	private volatile Bundle gameState;
	/** The data of the last link, kept until the app has a callback for it. */
	private static JSONObject deepLinkData;
	/**
	 * The intents already looked at for a link. An activity's intent is looked
	 * at when it resumes: one given a new intent (singleTop, singleTask) keeps
	 * it with setIntent before it resumes, as Android's documentation advises
	 * and Unity's player activity does.
	 */
	private static final Set<Intent> seenIntents = Collections.newSetFromMap(new WeakHashMap<Intent, Boolean>());

	public ActivityLifecycleHandler(GalnofenContext context, GalnofenServices services) {
		this.context = context;
		this.services = services;
	}

	public void register(Activity activity) {
		currentActivity = activity;
		gameActivity = activity;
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

	/**
	 * Gives a plugin loaded after the game's activity was created that creation,
	 * when it may be loaded late.
	 */
	public void onPluginLoad(Plugin plugin) {
		if (gameCreated && plugin instanceof LateActivityLifecycleCallback) {
			((LateActivityLifecycleCallback) plugin).onCreate(gameActivity, gameState);
		}
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		currentActivity = activity;
		context.setActivity(activity);
		if (activity == gameActivity) {
			gameState = savedInstanceState;
			gameCreated = true;
		}
		for (Plugin plugin : plugins()) {
			if (plugin instanceof ActivityLifecycleCallback) {
				((ActivityLifecycleCallback) plugin).onCreate(activity, savedInstanceState);
			}
		}
		if (savedInstanceState != null) {
			// made again: its link was told before
			seenIntents.add(activity.getIntent());
		}
	}

	/**
	 * Gives the app the link, under "link", and its query parameters.
	 */
	private static synchronized void receiveDeepLink(Uri link) {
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
		deepLinkData = data;
		handDeepLinkData();
	}

	/**
	 * Hands the last link's data, once, to the app's ReceiveDeepLinkDataCallbacks
	 * if it has one yet: a game adds its callbacks after its activity is created.
	 */
	public static synchronized void handDeepLinkData() {
		for (Object callback : ChannelManager.getAppChannel().getCallbacks()) {
			if (deepLinkData != null && callback instanceof ReceiveDeepLinkDataCallback) {
				CallbackCenter.fanOut(ReceiveDeepLinkDataCallback.class, ChannelManager.getAppChannel())
						.onDeepLinkDataReceive(deepLinkData);
				deepLinkData = null;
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
		Intent intent = activity.getIntent();
		if (intent != null && seenIntents.add(intent) && Intent.ACTION_VIEW.equals(intent.getAction())
				&& intent.getData() != null) {
			receiveDeepLink(intent.getData());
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
