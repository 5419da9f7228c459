package galnofen.android.bannerad.impl.plugin.interfaces;

import galnofen.android.bannerad.BannerAdEvent;

/**
 * A plugin that shows banner ads.
 */
public interface AdPlugin {
	void loadAd(BannerAdEvent bannerAdEvent);

	boolean isAvailable(BannerAdEvent bannerAdEvent);
}
