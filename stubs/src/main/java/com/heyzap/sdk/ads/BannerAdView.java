package com.heyzap.sdk.ads;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Stand-in for Heyzap's banner ad view, which can't be had here: once Heyzap
 * is started it loads at once, with no ad in it.
 */
public class BannerAdView extends FrameLayout {
	private final HeyzapAds.BannerOptions bannerOptions = new HeyzapAds.BannerOptions();
	private HeyzapAds.BannerListener bannerListener;

	public BannerAdView(Activity activity) {
		super(activity);
	}

	public void setBannerListener(HeyzapAds.BannerListener bannerListener) {
		this.bannerListener = bannerListener;
	}

	public HeyzapAds.BannerOptions getBannerOptions() {
		return bannerOptions;
	}

	public void load() {
		if (HeyzapAds.appId == null) {
			bannerListener.onAdError(this, new HeyzapAds.BannerError(HeyzapAds.BannerError.ErrorCode.NOT_STARTED,
					"Heyzap is not started"));
		} else {
			bannerListener.onAdLoaded(this);
		}
	}

	public void destroy() {
		removeAllViews();
	}
}
