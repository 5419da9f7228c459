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
	private Activity activity;
	private Dimension bannerSizeDimension;
	private BannerAdCallback callback;
	private final List<GalnofenException> exceptions = new ArrayList<GalnofenException>();

	public Activity getActivity() {
		return activity;
	}

	public Dimension getBannerSizeDimension() {
		return bannerSizeDimension;
	}

	public BannerAdCallback getCallback() {
		return callback;
	}

	public void addException(GalnofenException exception) {
		exceptions.add(exception);
	}
}
