package galnofen.stubs.server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the stand-in for the Galnofen server, which can't be had here: the
 * client data. It places each caller by its internet address, from a table of
 * addresses a test fills in, and answers the start call with that location.
 */
public class ClientMethods {
	private final Map<String, JSONObject> locations = new ConcurrentHashMap<String, JSONObject>();

	static ClientMethods register(GalnofenServer server) {
		ClientMethods client = new ClientMethods();
		server.addMethod("start", call -> {
			JSONObject location = client.locations.get(call.address);
			return location != null ? new JSONObject().put("geoIpLocation", location) : new JSONObject();
		});
		return client;
	}

	/**
	 * Places the callers from this address.
	 */
	public void locate(String address, String countryCode, String city, String region) throws JSONException {
		locations.put(address, new JSONObject().put("country", countryCode).put("city", city).put("region", region));
	}
}
