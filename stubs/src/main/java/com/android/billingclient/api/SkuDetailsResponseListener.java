package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for Google Play's billing library (see BillingClient): told the
 * store's details of the products asked for.
 */
public interface SkuDetailsResponseListener {
	void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList);
}
