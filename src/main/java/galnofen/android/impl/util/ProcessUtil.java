/*
 * Tells whether this app's own process has foreground importance, by finding its pid among the
 * processes that the ActivityManager reports.
 */
package galnofen.android.impl.util;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.os.Process;

import java.util.List;

public class ProcessUtil {

	/**
	 * @return whether this process is the one the user sees
	 */
	public static boolean isCurrentProcessInForeground(Context context) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
		if (processes != null) {
			for (RunningAppProcessInfo process : processes) {
				if (process.pid == Process.myPid()) {
					return process.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
				}
			}
		}
		// A null list, or a pid not found in it, counts as not in the foreground.
		return false;
	}
}
