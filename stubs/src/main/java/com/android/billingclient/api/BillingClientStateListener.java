package com.android.billingclient.api;

/**
 * Stand-in for Google Play's billing library (see BillingClient): told when
 * the connection to the store is set up or lost.
 */
public interface BillingClientStateListener {
	void onBillingSetupFinished(int responseCode);

	void onBillingServiceDisconnected();
}
