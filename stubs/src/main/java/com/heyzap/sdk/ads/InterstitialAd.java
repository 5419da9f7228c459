package com.heyzap.sdk.ads;

import android.app.Activity;

/**
 * Stand-in for Heyzap's interstitial ads, which can't be had here: see {@link Ad}.
 */
public class InterstitialAd {

	public static void setOnStatusListener(HeyzapAds.OnStatusListener listener) {
		Ad.INTERSTITIAL.statusListener = listener;
	}

	public static void fetch() {
		Ad.INTERSTITIAL.fetch();
	}

	public static void display(Activity activity) {
		Ad.INTERSTITIAL.display(activity);
	}

	public static boolean isAvailable() {
		return Ad.INTERSTITIAL.isAvailable();
	}
}
