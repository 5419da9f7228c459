package galnofen.android.virtualgood.impl;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponse;
import com.android.billingclient.api.BillingClient.SkuType;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The device's app store billing, through Google Play's billing library: the
 * store's data of products, its purchase flow and the purchases the user owns.
 * Each answer comes once the store is connected, on the main thread.
 */
public class AppStoreBilling implements PurchasesUpdatedListener {
	private final BillingClient client;
	private volatile boolean connected;
	/** the listeners of the purchase flows launched, in their order */
	private final Queue<PurchasesUpdatedListener> purchaseListeners = new ConcurrentLinkedQueue<PurchasesUpdatedListener>();

	/**
	 * Something to do once the store is connected, or told why it is not.
	 */
	private interface Connected {
		void run(int responseCode);
	}

	public AppStoreBilling(Context context) {
		client = BillingClient.newBuilder(context).setListener(this).build();
	}

	private void connect(final Connected action) {
		if (connected) {
			action.run(BillingResponse.OK);
			return;
		}
		client.startConnection(new BillingClientStateListener() {
			@Override
			public void onBillingSetupFinished(int responseCode) {
				connected = responseCode == BillingResponse.OK;
				action.run(responseCode);
			}

			@Override
			public void onBillingServiceDisconnected() {
				connected = false;
			}
		});
	}

	public void querySkuDetails(final List<String> skus, final SkuDetailsResponseListener listener) {
		connect(new Connected() {
			@Override
			public void run(int responseCode) {
				if (responseCode == BillingResponse.OK) {
					client.querySkuDetailsAsync(
							SkuDetailsParams.newBuilder().setSkusList(skus).setType(SkuType.INAPP).build(), listener);
				} else {
					listener.onSkuDetailsResponse(responseCode, null);
				}
			}
		});
	}

	/**
	 * Runs the store's purchase flow for the product; the user's answer reaches
	 * the listener, as the store answers the flows in the order they were
	 * launched.
	 */
	public void purchase(final Activity activity, final String sku, final PurchasesUpdatedListener listener) {
		connect(new Connected() {
			@Override
			public void run(int responseCode) {
				if (responseCode == BillingResponse.OK) {
					purchaseListeners.add(listener);
					responseCode = client.launchBillingFlow(activity,
							BillingFlowParams.newBuilder().setSku(sku).setType(SkuType.INAPP).build());
				}
				if (responseCode != BillingResponse.OK) {
					purchaseListeners.remove(listener);
					listener.onPurchasesUpdated(responseCode, null);
				}
			}
		});
	}

	/**
	 * Tells the listener the purchases the user owns.
	 */
	public void queryPurchases(final PurchasesUpdatedListener listener) {
		connect(new Connected() {
			@Override
			public void run(int responseCode) {
				if (responseCode == BillingResponse.OK) {
					Purchase.PurchasesResult result = client.queryPurchases(SkuType.INAPP);
					listener.onPurchasesUpdated(result.getResponseCode(), result.getPurchasesList());
				} else {
					listener.onPurchasesUpdated(responseCode, null);
				}
			}
		});
	}

	@Override
	public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
		PurchasesUpdatedListener listener = purchaseListeners.poll();
		if (listener != null) {
			listener.onPurchasesUpdated(responseCode, purchases);
		}
	}
}
