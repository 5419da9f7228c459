package galnofen.android.takeover;

import galnofen.android.GalnofenException;

/**
 * Told of the takeovers the SDK shows for app events: a request starts, its
 * takeover loads (when the app answers with
 * {@link TakeoverResponse#showBuiltInView()} it is shown), is dismissed or
 * fails, and the request ends.
 */
public interface TakeoverCallback extends galnofen.android.Callback {
	void onStartTakeoverRequest(TakeoverEvent event);

	void onLoadTakeover(TakeoverEvent event, TakeoverResponse response);

	void onDismissTakeover(TakeoverEvent event);

	void onFailTakeover(TakeoverEvent event, GalnofenException exception);

	void onEndTakeoverRequest(TakeoverEvent event);
}
