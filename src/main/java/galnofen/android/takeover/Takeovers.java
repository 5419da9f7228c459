package galnofen.android.takeover;

import galnofen.android.GalnofenException;
import galnofen.android.impl.GalnofenInternal;
import galnofen.android.impl.modules.TakeoverModule;

/**
 * The takeovers the SDK shows for app events, as the envars map them.
 */
public class Takeovers {

	/**
	 * @return how many takeovers are ready for the app event
	 */
	public static TakeoverAvailability checkAvailability(String event) throws GalnofenException {
		TakeoverAvailability availability = GalnofenInternal.getInstance().getModule(TakeoverModule.class)
				.checkAvailability(event);
		availability.event = event;
		return availability;
	}
}
