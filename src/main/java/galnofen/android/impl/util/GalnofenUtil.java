package galnofen.android.impl.util;

import galnofen.android.GalnofenException;
import galnofen.android.impl.ExceptionManager;
import galnofen.android.impl.GalnofenInternal;

public class GalnofenUtil {

	/**
	 * @throws GalnofenException when the SDK has not started
	 */
	public static void assertGalnofenReadyAndAuthorized() throws GalnofenException {
		if (!GalnofenInternal.isReady()) {
			throw ExceptionManager.newException(GalnofenException.class, "Galnofen is not ready");
		}
	}
}
