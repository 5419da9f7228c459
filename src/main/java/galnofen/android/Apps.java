package galnofen.android;

import galnofen.android.impl.GalnofenInternal;

/**
 * The apps of the server's catalog.
 */
public class Apps {

	/**
	 * @return a command that finds the apps with these ids
	 */
	public static FindAppsCommand find(String... appIds) {
		return new FindAppsCommand(GalnofenInternal.getInstance(), appIds);
	}
}
