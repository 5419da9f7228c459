package galnofen.android.impl.services;

/**
 * Tasks that must be done once, kept across starts until they are finished.
 */
public class CheckList {
	private static final String OPEN = "open";
	private static final String FINISHED = "finished";
	private final Store store;

	public CheckList(Store store) {
		this.store = store;
	}

	public synchronized void createTask(String key) {
		if (!hasTask(key)) {
			store.save(key, OPEN, this);
		}
	}

	public boolean hasTask(String key) {
		return store.get(key, this) != null;
	}

	public boolean isTaskFinish(String key) {
		return FINISHED.equals(store.get(key, this));
	}

	public void resetTask(String key) {
		store.save(key, OPEN, this);
	}

	/**
	 * Finishes the task if there is one under this key.
	 */
	public synchronized void finishTask(String key) {
		if (hasTask(key)) {
			store.save(key, FINISHED, this);
		}
	}
}
