package com.heyzap.sdk.ads;

import android.app.Activity;

/**
 * Part of the Heyzap stand-in (see {@link HeyzapAds}), not of Heyzap's SDK:
 * one kind of ad, interstitial or rewarded video, and the user who watches
 * it, whom a test plays. A fetch once Heyzap is started makes an ad
 * available; a display shows it, unless a test set it to fail; the user then
 * clicks it or closes it, having watched it through or not.
 */
public class Ad {
	public static final Ad INTERSTITIAL = new Ad();
	public static final Ad INCENTIVIZED = new Ad();
	private static final String TAG = "default";
	HeyzapAds.OnStatusListener statusListener;
	HeyzapAds.OnIncentiveResultListener incentiveResultListener;
	private boolean available;
	private boolean showing;
	private boolean failing;

	synchronized void reset() {
		available = false;
		showing = false;
		failing = false;
	}

	void fetch() {
		if (HeyzapAds.appId == null) {
			statusListener.onFailedToFetch(TAG);
			return;
		}
		synchronized (this) {
			available = true;
		}
		statusListener.onAvailable(TAG);
	}

	synchronized boolean isAvailable() {
		return available;
	}

	void display(Activity activity) {
		synchronized (this) {
			showing = available && !failing;
			available = false;
		}
		if (showing) {
			statusListener.onShow(TAG);
		} else {
			statusListener.onFailedToShow(TAG);
		}
	}

	/**
	 * Makes the displays fail to show, or show again.
	 */
	public synchronized void setFailing(boolean failing) {
		this.failing = failing;
	}

	/**
	 * The user clicks the ad on show.
	 */
	public void click() {
		if (showing) {
			statusListener.onClick(TAG);
		}
	}

	/**
	 * The user closes the ad on show; a rewarded video watched through is
	 * completed.
	 *
	 * @return whether the ad was on show
	 */
	public boolean close(boolean watched) {
		synchronized (this) {
			if (!showing) {
				return false;
			}
			showing = false;
		}
		if (incentiveResultListener != null) {
			if (watched) {
				incentiveResultListener.onComplete(TAG);
			} else {
				incentiveResultListener.onIncomplete(TAG);
			}
		}
		statusListener.onHide(TAG);
		return true;
	}
}
