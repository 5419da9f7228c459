package galnofen.android.appevent;

import android.app.Activity;

import galnofen.android.impl.GalnofenInternal;

/**
 * The events the app reports: what the user does in it.
 */
public class AppEvents {

	/**
	 * @return a command that reports the event, which happened in the activity
	 */
	public static ReportAppEventCommand report(String eventName, Activity activity) {
		return new ReportAppEventCommand(GalnofenInternal.getInstance(), eventName, activity);
	}
}
