package galnofen.android;

import java.util.Date;

/**
 * What the SDK knows of the app's launches before this one.
 */
public class AppLaunchInfo {
	private final Date previousLaunchDate;
	private final boolean previousSessionCrashed;
	private final long totalLaunches;

	public AppLaunchInfo(Date previousLaunchDate, boolean previousSessionCrashed, long totalLaunches) {
		this.previousLaunchDate = previousLaunchDate;
		this.previousSessionCrashed = previousSessionCrashed;
		this.totalLaunches = totalLaunches;
	}

	/**
	 * @return when the app was launched before, or null on its first launch
	 */
	public Date getPreviousLaunchDate() {
		return previousLaunchDate;
	}

	/**
	 * @return whether the app ended with an uncaught exception the last time
	 */
	public boolean isPreviousSessionCrashed() {
		return previousSessionCrashed;
	}

	/**
	 * @return the launches so far, this one included
	 */
	public long getTotalLaunches() {
		return totalLaunches;
	}
}
