package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

import galnofen.stubs.billing.PlayStore;

/**
 * Stand-in for Google Play's billing library, which can't be had here: a
 * client of the store on the device, here {@link PlayStore}, whose answers
 * arrive on the main thread as the store's do. Only the members the SDK calls.
 */
public class BillingClient {

	public @interface BillingResponse {
		int OK = 0;
		int USER_CANCELED = 1;
		int ITEM_UNAVAILABLE = 4;
		int ERROR = 6;
	}

	public @interface SkuType {
		String INAPP = "inapp";
	}

	public static final class Builder {
		private final Context context;
		private PurchasesUpdatedListener listener;

		private Builder(Context context) {
			this.context = context;
		}

		public Builder setListener(PurchasesUpdatedListener listener) {
			this.listener = listener;
			return this;
		}

		public BillingClient build() {
			return new BillingClient(context, listener);
		}
	}

	private final Context context;
	private final PurchasesUpdatedListener listener;
	private final Handler main = new Handler(Looper.getMainLooper());

	private BillingClient(Context context, PurchasesUpdatedListener listener) {
		this.context = context;
		this.listener = listener;
	}

	public static Builder newBuilder(Context context) {
		return new Builder(context);
	}

	public void startConnection(BillingClientStateListener stateListener) {
		main.post(() -> stateListener.onBillingSetupFinished(BillingResponse.OK));
	}

	public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
		List<SkuDetails> details = PlayStore.getSkuDetails(params.getSkusList());
		main.post(() -> responseListener.onSkuDetailsResponse(BillingResponse.OK, details));
	}

	/**
	 * Shows the store's purchase flow; the user's answer reaches the client's
	 * listener.
	 */
	public int launchBillingFlow(Activity activity, BillingFlowParams params) {
		int answer = PlayStore.answer(params.getSku());
		Purchase purchase = answer == BillingResponse.OK ? PlayStore.buy(context.getPackageName(), params.getSku()) : null;
		main.post(() -> listener.onPurchasesUpdated(answer, purchase != null ? Collections.singletonList(purchase) : null));
		return BillingResponse.OK;
	}

	public Purchase.PurchasesResult queryPurchases(String skuType) {
		return new Purchase.PurchasesResult(BillingResponse.OK, PlayStore.getPurchases(context.getPackageName()));
	}
}
