package galnofen.android.impl;

/**
 * Told when the privacy preferences or the age rating change.
 */
public interface OptOutChangeCallback {
	void onOptOutChange();
}
