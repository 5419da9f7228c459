package galnofen.android.takeover.impl;

import galnofen.android.takeover.TakeoverCallback;
import galnofen.android.takeover.TakeoverEvent;
import galnofen.android.takeover.TakeoverResponse;

/**
 * What a takeover plugin is asked to show: a feature of it, for an event,
 * with the app's response and the callback to tell of its steps.
 */
public class TakeoverRequest {
	private String feature;
	private final TakeoverEvent takeoverEvent;
	private final TakeoverResponse takeoverResponse;
	private final TakeoverCallback callback;

	/**
	 * @param feature the plugin's feature, or null for its default one
	 */
	public TakeoverRequest(String feature, TakeoverEvent takeoverEvent, TakeoverResponse takeoverResponse,
			TakeoverCallback callback) {
		this.feature = feature;
		this.takeoverEvent = takeoverEvent;
		this.takeoverResponse = takeoverResponse;
		this.callback = callback;
	}

	public String getFeature() {
		return feature;
	}

	public void setFeature(String feature) {
		this.feature = feature;
	}

	public TakeoverEvent getTakeoverEvent() {
		return takeoverEvent;
	}

	public TakeoverResponse getTakeoverResponse() {
		return takeoverResponse;
	}

	public TakeoverCallback getCallback() {
		return callback;
	}
}
