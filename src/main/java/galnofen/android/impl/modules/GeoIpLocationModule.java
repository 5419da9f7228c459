/*
 * Registers a handler for the "start" server method. When an answer carries a geoIpLocation
 * object, its JSON text is compared with the last one this instance saw. If it differs, it is
 * saved and sent to every DetectGeoIpLocationChangeCallback as a GeoIpLocation built from country,
 * city and region. Failures of the call are ignored.
 */
package galnofen.android.impl.modules;

import galnofen.android.DetectGeoIpLocationChangeCallback;
import galnofen.android.GeoIpLocation;
import galnofen.android.impl.GalnofenInternal;
import galnofen.android.impl.api.Api;
import galnofen.android.impl.api.ApiPayload;
import galnofen.android.impl.api.handlers.BaseApiHandler;
import galnofen.android.impl.module.BaseModule;

import org.json.JSONObject;

/**
 * Takes the location the server answers the start call with, and tells the
 * app when it differs from the last one of this session.
 */
public class GeoIpLocationModule extends BaseModule {
	/**
	 * The JSON text of the last location, kept in memory only; null until the first answer.
	 */
	private String lastLocation;

	@Override
	public void boot(GalnofenInternal galnofen) {
		super.boot(galnofen);
		services.getApiHandlerRegistry().registerApiHandler(new BaseApiHandler() {
			@Override
			public String getApiMethod() {
				return "start";
			}

			@Override
			public void handleResponse(Api api, ApiPayload apiPayload) {
				JSONObject location = api.getResult().optJSONObject("geoIpLocation");
				if (location != null) {
					onLocation(location);
				}
			}

			@Override
			public void handleFailure(Api api, ApiPayload apiPayload) {
			}
		});
	}

	private void onLocation(JSONObject location) {
		// The compare and the set happen under one lock, so two answers arriving together cannot
		// both report the same change. The callbacks are called after the lock is released.
		synchronized (this) {
			if (location.toString().equals(lastLocation)) {
				return;
			}
			lastLocation = location.toString();
		}
		// A missing field gives null rather than an empty string, because of optString's null
		// fallback.
		services.getCallbackCenter().getCallback(DetectGeoIpLocationChangeCallback.class).onDetectGeoIpLocationChange(
				new GeoIpLocation(location.optString("country", null), location.optString("city", null),
						location.optString("region", null)));
	}
}
