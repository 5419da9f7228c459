package galnofen.android;

import java.util.ArrayList;

/**
 * Receives the apps a {@link FindAppsCommand} found, or why it failed.
 */
public interface FindAppsCallback extends Callback {
	void onFindApps(ArrayList<App> apps, FindAppsCommand command, CallbackContext callbackContext,
			GalnofenException exception);
}
