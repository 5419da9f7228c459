/*
 * Gives callers outside Java a static way to start an app event report. It takes the current
 * Activity from Bridge, builds a ReportAppEventCommand through AppEvents.report and returns it
 * serialized to a String. Any exception is logged and null is returned.
 */
package galnofen.bridge.appevent;

import android.app.Activity;

import galnofen.android.appevent.AppEvents;
import galnofen.android.appevent.ReportAppEventCommand;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.SerializationHelper;

public class AppEventsBridge {

	///////////////////////
	// ReportAppEventCommand report(String)
	///////////////////////

	public static String report___ReportAppEventCommand_String(String eventName) {
		String typeString = null;

		try {
			Activity activity = Bridge.getActivity();

			ReportAppEventCommand object = AppEvents.report(eventName, activity);
			
			typeString = SerializationHelper.serialize(object, String.class);
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}

		return typeString;
	}
	
	
	
}
