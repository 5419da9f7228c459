package galnofen.android.impl.util;

import galnofen.android.GalnofenException;
import galnofen.android.impl.ExceptionManager;
import galnofen.android.impl.GalnofenInternal;

public class GalnofenUtil {

	/**
	 * @throws GalnofenException when the SDK has not started, or the exception
	 *         the server refused the app access with
	 */
	public static void assertGalnofenReadyAndAuthorized() throws GalnofenException {
		if (!GalnofenInternal.isReady()) {
			throw ExceptionManager.newException(GalnofenException.class, "Galnofen is not ready");
		}
		GalnofenException accessDenial = GalnofenInternal.getInstance().getGalnofenServices().getApiManager()
				.getAccessDenial();
		if (accessDenial != null) {
			throw accessDenial;
		}
	}
}
