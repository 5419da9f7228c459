package galnofen.android.appevent.impl;

import java.util.HashMap;

/**
 * Told of each step of an in-app purchase and of a restore of purchases, so
 * that plugins can track them.
 */
public interface TrackIapCallback {
	void onPurchaseEventRequest(TrackIapInfo trackIapInfo);

	void onPurchaseEventComplete(TrackIapInfo trackIapInfo);

	void onPurchaseEventCancel(TrackIapInfo trackIapInfo);

	void onPurchaseEventFail(TrackIapInfo trackIapInfo, HashMap<String, String> details);

	void onRestoreEventRequest();

	void onRestoreEventComplete(HashMap<String, String> details);

	void onRestoreEventFail(HashMap<String, String> details);
}
