package galnofen.stubs.billing;

import com.android.billingclient.api.BillingClient.BillingResponse;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app store on the device and its user's account, which
 * can't be had here; the billing library's stand-in (BillingClient) talks to
 * it. It keeps the products on sale and the purchases the account owns, and
 * signs each purchase with its own key, whose public half a server checks
 * receipts with. The user does not pay: a purchase answers unpaid unless a
 * test says how the user answers the next one.
 */
public class PlayStore {
	/**
	 * One key pair per run, shared by every app, where Google Play signs each app's purchases with
	 * that app's own fixed key; receipts signed in an earlier run fail verification.
	 */
	private static final KeyPair keys = keys();
	private static final Map<String, SkuDetails> products = new HashMap<String, SkuDetails>();
	private static final Map<String, List<Purchase>> purchases = new HashMap<String, List<Purchase>>();
	private static int answer = BillingResponse.ERROR;

	private static KeyPair keys() {
		try {
			KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
			generator.initialize(2048);
			return generator.generateKeyPair();
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Takes the products off sale, forgets the purchases and makes the user
	 * answer unpaid again.
	 */
	public static synchronized void reset() {
		products.clear();
		purchases.clear();
		answer = BillingResponse.ERROR;
	}

	/**
	 * Puts a product on sale, e.g. ("gems", "Gems", "$0.99", 990000, "USD").
	 */
	public static synchronized void addProduct(String sku, String title, String price, long priceAmountMicros,
			String currency) throws JSONException {
		products.put(sku, new SkuDetails(new JSONObject().put("productId", sku).put("type", "inapp").put("title", title)
				.put("price", price).put("price_amount_micros", priceAmountMicros).put("price_currency_code", currency)
				.toString()));
	}

	/**
	 * How the user answers the next purchase: BillingResponse.OK pays,
	 * USER_CANCELED cancels, anything else leaves it unpaid. The purchases
	 * after it answer unpaid again.
	 */
	public static synchronized void setAnswer(int responseCode) {
		answer = responseCode;
	}

	public static PublicKey getPublicKey() {
		return keys.getPublic();
	}

	public static synchronized List<SkuDetails> getSkuDetails(List<String> skus) {
		List<SkuDetails> found = new ArrayList<SkuDetails>();
		for (String sku : skus) {
			if (products.containsKey(sku)) {
				found.add(products.get(sku));
			}
		}
		return found;
	}

	/**
	 * @return the user's answer to a purchase of the product
	 */
	public static synchronized int answer(String sku) {
		if (!products.containsKey(sku)) {
			return BillingResponse.ITEM_UNAVAILABLE;
		}
		int given = answer;
		answer = BillingResponse.ERROR;
		return given;
	}

	/**
	 * Makes a paid purchase of the product for the app, owned by the account
	 * from then on.
	 */
	public static synchronized Purchase buy(String packageName, String sku) {
		try {
			String json = new JSONObject().put("orderId", "GPA." + UUID.randomUUID()).put("packageName", packageName)
					.put("productId", sku).put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
					.put("purchaseToken", UUID.randomUUID().toString()).toString();
			Signature signature = Signature.getInstance("SHA256withRSA");
			signature.initSign(keys.getPrivate());
			signature.update(json.getBytes(StandardCharsets.UTF_8));
			Purchase purchase = new Purchase(json, Base64.getEncoder().encodeToString(signature.sign()));
			purchases.computeIfAbsent(packageName, name -> new ArrayList<Purchase>()).add(purchase);
			return purchase;
		} catch (JSONException | GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	public static synchronized List<Purchase> getPurchases(String packageName) {
		return new ArrayList<Purchase>(purchases.getOrDefault(packageName, new ArrayList<Purchase>()));
	}
}
