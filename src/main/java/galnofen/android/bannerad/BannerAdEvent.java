package galnofen.android.bannerad;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import galnofen.android.GalnofenException;
import galnofen.android.impl.ui.Dimension;

/**
 * A banner ad asked for: the activity and size it is for, the callback told
 * whether it loaded, and what went wrong.
 */
public class BannerAdEvent {
	private final Activity activity;
	private final Dimension bannerSizeDimension;
	private final BannerAdCallback callback;
	/**
	 * Exceptions are appended in the order they are added. The list starts empty and is never
	 * cleared here.
	 */
	private final List<GalnofenException> exceptions = new ArrayList<GalnofenException>();

	public BannerAdEvent(Activity activity, Dimension bannerSizeDimension, BannerAdCallback callback) {
		this.activity = activity;
		this.bannerSizeDimension = bannerSizeDimension;
		this.callback = callback;
	}

	public Activity getActivity() {
		return activity;
	}

	public Dimension getBannerSizeDimension() {
		return bannerSizeDimension;
	}

	public BannerAdCallback getCallback() {
		return callback;
	}

	/**
	 * No check for null or duplicates: each call appends.
	 */
	public void addException(GalnofenException exception) {
		exceptions.add(exception);
	}
}
