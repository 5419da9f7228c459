package galnofen.android.impl.util;

import org.json.JSONObject;

/**
 * Maps keys to values as a JSON object gives them, such as envars that map the
 * SDK's names to a plugin's.
 *
 * @param <T> the type of the values
 */
public class Mappings<T> {
	private final JSONObject mappings;

	/**
	 * @param mappings the values by key; null maps nothing
	 */
	public Mappings(JSONObject mappings) {
		this.mappings = mappings;
	}

	/**
	 * @return the value the key maps to, or null
	 */
	@SuppressWarnings("unchecked")
	public T map(String key) {
		return mappings != null && !mappings.isNull(key) ? (T) mappings.opt(key) : null;
	}
}
