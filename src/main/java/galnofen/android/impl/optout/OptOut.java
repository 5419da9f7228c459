package galnofen.android.impl.optout;

import galnofen.android.impl.services.Store;

/**
 * The user's opt-outs, kept in the store.
 */
public class OptOut {
	private final Store store;

	public OptOut(Store store) {
		this.store = store;
	}

	/**
	 * @return whether the user asked that the use of their data be limited
	 */
	public boolean isLimitDataUsage() {
		return Boolean.parseBoolean(store.get("limitDataUsage", this));
	}
}
