package galnofen.stubs.server;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import galnofen.stubs.billing.PlayStore;
import galnofen.stubs.server.GalnofenServer.ServerError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the stand-in for the Galnofen server: its virtual goods and items:
 * each app's catalogs, which a test seeds, and the check of purchase receipts
 * against the app store's public key.
 */
public class VirtualGoodMethods {
	private static final Map<GalnofenServer.App, List<JSONObject>> catalogs = Collections
			.synchronizedMap(new WeakHashMap<GalnofenServer.App, List<JSONObject>>());
	private static final Map<GalnofenServer.App, List<JSONObject>> itemCatalogs = Collections
			.synchronizedMap(new WeakHashMap<GalnofenServer.App, List<JSONObject>>());

	static void register(GalnofenServer server) {
		server.addMethod("findVirtualGoods", call -> goods(call, good -> matches(call.params, good)));
		server.addMethod("purchaseVirtualGood", call -> {
			String id = call.params.getString("virtualGoodId");
			JSONObject found = find(catalog(call.installation.app), "virtualGoodId", id);
			if (found == null) {
				throw new ServerError("VIRTUAL_GOOD_NOT_FOUND", "No virtual good " + id);
			}
			if (!found.getString("appStoreSku").equals(verifiedSku(call.params))) {
				throw new ServerError("RECEIPT_VERIFICATION_FAILED", "The receipt is not for " + id);
			}
			return new JSONObject().put("virtualGood", found);
		});
		server.addMethod("restoreVirtualGoods", call -> {
			List<String> skus = new ArrayList<String>();
			JSONArray receipts = call.params.getJSONArray("receipts");
			for (int i = 0; i < receipts.length(); i++) {
				skus.add(verifiedSku(receipts.getJSONObject(i)));
			}
			return goods(call, good -> skus.contains(good.getString("appStoreSku")));
		});
		server.addMethod("findVirtualItems", call -> {
			List<JSONObject> catalog = catalog(itemCatalogs, call.installation.app);
			JSONArray ids = call.params.optJSONArray("virtualItemIds");
			JSONArray items = ids != null ? new JSONArray() : new JSONArray(new ArrayList<JSONObject>(catalog));
			for (int i = 0; ids != null && i < ids.length(); i++) {
				JSONObject found = find(catalog, "virtualItemId", ids.getString(i));
				if (found == null) {
					throw new ServerError("VIRTUAL_ITEM_NOT_FOUND", "No virtual item " + ids.getString(i));
				}
				items.put(found);
			}
			return new JSONObject().put("virtualItems", items);
		});
	}

	/**
	 * Adds a good to the app's catalog: {virtualGoodId, appStoreSku,
	 * categories: [..]}.
	 */
	public static void addVirtualGood(GalnofenServer.App app, JSONObject good) {
		catalog(app).add(good);
	}

	/**
	 * Adds an item to the app's catalog of virtual items: {virtualItemId,
	 * image}.
	 */
	public static void addVirtualItem(GalnofenServer.App app, JSONObject item) {
		catalog(itemCatalogs, app).add(item);
	}

	private static List<JSONObject> catalog(GalnofenServer.App app) {
		return catalog(catalogs, app);
	}

	private static List<JSONObject> catalog(Map<GalnofenServer.App, List<JSONObject>> catalogs, GalnofenServer.App app) {
		synchronized (catalogs) {
			return catalogs.computeIfAbsent(app, key -> Collections.synchronizedList(new ArrayList<JSONObject>()));
		}
	}

	/**
	 * @return the catalog's entry whose key has the value, or null
	 */
	private static JSONObject find(List<JSONObject> catalog, String key, String value) throws JSONException {
		JSONObject found = null;
		for (JSONObject entry : new ArrayList<JSONObject>(catalog)) {
			if (entry.getString(key).equals(value)) {
				found = entry;
			}
		}
		return found;
	}

	private interface Filter {
		boolean accepts(JSONObject good) throws JSONException;
	}

	private static JSONObject goods(GalnofenServer.Call call, Filter filter) throws JSONException {
		JSONArray goods = new JSONArray();
		for (JSONObject good : new ArrayList<JSONObject>(catalog(call.installation.app))) {
			if (filter.accepts(good)) {
				goods.put(good);
			}
		}
		return new JSONObject().put("virtualGoods", goods);
	}

	/**
	 * Whether the good is among each filter given: its id, its SKU, one of its
	 * categories.
	 */
	private static boolean matches(JSONObject params, JSONObject good) throws JSONException {
		JSONArray categories = good.optJSONArray("categories");
		boolean inCategory = !params.has("categories");
		for (int i = 0; !inCategory && categories != null && i < categories.length(); i++) {
			inCategory = contains(params.getJSONArray("categories"), categories.getString(i));
		}
		return inCategory && (!params.has("virtualGoodIds")
				|| contains(params.getJSONArray("virtualGoodIds"), good.getString("virtualGoodId")))
				&& (!params.has("skus") || contains(params.getJSONArray("skus"), good.getString("appStoreSku")));
	}

	private static boolean contains(JSONArray values, String value) throws JSONException {
		for (int i = 0; i < values.length(); i++) {
			if (values.getString(i).equals(value)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return the SKU of a receipt {receipt, signature} that the store signed
	 */
	private static String verifiedSku(JSONObject purchase) throws JSONException, ServerError {
		String receipt = purchase.getString("receipt");
		try {
			Signature signature = Signature.getInstance("SHA256withRSA");
			signature.initVerify(PlayStore.getPublicKey());
			signature.update(receipt.getBytes(StandardCharsets.UTF_8));
			if (signature.verify(Base64.getDecoder().decode(purchase.getString("signature")))) {
				return new JSONObject(receipt).getString("productId");
			}
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			// not a signature of the store's
		}
		throw new ServerError("RECEIPT_VERIFICATION_FAILED", "The receipt is not signed by the app store");
	}
}
