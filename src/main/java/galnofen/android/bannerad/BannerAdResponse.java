package galnofen.android.bannerad;

import android.view.View;

/**
 * A loaded banner ad: its view.
 */
public class BannerAdResponse {
	/**
	 * Null until setBannerAdView is called.
	 */
	private View bannerAdView;

	public View getBannerAdView() {
		return bannerAdView;
	}

	public void setBannerAdView(View bannerAdView) {
		this.bannerAdView = bannerAdView;
	}
}
