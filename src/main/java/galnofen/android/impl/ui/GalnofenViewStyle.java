package galnofen.android.impl.ui;

/**
 * How a view of the SDK looks and behaves.
 */
public class GalnofenViewStyle {
	private boolean scrollable = true;

	public boolean isScrollable() {
		return scrollable;
	}

	public void setScrollable(boolean scrollable) {
		this.scrollable = scrollable;
	}
}
