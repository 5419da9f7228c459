/*
 * Keeps a purchase's JSON and signature; JSON lacking productId throws here, where the library's
 * getSku gives an empty string.
 */
package com.android.billingclient.api;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Google Play's billing library (see BillingClient): a purchase,
 * as the store's signed JSON.
 */
public class Purchase {
	private final String json;
	private final String signature;
	private final String sku;

	public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
		this.json = jsonPurchaseInfo;
		this.signature = signature;
		this.sku = new JSONObject(jsonPurchaseInfo).getString("productId");
	}

	public String getSku() {
		return sku;
	}

	public String getOriginalJson() {
		return json;
	}

	public String getSignature() {
		return signature;
	}

	public static class PurchasesResult {
		private final int responseCode;
		private final List<Purchase> purchases;

		PurchasesResult(int responseCode, List<Purchase> purchases) {
			this.responseCode = responseCode;
			this.purchases = purchases;
		}

		public int getResponseCode() {
			return responseCode;
		}

		public List<Purchase> getPurchasesList() {
			return purchases;
		}
	}
}
