package galnofen.android.appevent;

import android.app.Activity;

import java.util.Map;

import galnofen.android.CallbackContext;

/**
 * Told of each app event the app reports.
 */
public interface ReportAppEventCallback extends galnofen.android.Callback {
	void onReportAppEvent(String eventName, Map<String, String> parameters, Activity activity,
			CallbackContext callbackContext);
}
