package com.heyzap.sdk.ads;

import android.app.Activity;

/**
 * Stand-in for the Heyzap ads SDK, which can't be had here (an ad service): no
 * ad network is asked. Once started with an app id, its ads ({@link Ad}) fetch,
 * show and hide through the listeners they were given, and a test plays the
 * user who watches them.
 */
public class HeyzapAds {
	public static final int DISABLE_AUTOMATIC_FETCH = 1;
	static volatile String appId;

	public interface OnStatusListener {
		void onShow(String tag);

		void onClick(String tag);

		void onHide(String tag);

		void onFailedToShow(String tag);

		void onAvailable(String tag);

		void onFailedToFetch(String tag);

		void onAudioStarted();

		void onAudioFinished();
	}

	public interface OnIncentiveResultListener {
		void onComplete(String tag);

		void onIncomplete(String tag);
	}

	public interface BannerListener {
		void onAdClicked(BannerAdView banner);

		void onAdLoaded(BannerAdView banner);

		void onAdError(BannerAdView banner, BannerError error);
	}

	public enum CreativeSize {
		BANNER, BANNER_HEIGHT_50, BANNER_HEIGHT_90, FULL_BANNER, LARGE_BANNER, LEADERBOARD, MEDIUM_RECTANGLE, WIDE_SKYSCRAPER
	}

	/**
	 * The sizes a banner asks the ad networks for.
	 */
	public static class BannerOptions {
		CreativeSize facebookBannerSize;
		CreativeSize admobBannerSize;

		public void setFacebookBannerSize(CreativeSize size) {
			facebookBannerSize = size;
		}

		public void setAdmobBannerSize(CreativeSize size) {
			admobBannerSize = size;
		}
	}

	public static class BannerError {
		public enum ErrorCode {
			NOT_STARTED
		}

		private final ErrorCode errorCode;
		private final String errorMessage;

		BannerError(ErrorCode errorCode, String errorMessage) {
			this.errorCode = errorCode;
			this.errorMessage = errorMessage;
		}

		public ErrorCode getErrorCode() {
			return errorCode;
		}

		public String getErrorMessage() {
			return errorMessage;
		}
	}

	/**
	 * Starts the SDK for the app, with no ad fetched nor on show; the stand-in
	 * fetches only when asked.
	 */
	public static void start(String appId, Activity activity, int flags) {
		HeyzapAds.appId = appId;
		Ad.INTERSTITIAL.reset();
		Ad.INCENTIVIZED.reset();
	}

	/**
	 * Heyzap's test suite, where a developer checks the ad networks: there are
	 * none here.
	 */
	public static void startTestActivity(Activity activity) {
	}

	public static void setThirdPartyVerboseLogging(boolean verbose) {
	}

	/**
	 * Closes the ad on show, unwatched.
	 *
	 * @return whether an ad was on show
	 */
	public static boolean onBackPressed() {
		return Ad.INTERSTITIAL.close(false) | Ad.INCENTIVIZED.close(false);
	}
}
