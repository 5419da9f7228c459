package galnofen.android.takeover.impl.plugin.interfaces;

import galnofen.android.impl.plugin.interfaces.Plugin;
import galnofen.android.takeover.TakeoverAvailability;
import galnofen.android.takeover.impl.TakeoverRequest;

/**
 * A plugin that shows takeovers.
 */
public interface TakeoverPlugin extends Plugin {
	/**
	 * Sets the plugin's default feature on a request that names none.
	 */
	TakeoverRequest setDefaultValues(TakeoverRequest takeoverRequest);

	/**
	 * Loads the request's takeover and tells its callback of its steps, to
	 * onDismissTakeover or onFailTakeover.
	 */
	void loadTakeover(TakeoverRequest takeoverRequest);

	boolean isAvailable(TakeoverRequest takeoverRequest);

	TakeoverAvailability getAvailability(TakeoverRequest takeoverRequest);
}
