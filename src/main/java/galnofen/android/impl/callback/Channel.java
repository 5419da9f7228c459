package galnofen.android.impl.callback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A set of callbacks, called in the order they were added.
 */
public class Channel {
	private final List<Object> callbacks = new CopyOnWriteArrayList<Object>();

	public void add(Object callback) {
		if (!callbacks.contains(callback)) {
			callbacks.add(callback);
		}
	}

	public void remove(Object callback) {
		callbacks.remove(callback);
	}

	public List<Object> getCallbacks() {
		return callbacks;
	}
}
