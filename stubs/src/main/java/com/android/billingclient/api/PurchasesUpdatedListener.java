package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for Google Play's billing library (see BillingClient): told the
 * outcome of a purchase flow.
 */
public interface PurchasesUpdatedListener {
	void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
