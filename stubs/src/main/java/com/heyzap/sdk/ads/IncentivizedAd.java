package com.heyzap.sdk.ads;

import android.app.Activity;

/**
 * Stand-in for Heyzap's rewarded videos, which can't be had here: see {@link Ad}.
 */
public class IncentivizedAd {

	public static void setOnStatusListener(HeyzapAds.OnStatusListener listener) {
		Ad.INCENTIVIZED.statusListener = listener;
	}

	public static void setOnIncentiveResultListener(HeyzapAds.OnIncentiveResultListener listener) {
		Ad.INCENTIVIZED.incentiveResultListener = listener;
	}

	public static void fetch() {
		Ad.INCENTIVIZED.fetch();
	}

	public static void display(Activity activity) {
		Ad.INCENTIVIZED.display(activity);
	}

	public static boolean isAvailable() {
		return Ad.INCENTIVIZED.isAvailable();
	}
}
