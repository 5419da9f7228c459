package galnofen.android;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import galnofen.android.impl.ExceptionManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * String values the app hands to a command and gets back in its callback. It
 * can travel in a cargo, bound under the SDK's reserved key.
 */
public class CallbackContext {
	/**
	 * The cargo key that bindToCargo puts the context under. A cargo that already holds this key
	 * is refused.
	 */
	static final String RESERVED_NAMESPACE = "galnofen";
	private final HashMap<String, String> values = new HashMap<String, String>();

	public CallbackContext() {
	}

	/**
	 * @param json the JSON form of a context, as {@link #toJson()} gives it
	 */
	public CallbackContext(JSONObject json) {
		if (json != null) {
			for (Iterator<String> keys = json.keys(); keys.hasNext();) {
				String key = keys.next();
				// Every value is read as a string, so a number or nested object comes back as its
				// text.
				values.put(key, json.optString(key));
			}
		}
	}

	/**
	 * Binds the context into a cargo, under the reserved key, which the cargo
	 * must not use itself.
	 */
	public static void bindToCargo(JSONObject cargo, CallbackContext callbackContext)
			throws ReservedNamespaceException, JSONException {
		// This check runs before anything is written, so a value the app put under this key is
		// never overwritten.
		if (cargo.has(RESERVED_NAMESPACE)) {
			throw ExceptionManager.newException(ReservedNamespaceException.class,
					"The cargo key " + RESERVED_NAMESPACE + " is reserved");
		}
		// Example: the context {"a":"1"} gives the cargo
		// {"galnofen":{"callbackContext":{"a":"1"}}}.
		cargo.put(RESERVED_NAMESPACE, new JSONObject().put("callbackContext", callbackContext.toJson()));
	}

	public JSONObject toJson() {
		return new JSONObject(values);
	}

	public String put(String key, String value) {
		return values.put(key, value);
	}

	public String get(String key) {
		return values.get(key);
	}

	public String remove(String key) {
		return values.remove(key);
	}

	public boolean containsKey(String key) {
		return values.containsKey(key);
	}

	public boolean containsValue(String value) {
		return values.containsValue(value);
	}

	/**
	 * The key set, the values and the entries are views: removing through them changes the
	 * context.
	 */
	public Set<String> keySet() {
		return values.keySet();
	}

	public Collection<String> values() {
		return values.values();
	}

	public Set<Map.Entry<String, String>> entrySet() {
		return values.entrySet();
	}

	public int size() {
		return values.size();
	}

	public boolean isEmpty() {
		return values.isEmpty();
	}

	public void clear() {
		values.clear();
	}
}
