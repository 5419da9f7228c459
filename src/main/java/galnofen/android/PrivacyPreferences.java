/*
 * Reads and writes the user's privacy choices, each getter and setter pair working on one OptOut
 * key. Each call fetches the OptOut service of the current GalnofenInternal instance, so nothing
 * is cached in this class and a change is seen at once by every reader.
 */
package galnofen.android;

import galnofen.android.impl.GalnofenInternal;
import galnofen.android.impl.optout.OptOut;

/**
 * What the user lets the app and its plugins do with their data; kept across
 * starts.
 */
public class PrivacyPreferences {

	private static OptOut optOut() {
		return GalnofenInternal.getInstance().getGalnofenServices().getOptOut();
	}

	/**
	 * The data usage limit is read through its own OptOut method, while it is written through the
	 * general set with its key.
	 */
	public static boolean isLimitDataUsage() {
		return optOut().isLimitDataUsage();
	}

	public static void setLimitDataUsage(boolean limitDataUsage) {
		optOut().set(OptOut.LIMIT_DATA_USAGE, limitDataUsage);
	}

	public static boolean isOptOutTargetedAds() {
		return optOut().is(OptOut.TARGETED_ADS);
	}

	public static void setOptOutTargetedAds(boolean optOut) {
		optOut().set(OptOut.TARGETED_ADS, optOut);
	}

	public static boolean isOptOutLocationTracking() {
		return optOut().is(OptOut.LOCATION_TRACKING);
	}

	public static void setOptOutLocationTracking(boolean optOut) {
		optOut().set(OptOut.LOCATION_TRACKING, optOut);
	}

	public static boolean isOptOutPersonalIdentification() {
		return optOut().is(OptOut.PERSONAL_IDENTIFICATION);
	}

	public static void setOptOutPersonalIdentification(boolean optOut) {
		optOut().set(OptOut.PERSONAL_IDENTIFICATION, optOut);
	}
}
