package galnofen.android;

import galnofen.android.impl.GalnofenInternal;
import galnofen.android.impl.OptOutChangeCallback;
import galnofen.android.impl.modules.AppLaunchModule;

/**
 * The SDK's state as the app sees it.
 */
public class GalnofenClient {

	public static boolean isReady() {
		return GalnofenInternal.isReady();
	}

	public static AgeRating getAgeRating() {
		return GalnofenInternal.getInstance().getGalnofenContext().getCurrentAgeRating();
	}

	/**
	 * Changes the age rating for this session; the plugins are loaded again
	 * under the new rating.
	 */
	public static void setAgeRating(AgeRating ageRating) {
		GalnofenInternal galnofen = GalnofenInternal.getInstance();
		galnofen.getGalnofenContext().setCurrentAgeRating(ageRating);
		galnofen.getGalnofenServices().getCallbackCenter().getCallback(OptOutChangeCallback.class).onOptOutChange();
	}

	/**
	 * @return the app's launches before this one
	 */
	public static AppLaunchInfo getAppLaunchInfo() throws GalnofenException {
		return GalnofenInternal.getInstance().getModule(AppLaunchModule.class).getAppLaunchInfo();
	}

	/**
	 * @return what the host app started the SDK with
	 */
	public static Configuration getConfiguration() {
		return GalnofenInternal.getInstance().getGalnofenContext().getConfiguration();
	}
}
