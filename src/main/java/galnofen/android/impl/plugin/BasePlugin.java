package galnofen.android.impl.plugin;

import android.app.Activity;
import android.os.Bundle;

import galnofen.android.impl.GalnofenContext;
import galnofen.android.impl.GalnofenServices;
import galnofen.android.impl.api.ApiManager;
import galnofen.android.impl.callback.CallbackCenter;
import galnofen.android.impl.plugin.interfaces.Plugin;
import galnofen.android.impl.util.JsonHelper;
import galnofen.android.impl.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the plugins: their envars, services and storage, and no-op activity
 * lifecycle methods.
 */
public abstract class BasePlugin implements Plugin {
	private PluginContext pluginContext;
	private PluginMetadata metadata;

	void attach(PluginContext pluginContext, PluginMetadata metadata) {
		this.pluginContext = pluginContext;
		this.metadata = metadata;
	}

	@Override
	public void init() {
	}

	@Override
	public JSONObject getDefaultEnvars() throws JSONException {
		return null;
	}

	/**
	 * @return the plugin's envars: its defaults overlaid with its section of the
	 *         envars, at the top level or under galnofen.plugins; never null
	 */
	public JSONObject getEnvars() {
		JSONObject envars = new JSONObject();
		try {
			envars = JsonHelper.mergeJSONObject(envars, getDefaultEnvars());
		} catch (JSONException e) {
			// no defaults then
		}
		JSONObject all = pluginContext.getEnvars().getEnvars();
		String key = metadata.getKey();
		envars = JsonHelper.mergeJSONObject(envars, all.optJSONObject(key));
		return JsonHelper.mergeJSONObject(envars,
				JsonHelper.traverse(all, "galnofen", "plugins", key).asJSONObject(null));
	}

	/**
	 * @return whether the plugin's envars leave it enabled, as they do unless
	 *         they say "enabled": false
	 */
	@Override
	public boolean isEnabled() {
		return getEnvars().optBoolean("enabled", true);
	}

	@Override
	public String getName() {
		return metadata.getPluginName();
	}

	public Logger.LogLevel getLogLevel() {
		return Logger.LogLevel.valueOf(getEnvars().optString("logLevel", Logger.LogLevel.Info.name()));
	}

	public GalnofenContext getGalnofenContext() {
		return pluginContext.getGalnofenContext();
	}

	public GalnofenServices getGalnofenServices() {
		return pluginContext.getGalnofenServices();
	}

	public CallbackCenter getCallbackCenter() {
		return getGalnofenServices().getCallbackCenter();
	}

	public ApiManager getApiManager() {
		return getGalnofenServices().getApiManager();
	}

	public void save(String key, String value) {
		getGalnofenServices().getStore().save(key, value, this);
	}

	public void remove(String key) {
		getGalnofenServices().getStore().remove(key, this);
	}

	public void onCreate(Activity activity, Bundle savedInstanceState) {
	}

	public void onResume(Activity activity) {
	}

	public void onRestart(Activity activity) {
	}

	public void onPause(Activity activity) {
	}

	public void onDestroy(Activity activity) {
	}

	public boolean onBackPressed(Activity activity) {
		return false;
	}
}
