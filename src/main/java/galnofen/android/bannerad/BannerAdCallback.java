/*
 * Receives the outcome of loading a banner ad: the response when it loads, the exception when it
 * fails.
 */
package galnofen.android.bannerad;

import galnofen.android.GalnofenException;

/**
 * Told whether a banner ad loaded.
 */
public interface BannerAdCallback extends galnofen.android.Callback {
	void onLoadBannerAd(BannerAdEvent event, BannerAdResponse response);

	void onFailBannerAd(BannerAdEvent event, GalnofenException exception);
}
