package galnofen.android.impl.services;

import galnofen.android.DetectEnvarsCargoChangeCallback;
import galnofen.android.impl.callback.CallbackCenter;
import galnofen.android.impl.plugin.callbacks.EnvarsLifecycleCallback;
import galnofen.android.impl.util.JsonHelper;
import galnofen.android.impl.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The environment variables: those bundled with the app, overlaid with the last
 * ones the server sent, which are kept across starts.
 */
public class Envars {
	private static final Logger LOGGER = new Logger(Envars.class);
	private static final String SERVER_ENVARS_KEY = "serverEnvars";
	private final Store store;
	private final CallbackCenter callbackCenter;
	private final JSONObject bundled;
	private JSONObject envars;

	public Envars(String bundledEnvars, Store store, CallbackCenter callbackCenter) {
		this.store = store;
		this.callbackCenter = callbackCenter;
		this.bundled = parse(bundledEnvars);
		this.envars = merge(parse(store.get(SERVER_ENVARS_KEY, this)));
	}

	private static JSONObject parse(String json) {
		try {
			return json == null ? new JSONObject() : new JSONObject(json);
		} catch (JSONException e) {
			LOGGER.e("Envars are not a JSON object", e);
			return new JSONObject();
		}
	}

	private JSONObject merge(JSONObject serverEnvars) {
		JSONObject merged = JsonHelper.mergeJSONObject(new JSONObject(), bundled);
		return JsonHelper.mergeJSONObject(merged, serverEnvars);
	}

	public synchronized JSONObject getEnvars() {
		return envars;
	}

	/**
	 * Tells the system that the envars are loaded.
	 */
	public void load() {
		callbackCenter.getCallback(EnvarsLifecycleCallback.class, callbackCenter.getChannelManager().getSystemChannel())
				.onEnvarsLoad();
	}

	/**
	 * Takes the envars the server sent; when they change anything, keeps them
	 * and tells the system, then the app.
	 */
	public void update(JSONObject serverEnvars) {
		JSONObject merged;
		synchronized (this) {
			merged = merge(serverEnvars);
			if (merged.toString().equals(envars.toString())) {
				return;
			}
			envars = merged;
			store.save(SERVER_ENVARS_KEY, serverEnvars.toString(), this);
		}
		callbackCenter.getCallback(EnvarsLifecycleCallback.class, callbackCenter.getChannelManager().getSystemChannel())
				.onEnvarsUpdate();
		callbackCenter.getCallback(DetectEnvarsCargoChangeCallback.class).onDetectEnvarsCargoChange(merged);
	}
}
