/*
 * Converts values passed across the bridge to and from JSON-compatible forms and strings. The
 * public entry points wrap results under the key "value0" and hand each value to
 * SerializationContext. SerializationContext picks a Serializer by checking for arrays, then for
 * strings, numbers and booleans, then the registry of class-specific serializers in insertion
 * order, and finally falls back to bridge-object references for galnofen and Test classes. Arrays,
 * lists, iterators and maps recurse through SerializationContext for each element, so nested
 * values follow the same rules. Deserialization needs the full generic Type so containers can find
 * their element types.
 */
package galnofen.bridgehelper;

import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import java.lang.reflect.Array;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import galnofen.google.gson.Gson;
import galnofen.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SerializationHelper {

	//Serialization, JSON objects and arrays are wrapped under "value0" and returned as strings
	@SuppressWarnings("unchecked")
	public static <T> T serialize(Object o, Class<T> type) throws Exception {
		Object serialized;
		if (o == null) {
			serialized = null;
		} else {
			serialized = SerializationContext.serialize(o);
			// Only JSONObject or JSONArray results are wrapped and turned into text; e.g. a List
			// of 1 and 2 becomes the string {"value0":[1,2]}, while a String or Number comes back
			// as is.
			if (serialized instanceof JSONObject || serialized instanceof JSONArray) {
				JSONObject ret = new JSONObject();
				ret.put("value0", serialized);
				serialized = ret.toString();
			}
		}
		// The cast is unchecked, so T must match the produced kind (String for wrapped results),
		// otherwise the ClassCastException surfaces at the caller.
		return (T) serialized;
	}

	//Always return a string
	public static String serializeAsBridgeResult(Object o) throws Exception {
		// Unlike serialize, this wraps every result, simple values too; e.g. 7 becomes
		// {"value0":7}. A null input leaves value0 absent because org.json's put drops null
		// values, giving {}.
		Object serialized = SerializationContext.serialize(o);
		JSONObject ret = new JSONObject();
		ret.put("value0", serialized);
		return ret.toString();
	}

	//Always return a string
	public static String serializeThrownException(Exception e) {
		// Returns the empty string if building the JSON fails; the error is only logged.
		String ret = "";
		try {
			JSONObject obj = new JSONObject();
			{
				JSONObject exceptionData = new JSONObject();
				exceptionData.put("class", Bridge.getAPIClassName(e.getClass()));
				// A null message leaves "msg" out, since org.json's put drops null values.
				exceptionData.put("msg", e.getMessage());
				obj.put("exception", exceptionData);
			}
			ret = obj.toString();
		} catch (Exception e2) {
			LogUtil.e("Error serializing thrown exception: ", e2);
		}
		return ret;
	}

	//De-serialization
	@SuppressWarnings("unchecked")
	public static <T> T deserialize(Object o, TypeToken<T> typeToken) throws Exception {
		Object deserialized;
		if (o == null) {
			deserialized = null;
		} else {
			// Types that serialize wraps under value0 arrive as JSON text and must be parsed
			// first; o must then be a String or the cast throws.
			if (isSerializedAsCustomJson(typeToken.getRawType())) {
				JSONObject jsonObject = new JSONObject((String)o);
				Object value = jsonObject.opt("value0");
				// A payload without value0 is passed on whole, so a bare {"class":...,"id":...}
				// also works; e.g. {"value0":[1,2]} for List<Integer> hands the JSONArray [1,2] to
				// the list serializer.
				deserialized = value != null ?
						SerializationContext.deserialize(value, typeToken.getType()) :
						SerializationContext.deserialize(jsonObject, typeToken.getType());
			} else {
				deserialized = SerializationContext.deserialize(o, typeToken.getType());
			}
		}
		return (T) deserialized;
	}

	private static boolean isCustomClass(Class cls) {
		// Decides which objects become bridge references: classes in packages starting with
		// "galnofen." or whose name contains Test.
		return (cls.getPackage().getName().startsWith("galnofen.") ||
				cls.getName().contains("Test"));
	}

	private static boolean isSerializedAsCustomJson(Class cls) {
		// Lists the declared types expected to arrive as wrapped JSON text; callback proxies and
		// enums are excluded because they serialize to plain integers.
		return (Collection.class.isAssignableFrom(cls) ||
				Iterator.class.isAssignableFrom(cls) ||
				Map.class.isAssignableFrom(cls) ||
				cls.isArray() ||
				(isCustomClass(cls)
						&& !CallbackProxy.class.isAssignableFrom(cls)
						&& !Enum.class.isAssignableFrom(cls)));
	}

	public static <T> boolean isSimpleType(Class<T> cls) {
		// Only boxed classes match; primitive class objects such as int.class are not Number
		// subclasses and fall through to the other checks.
		return (cls.equals(String.class) || Number.class.isAssignableFrom(cls) || Boolean.class.isAssignableFrom(cls));
	}

	private static TypeToken getTypeToken(Type type) {
		return TypeToken.get(type);
	}

	//Base serialization class for serializing types IN to type OUT.
	abstract static class Serializer<IN, OUT> {
		/**
		 * Each implementation converts one value; the Type passed to deserialize is the full
		 * target type, so generic containers can read their type arguments.
		 */
		public abstract OUT serialize(IN in) throws Exception;
		public abstract IN deserialize(OUT out, Type type) throws Exception;
	}

	static class DateSerializer extends Serializer<Date, Long> {
		/**
		 * Dates travel as epoch milliseconds, e.g. new Date(1500) becomes 1500L and back.
		 */
		public Long serialize(Date date) { return date.getTime(); }
		public Date deserialize(Long numberMillis, Type type) { return new Date(numberMillis); }
	}

	static class JsonArraySerializer extends Serializer<JSONArray, String> {
		/**
		 * JSON arrays and objects travel as their text, so they reach the caller as a String
		 * rather than as nested JSON.
		 */
		public String serialize(JSONArray jsonArray) { return jsonArray.toString(); }
		public JSONArray deserialize(String string, Type type) throws Exception {
			return new JSONArray(string);
		}
	}

	static class JsonObjectSerializer extends Serializer<JSONObject, String> {
		public String serialize(JSONObject jsonObject) { return jsonObject.toString(); }
		public JSONObject deserialize(String string, Type type) throws Exception {
			return new JSONObject(string);
		}
	}

	static class UriSerializer extends Serializer<Uri, String> {
		public String serialize(Uri uri) { return uri.toString(); }
		public Uri deserialize(String string, Type type) { return Uri.parse(string); }
	}

	static class BundleSerializer extends Serializer<Bundle, String> {
		public String serialize(Bundle bundle) throws Exception {
			//The json format deserialize reads, byte arrays as { base64 : <base64encoded_string> }
			JSONObject obj = new JSONObject();
			// Values other than byte arrays are put as they are, so they must be types JSONObject
			// accepts; NO_WRAP keeps line breaks out of the base64 string.
			for (String key : bundle.keySet()) {
				Object value = bundle.get(key);
				obj.put(key, value instanceof byte[] ?
						new JSONObject().put("base64", Base64.encodeToString((byte[]) value, Base64.NO_WRAP)) : value);
			}
			return obj.toString();
		}

		/**
		 * Returns null if the text is not valid JSON or any other exception occurs; unsupported
		 * values are logged and skipped without failing the whole bundle.
		 */
		public Bundle deserialize(String string, Type type) {
			Bundle bundle;
			try {
				JSONObject obj = new JSONObject(string);
				bundle = new Bundle();

				for (Iterator<String> iter = obj.keys(); iter.hasNext(); ) {
					String key = iter.next();
					// org.json gives whole numbers as Integer or Long depending on size and
					// fractions as Double, which selects the matching put method below.
					Object value = obj.get(key);

					//Supported types
					if (value instanceof String) {
						bundle.putString(key, (String)value);
					} else if (value instanceof Boolean) {
						bundle.putBoolean(key, (Boolean)value);
					} else if (value instanceof Integer) {
						bundle.putInt(key, (Integer)value);
					} else if (value instanceof Long) {
						bundle.putLong(key, (Long)value);
					} else if (value instanceof Double) {
						bundle.putDouble(key, (Double)value);
					} else if (value instanceof JSONObject) {
						//Only supported json format, { base64 : <base64encoded_string> }
						JSONObject jsonObject = (JSONObject)value;
						boolean valid = jsonObject.has("base64") && jsonObject.get("base64") instanceof String;
						if (valid) {
							byte[] bytes = null;
							try {
								// DEFAULT decoding accepts the NO_WRAP output of serialize; e.g.
								// {"k":{"base64":"AQI="}} puts the bytes 1 and 2 under key k.
								bytes = Base64.decode(jsonObject.getString("base64"), Base64.DEFAULT);
							} catch (IllegalArgumentException e) {
								LogUtil.e("Incorrect padding for base64 string");
							}
							if (bytes != null)
								bundle.putByteArray(key, bytes);
							else
								LogUtil.e("Invalid base64 value for key: " + key);

						} else {
							LogUtil.e("Invalid json format for Bundle, values should strings, numbers or json objects containing a base64 encoded string with key \"base64\"");
						}
					} else {
						LogUtil.e("Invalid json format for Bundle, unknown value type: " + value.getClass().getName() + " for key " + key);
					}
				}
			} catch (JSONException e) {
				LogUtil.e("Error parsing json: " + e.getMessage());
				bundle = null;
			} catch (Exception e) {
				LogUtil.e(e.getMessage());
				bundle = null;
			}

			return bundle;
		}
	}

	static class CallbackProxySerializer<T extends CallbackProxy> extends Serializer<T, Integer> {
		/**
		 * A proxy travels as its callback id alone.
		 */
		public Integer serialize(T t) { return t.callbackId(); }
		@SuppressWarnings("unchecked")
		public T deserialize(Integer callbackId, Type type) throws Exception {
			// Rebuilds the proxy from the raw target class, which must have a public constructor
			// taking a single int.
			return (T)getTypeToken(type).getRawType().getConstructor(Integer.TYPE).newInstance(callbackId);
		}
	}

	static class EnumSerializer<T extends Enum<T>> extends Serializer<T, Integer> {
		public Integer serialize(T t) { return t.ordinal(); }
		@SuppressWarnings("rawtypes")
		public T deserialize(Integer ordinal, Type type) throws Exception {
			final Enum[] enumValues = (Enum[]) getTypeToken(type).getRawType().getEnumConstants();
			@SuppressWarnings("unchecked")
			T t = (T) (ordinal < enumValues.length ? enumValues[ordinal] : enumValues[0]);  // fallback to first enum value
			return t;
		}
	}

	static class BridgeObjectSerializer<T> extends Serializer<T, JSONObject> {
		public JSONObject serialize(T t) throws Exception {
			JSONObject ret = new JSONObject();
			// The object is handed to ObjectManager and referenced by the returned id; deserialize
			// reads only id and ignores class.
			ret.put("class", Bridge.getAPIClassName(t.getClass()));
			ret.put("id", ObjectManager.retainObject(t));
			return ret;
		}
		@SuppressWarnings("unchecked")
		public T deserialize(JSONObject t, Type type) throws Exception {
			return (T) ObjectManager.getObject(t.getLong("id"));
		}
	}

	static class ArraySerializer<T> extends Serializer<Object, JSONArray> {
		public JSONArray serialize(Object t) throws Exception { //arrays of objects or of primitives
			JSONArray ret = new JSONArray();
			// Array.get boxes primitive elements, so int[] and Object[] take the same recursive
			// path.
			for (int i = 0; i < Array.getLength(t); i++) {
				ret.put(SerializationContext.serialize(Array.get(t, i)));
			}
			return ret;
		}

		@SuppressWarnings("rawtypes")
		public T[] deserialize(JSONArray t, Type type) throws Exception {
			// The element class comes from the declared array type, so elements are decoded with
			// their raw class and lose any generic arguments.
			Class elemType = getTypeToken(type).getRawType().getComponentType();
			Object array = java.lang.reflect.Array.newInstance(elemType, t.length());
			for (int i = 0; i < t.length(); i++) {
				java.lang.reflect.Array.set(array, i, SerializationContext.deserialize(t.get(i), elemType));
			}
			@SuppressWarnings("unchecked")
			T[] ret = (T[])array;
			return ret;
		}
	}

	static class ListSerializer<E, T extends List<E>> extends Serializer<T, JSONArray> {
		public JSONArray serialize(T t) throws Exception {
			JSONArray ret = new JSONArray();
			for (Object cur : t) {
				ret.put(SerializationContext.serialize(cur));
			}
			return ret;
		}

		@SuppressWarnings("unchecked")
		public T deserialize(JSONArray t, Type type) throws Exception {
			TypeToken typeToken = getTypeToken(type);
			// The target must be a parameterized type such as List<Date>; its first type argument
			// drives element decoding.
			Type actualType = ((ParameterizedType) typeToken.getType()).getActualTypeArguments()[0];
			// Concrete list classes are built with their no-arg constructor so the caller gets the
			// declared class; interfaces and abstract types fall back to ArrayList.
			List<E> list = !typeToken.getRawType().isInterface() && !Modifier.isAbstract(typeToken.getRawType().getModifiers()) ?
					(List)typeToken.getRawType().newInstance() : new ArrayList<E>();
			for (int i = 0; i < t.length(); i++) {
				list.add((E)SerializationContext.deserialize(t.get(i), actualType));
			}
			return (T) list;
		}
	}

	static class IteratorSerializer<E> extends Serializer<Iterator<E>, JSONArray> {
		public JSONArray serialize(Iterator iterator) throws Exception {
			JSONArray ret = new JSONArray();
			// Serializing drains the iterator, so the caller cannot read it again afterwards.
			while(iterator.hasNext()) {
				ret.put(SerializationContext.serialize(iterator.next()));
			}
			return ret;
		}

		@SuppressWarnings("unchecked")
		public Iterator<E> deserialize(JSONArray t, Type type) throws Exception {
			TypeToken typeToken = getTypeToken(type);
			Type actualType = ((ParameterizedType) typeToken.getType()).getActualTypeArguments()[0];
			// Elements are decoded eagerly into a list, and that list's iterator is returned.
			List<E> list = new ArrayList<E>();
			for (int i = 0; i < t.length(); i++) {
				list.add((E)SerializationContext.deserialize(t.get(i), actualType));
			}
			return list.iterator();
		}
	}

	static class MapSerializer<K, V, T extends Map<K, V>>  extends Serializer<T, JSONArray> {
		public JSONArray serialize(T t) throws Exception {
			JSONArray ret = new JSONArray();
			for (Map.Entry<K, V> entry : t.entrySet()) {
				// Each entry becomes {"key":...,"value":...}, so keys of any serializable type
				// survive, not only strings; e.g. {1=a} becomes [{"key":1,"value":"a"}].
				JSONObject obj = new JSONObject();
				obj.put("key", SerializationContext.serialize(entry.getKey()));
				obj.put("value", SerializationContext.serialize(entry.getValue()));
				ret.put(obj);
			}
			return ret;
		}
		@SuppressWarnings("unchecked")
		public T deserialize(JSONArray o, Type type) throws Exception {
			TypeToken typeToken = getTypeToken(type);
			Type keyType = ((ParameterizedType) typeToken.getType()).getActualTypeArguments()[0];
			Type valType = ((ParameterizedType) typeToken.getType()).getActualTypeArguments()[1];
			// The construction rule is the same as for lists, with HashMap for interfaces and
			// abstract types; a repeated key keeps the last value.
			Map<K, V> map = !typeToken.getRawType().isInterface() && !Modifier.isAbstract(typeToken.getRawType().getModifiers()) ?
					(Map<K, V>)typeToken.getRawType().newInstance() : new HashMap<K, V>();
			for(int i = 0; i < o.length(); i++) {
				JSONObject obj = o.getJSONObject(i);
				map.put(
						(K) SerializationContext.deserialize(obj.get("key"), keyType),
						(V) SerializationContext.deserialize(obj.get("value"), valType));
			}
			return (T) map;
		}
	}

	private static class SerializationContext {

		/**
		 * Shared by all calls; filled once in the static block and only read afterwards.
		 */
		static Map<Class<?>,Serializer> sSerializers;
		static BridgeObjectSerializer sBridgeObjectSerialiser;
		static ArraySerializer sArraySerialiser;
		static Gson sGson;
		static {
			sSerializers = new LinkedHashMap<Class<?>, Serializer>(); //Order is important, the first matching class is used
			sBridgeObjectSerialiser = new BridgeObjectSerializer<Object>();
			sArraySerialiser = new ArraySerializer<Object>();
			sGson = new Gson();
			sSerializers.put(Date.class, new DateSerializer());
			sSerializers.put(JSONArray.class, new JsonArraySerializer());
			sSerializers.put(JSONObject.class, new JsonObjectSerializer());
			sSerializers.put(Map.class, new MapSerializer());
			sSerializers.put(List.class, new ListSerializer());
			sSerializers.put(Iterator.class, new IteratorSerializer());
			// Enum is registered, so galnofen enums match here before the bridge-object fallback
			// and travel as ordinals, in line with their exclusion in isSerializedAsCustomJson.
			sSerializers.put(Enum.class, new EnumSerializer());
			sSerializers.put(CallbackProxy.class, new CallbackProxySerializer());
			sSerializers.put(Uri.class, new UriSerializer());
			sSerializers.put(Bundle.class, new BundleSerializer());
		}

		@SuppressWarnings({ "unchecked", "rawtypes" })
		public static Object serialize(Object o) throws Exception {
			final Object serialized;
			if (o == null) {
				serialized = null;
			} else {
				Class cls = o.getClass();
				// Arrays need their own check since no registry class is assignable from an array
				// class.
				if (cls.isArray()) {
					serialized = sArraySerialiser.serialize(o);
				} else if (isSimpleType(cls)) {
					serialized = o; //strings, numbers and booleans pass through unchanged
				} else {
					for (Map.Entry<Class<?>,Serializer> entry : sSerializers.entrySet()) {
						// isAssignableFrom lets subclasses and implementations match, and the
						// first hit in insertion order wins; e.g. an ArrayList matches List.
						if (entry.getKey().isAssignableFrom(cls)) {
							serialized = ((Serializer<Object, Object>) entry.getValue()).serialize(o);
							return serialized;
						}
					}
					// Anything unmatched that is not a galnofen or Test class is sent as its
					// toString text.
					if (isCustomClass(cls)) {
						serialized = sBridgeObjectSerialiser.serialize(o);
					} else {
						serialized = o.toString();
					}
				}
			}
			return serialized;
		}

		@SuppressWarnings({ "rawtypes", "unchecked" })
		public static Object deserialize(Object o, Type type) throws Exception {
			final Object deserialized;
			if (o == null) {
				deserialized = null;
			} else {
				Class cls = getTypeToken(type).getRawType();
				if (cls.isArray()) {
					// Array and bridge-object targets assume o already is a JSONArray or
					// JSONObject; other inputs throw ClassCastException.
					deserialized = sArraySerialiser.deserialize((JSONArray)o, type);
				} else if (isSimpleType(cls)) {
					//strings, numbers and booleans pass through unchanged, numbers of another type as the type's
					deserialized = o instanceof Number && !cls.isInstance(o) ? sGson.fromJson(o.toString(), cls) : o;
				} else {
					for (Map.Entry<Class<?>,Serializer> entry : sSerializers.entrySet()) {
						if (entry.getKey().isAssignableFrom(cls)) {
							deserialized = ((Serializer<Object, Object>) entry.getValue()).deserialize(o, type);
							return deserialized;
						}
					}
					if (isCustomClass(cls)) {
						deserialized = sBridgeObjectSerialiser.deserialize((JSONObject)o, type);
					} else {
						// Types outside the registry that are not custom cannot be rebuilt,
						// whereas serialize falls back to toString for them.
						throw new Exception("No deserialiser for type: " + cls.getCanonicalName());
					}

				}
			}
			return deserialized;
		}
	}
}
