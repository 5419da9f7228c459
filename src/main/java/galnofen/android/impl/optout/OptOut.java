/*
 * Stores each privacy preference under its name as the text "true" or "false", and reads it back
 * with Boolean.parseBoolean. Each set saves first and then tells every OptOutChangeCallback on the
 * system and app channels, so receivers that read the preference see the new value.
 */
package galnofen.android.impl.optout;

import galnofen.android.impl.OptOutChangeCallback;
import galnofen.android.impl.callback.CallbackCenter;
import galnofen.android.impl.services.Store;

/**
 * The privacy preferences the app set, kept across starts; each change is
 * told to the system and the plugins.
 */
public class OptOut {
	public static final String LIMIT_DATA_USAGE = "limitDataUsage";
	public static final String TARGETED_ADS = "targetedAds";
	public static final String LOCATION_TRACKING = "locationTracking";
	public static final String PERSONAL_IDENTIFICATION = "personalIdentification";
	private final Store store;
	private final CallbackCenter callbackCenter;

	public OptOut(Store store, CallbackCenter callbackCenter) {
		this.store = store;
		this.callbackCenter = callbackCenter;
	}

	public boolean isLimitDataUsage() {
		return is(LIMIT_DATA_USAGE);
	}

	public boolean is(String preference) {
		// An unset preference reads as false, since parseBoolean gives false for null and for any
		// text other than "true" in any case.
		return Boolean.parseBoolean(store.get(preference, this));
	}

	public void set(String preference, boolean value) {
		store.save(preference, String.valueOf(value), this);
		callbackCenter.getCallback(OptOutChangeCallback.class).onOptOutChange();
	}
}
