/*
 * Adds itself to the system channel at boot so it hears reported app events. For an event with a
 * mapping in the envars, it first tells the app's takeover callbacks that a request started. It
 * then looks up the mapped takeover plugin, fills in its default values, and asks it to load the
 * takeover if it says one is available. Any GalnofenException along the way is added to the event
 * and reported as a failure. checkAvailability runs the same lookup without showing anything.
 */
package galnofen.android.impl.modules;

import android.app.Activity;

import java.util.Map;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.appevent.ReportAppEventCallback;
import galnofen.android.impl.ExceptionManager;
import galnofen.android.impl.GalnofenInternal;
import galnofen.android.impl.module.BaseModule;
import galnofen.android.impl.plugin.interfaces.Plugin;
import galnofen.android.impl.util.JsonHelper;
import galnofen.android.impl.util.Logger;
import galnofen.android.takeover.TakeoverAvailability;
import galnofen.android.takeover.TakeoverCallback;
import galnofen.android.takeover.TakeoverEvent;
import galnofen.android.takeover.TakeoverException;
import galnofen.android.takeover.TakeoverResponse;
import galnofen.android.takeover.impl.TakeoverRequest;
import galnofen.android.takeover.impl.plugin.interfaces.TakeoverPlugin;

import org.json.JSONObject;

/**
 * Shows a takeover for each app event the envars map to one, under
 * galnofen.takeovers: {"&lt;event&gt;": {"plugin": "&lt;takeover plugin's
 * name&gt;", "feature": "&lt;its feature, else its default one&gt;"}}. The
 * app's takeover callbacks are told of each step; the request ends when the
 * takeover is dismissed or fails.
 */
public class TakeoverModule extends BaseModule implements ReportAppEventCallback {
	private static final Logger LOGGER = new Logger(TakeoverModule.class);

	@Override
	public void boot(GalnofenInternal galnofen) {
		super.boot(galnofen);
		// Without this the module would get no onReportAppEvent calls, since the callback center
		// passes events to the receivers on its channels.
		services.getCallbackCenter().addCallbackToSystemChannel(this);
	}

	/**
	 * @return the availability the plugin the event is mapped to gives, or none
	 */
	public TakeoverAvailability checkAvailability(String eventName) {
		JSONObject mapping = mapping(eventName);
		if (mapping != null) {
			try {
				TakeoverPlugin plugin = plugin(mapping);
				// The request carries only the feature; event, response and callback are null
				// because nothing is being shown.
				return plugin.getAvailability(
						plugin.setDefaultValues(new TakeoverRequest(mapping.optString("feature", null), null, null, null)));
			} catch (GalnofenException e) {
				LOGGER.w("No takeover for " + eventName, e);
			}
		}
		// Reached both for an unmapped event and for a plugin lookup that fails; both get the same
		// fallback availability.
		return new TakeoverAvailability(0, true);
	}

	@Override
	public void onReportAppEvent(String eventName, Map<String, String> parameters, Activity activity,
			CallbackContext callbackContext) {
		JSONObject mapping = mapping(eventName);
		// An event without a mapping ends here before any callback, so the app hears nothing of
		// it.
		if (mapping == null) {
			return;
		}
		// A proxy that passes each call to the TakeoverCallbacks of both channels. This module is
		// not a TakeoverCallback, so it is never called back into itself.
		final TakeoverCallback app = services.getCallbackCenter().getCallback(TakeoverCallback.class);
		// Dismissal and failure each pass to the app and then call onEndTakeoverRequest, so the
		// request's end always follows either one.
		TakeoverCallback callback = new TakeoverCallback() {
			@Override
			public void onStartTakeoverRequest(TakeoverEvent event) {
				app.onStartTakeoverRequest(event);
			}

			@Override
			public void onLoadTakeover(TakeoverEvent event, TakeoverResponse response) {
				app.onLoadTakeover(event, response);
			}

			@Override
			public void onDismissTakeover(TakeoverEvent event) {
				app.onDismissTakeover(event);
				onEndTakeoverRequest(event);
			}

			@Override
			public void onFailTakeover(TakeoverEvent event, GalnofenException exception) {
				app.onFailTakeover(event, exception);
				onEndTakeoverRequest(event);
			}

			@Override
			public void onEndTakeoverRequest(TakeoverEvent event) {
				app.onEndTakeoverRequest(event);
			}
		};
		TakeoverEvent event = new TakeoverEvent();
		event.setEvent(eventName);
		event.setActivity(activity);
		// The event is marked both first and last, as this request covers one takeover.
		event.setFirst(true);
		event.setLast(true);
		TakeoverRequest request = new TakeoverRequest(mapping.optString("feature", null), event,
				new TakeoverResponse(), callback);
		// The start is reported before the plugin lookup, so a failed lookup still reaches the app
		// as start, fail, end.
		callback.onStartTakeoverRequest(event);
		try {
			TakeoverPlugin plugin = plugin(mapping);
			plugin.setDefaultValues(request);
			// A plugin that reports nothing available is turned into a TakeoverException, so it
			// takes the same failure path as a lookup error.
			if (!plugin.isAvailable(request)) {
				throw ExceptionManager.newException(TakeoverException.class, "No takeover available for " + eventName);
			}
			plugin.loadTakeover(request);
		} catch (GalnofenException e) {
			event.addException(e);
			// This goes through the wrapper, so the app also gets onEndTakeoverRequest.
			callback.onFailTakeover(event, e);
		}
	}

	private JSONObject mapping(String eventName) {
		// Walks galnofen.takeovers.<event> in the envars, with null as the fallback when no object
		// is found there.
		return JsonHelper.traverse(services.getEnvars().getEnvars(), "galnofen", "takeovers", eventName)
				.asJSONObject(null);
	}

	private TakeoverPlugin plugin(JSONObject mapping) throws GalnofenException {
		// The mapping's "plugin" field names the plugin. A plugin that is not a TakeoverPlugin
		// becomes a TakeoverException, which both callers catch as a takeover failure.
		Plugin plugin = services.getPluginManager().getPlugin(mapping.optString("plugin"));
		if (!(plugin instanceof TakeoverPlugin)) {
			throw ExceptionManager.newException(TakeoverException.class, plugin.getName() + " shows no takeovers");
		}
		return (TakeoverPlugin) plugin;
	}
}
