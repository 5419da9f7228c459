package galnofen.android.impl.util;

import android.os.Bundle;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON utilities.
 */
public class JsonHelper {

	/**
	 * What a path leads to in a JSON object, or nothing.
	 */
	public static class TraverseResult {
		private final Object value;

		TraverseResult(Object value) {
			this.value = value;
		}

		public String asString(String defaultValue) {
			return value == null || value == JSONObject.NULL ? defaultValue : value.toString();
		}

		public int asInt() {
			return value instanceof Number ? ((Number) value).intValue() : 0;
		}

		public JSONObject asJSONObject(JSONObject defaultValue) {
			return value instanceof JSONObject ? (JSONObject) value : defaultValue;
		}
	}

	/**
	 * Follows the keys from root. A string on the way that holds a JSON object
	 * (as push messages carry them) is read as that object.
	 */
	public static TraverseResult traverse(JSONObject root, String... path) {
		Object value = root;
		for (String key : path) {
			if (value instanceof String) {
				try {
					value = new JSONObject((String) value);
				} catch (JSONException e) {
					return new TraverseResult(null);
				}
			}
			if (!(value instanceof JSONObject)) {
				return new TraverseResult(null);
			}
			value = ((JSONObject) value).opt(key);
		}
		return new TraverseResult(value);
	}

	/**
	 * The bundle's values as a JSON object; a nested bundle becomes an object.
	 */
	public static JSONObject fromBundle(Bundle bundle) {
		JSONObject json = new JSONObject();
		if (bundle != null) {
			for (String key : bundle.keySet()) {
				Object value = bundle.get(key);
				try {
					json.put(key, value instanceof Bundle ? fromBundle((Bundle) value) : JSONObject.wrap(value));
				} catch (JSONException e) {
					// a key JSON cannot hold is left out
				}
			}
		}
		return json;
	}

	/**
	 * A deep merge of overlay into base, which it changes and returns: the
	 * overlay wins, and objects on both sides are merged.
	 */
	public static JSONObject mergeJSONObject(JSONObject base, JSONObject overlay) {
		if (overlay == null) {
			return base;
		}
		for (Iterator<String> keys = overlay.keys(); keys.hasNext();) {
			String key = keys.next();
			Object value = overlay.opt(key);
			Object current = base.opt(key);
			try {
				if (value instanceof JSONObject && current instanceof JSONObject) {
					mergeJSONObject((JSONObject) current, (JSONObject) value);
				} else if (value instanceof JSONObject) {
					base.put(key, mergeJSONObject(new JSONObject(), (JSONObject) value));
				} else {
					base.put(key, value);
				}
			} catch (JSONException e) {
				// keys of a JSONObject are never null
			}
		}
		return base;
	}
}
