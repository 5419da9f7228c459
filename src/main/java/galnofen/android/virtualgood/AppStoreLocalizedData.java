package galnofen.android.virtualgood;

import org.json.JSONObject;

/**
 * The app store's data of a product, in the user's language and currency.
 */
public class AppStoreLocalizedData {
	private final String productTitle;
	private final PriceAndCurrency priceAndCurrency;

	/**
	 * @param json e.g. {"productTitle": "Gems", "price": "$0.99", "currency":
	 *             "USD", "value": 0.99}
	 */
	public AppStoreLocalizedData(JSONObject json) {
		productTitle = json.optString("productTitle", null);
		priceAndCurrency = new PriceAndCurrency(json.optString("price", null), json.optString("currency", null),
				json.has("value") ? json.optDouble("value") : null);
	}

	public String getProductTitle() {
		return productTitle;
	}

	public PriceAndCurrency getPriceAndCurrency() {
		return priceAndCurrency;
	}
}
