/*
 * At boot, makes the app store billing client from the SDK's context and registers the server's
 * refused-receipt error with ReceiptVerificationFailedException. find calls a server method, asks
 * the store for the details of each returned good's SKU, and joins the two into VirtualGoods.
 * purchase runs the store's purchase flow and then sends the receipt to the server. restore asks
 * the store for owned purchases and sends their receipts through find. Each step of purchase and
 * restore is also reported to the TrackIapCallback receivers.
 */
package galnofen.android.impl.modules;

import android.app.Activity;

import com.android.billingclient.api.BillingClient.BillingResponse;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.appevent.impl.TrackIapCallback;
import galnofen.android.appevent.impl.TrackIapInfo;
import galnofen.android.impl.ExceptionManager;
import galnofen.android.impl.GalnofenContext;
import galnofen.android.impl.GalnofenInternal;
import galnofen.android.impl.api.Api;
import galnofen.android.impl.api.ApiPayload;
import galnofen.android.impl.api.handlers.BaseApiHandler;
import galnofen.android.impl.module.BaseModule;
import galnofen.android.impl.util.Logger;
import galnofen.android.virtualgood.AppStoreLocalizedData;
import galnofen.android.virtualgood.AppStoreSkuNotAvailableException;
import galnofen.android.virtualgood.FindVirtualGoodsCallback;
import galnofen.android.virtualgood.PriceAndCurrency;
import galnofen.android.virtualgood.PurchaseCancelledException;
import galnofen.android.virtualgood.PurchaseFailedException;
import galnofen.android.virtualgood.PurchaseVirtualGoodCallback;
import galnofen.android.virtualgood.ReceiptVerificationFailedException;
import galnofen.android.virtualgood.RestoreFailedException;
import galnofen.android.virtualgood.RestoreVirtualGoodsCallback;
import galnofen.android.virtualgood.VirtualGood;
import galnofen.android.virtualgood.impl.AppStoreBilling;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Virtual goods: the server's catalog with the app store's data of the goods'
 * products, purchases through the store whose receipts the server checks, and
 * restoring the purchases the store says the user owns. The plugins are told
 * each step through TrackIapCallback.
 */
public class VirtualGoodModule extends BaseModule {
	private static final Logger LOGGER = new Logger(VirtualGoodModule.class);
	/**
	 * purchase casts this context's inner context to Activity for the store's purchase flow, so
	 * that call requires it to be an activity.
	 */
	private GalnofenContext context;
	private AppStoreBilling billing;

	@Override
	public void boot(GalnofenInternal galnofen) {
		super.boot(galnofen);
		context = galnofen.getGalnofenContext();
		billing = new AppStoreBilling(context.getContext());
		// Ties the server's error code for a refused receipt to a message and
		// ReceiptVerificationFailedException in ExceptionManager.
		ExceptionManager.register("SISFY_ERROR.RECEIPT_VERIFICATION_FAILED", "The purchase's receipt was refused.",
				ReceiptVerificationFailedException.class);
	}

	private TrackIapCallback trackIap() {
		// Reaches every TrackIapCallback on the system channel and then the app channel. A failing
		// receiver is logged and the rest are still called.
		return services.getCallbackCenter().getCallback(TrackIapCallback.class);
	}

	private static JSONObject receipt(Purchase purchase) throws JSONException {
		// The store's original purchase JSON and its signature form the receipt the server checks.
		// purchase sends one such object, and restore sends an array of them.
		return new JSONObject().put("receipt", purchase.getOriginalJson()).put("signature", purchase.getSignature());
	}

	/**
	 * Calls a server method that answers virtual goods, and hands them to the
	 * callback with the store's data of their products.
	 */
	public void find(final String method, JSONObject params, final CallbackContext callbackContext,
			final FindVirtualGoodsCallback callback) {
		// The handler answers to whichever method is passed in, so find serves any server method
		// that returns virtualGoods, as restore does with restoreVirtualGoods.
		services.getApiManager().execute(method, params, new BaseApiHandler() {
			@Override
			public String getApiMethod() {
				return method;
			}

			@Override
			public void handleResponse(Api api, ApiPayload apiPayload) {
				// Kept final because the billing listener runs later and reads the same array to
				// build the result.
				final JSONArray goods = api.getResult().optJSONArray("virtualGoods");
				List<String> skus = new ArrayList<String>();
				for (int i = 0; i < goods.length(); i++) {
					skus.add(goods.optJSONObject(i).optString("appStoreSku"));
				}
				// The store's answer only fills a lookup by SKU; the goods keep the server's
				// order.
				billing.querySkuDetails(skus, new SkuDetailsResponseListener() {
					@Override
					public void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList) {
						Map<String, AppStoreLocalizedData> localized = new HashMap<String, AppStoreLocalizedData>();
						// A null list leaves the map empty, and the goods are then returned
						// without store data.
						for (int i = 0; skuDetailsList != null && i < skuDetailsList.size(); i++) {
							SkuDetails details = skuDetailsList.get(i);
							try {
								localized.put(details.getSku(), new AppStoreLocalizedData(new JSONObject()
										.put("productTitle", details.getTitle()).put("price", details.getPrice())
										.put("currency", details.getPriceCurrencyCode())
										.put("value", details.getPriceAmountMicros() / 1e6)));
							} catch (JSONException e) {
								LOGGER.w(e);
							}
						}
						List<VirtualGood> found = new ArrayList<VirtualGood>();
						for (int i = 0; i < goods.length(); i++) {
							JSONObject good = goods.optJSONObject(i);
							// A good whose SKU the store did not return gets null localized data.
							found.add(new VirtualGood(good, localized.get(good.optString("appStoreSku"))));
						}
						// The exception is null here whatever the store answered; a store miss
						// shows only as missing localized data.
						callback.onFindVirtualGoods(found, callbackContext, null);
					}
				});
			}

			@Override
			public void handleFailure(Api api, ApiPayload apiPayload) {
				// A server failure hands null goods with the api's exception.
				callback.onFindVirtualGoods(null, callbackContext, api.getException());
			}
		});
	}

	/**
	 * Buys the good through the app store's purchase flow, then has the server
	 * check the store's receipt.
	 */
	public void purchase(final VirtualGood good, final CallbackContext callbackContext,
			final PurchaseVirtualGoodCallback callback) {
		// The price comes from the store data that find attached. Without it, the info carries 0
		// and a null currency.
		AppStoreLocalizedData localized = good.getAppStoreLocalizedData();
		PriceAndCurrency price = localized != null ? localized.getPriceAndCurrency() : null;
		final TrackIapInfo info = new TrackIapInfo(good.getAppStoreSku(), price != null ? price.getValue() : 0,
				price != null ? price.getCurrency() : null, 1);
		// Reported before the store flow starts, so each later cancel, fail or complete follows a
		// request.
		trackIap().onPurchaseEventRequest(info);
		billing.purchase((Activity) context.getContext(), good.getAppStoreSku(), new PurchasesUpdatedListener() {
			@Override
			public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
				// A cancel reaches the plugins as onPurchaseEventCancel, not as a failure, while
				// the caller still gets PurchaseCancelledException.
				if (responseCode == BillingResponse.USER_CANCELED) {
					trackIap().onPurchaseEventCancel(info);
					callback.onPurchaseVirtualGood(good, callbackContext,
							ExceptionManager.newException(PurchaseCancelledException.class, "The user cancelled the purchase"));
				} else if (responseCode == BillingResponse.ITEM_UNAVAILABLE) {
					// An unsold SKU gets its own exception type. Any other code that is not OK
					// falls through to PurchaseFailedException, with the code in the message.
					failed(ExceptionManager.newException(AppStoreSkuNotAvailableException.class,
							"The app store does not sell " + good.getAppStoreSku()));
				} else if (responseCode != BillingResponse.OK) {
					failed(ExceptionManager.newException(PurchaseFailedException.class,
							"The app store did not take the payment (answer " + responseCode + ")"));
				} else {
					try {
						// Only the first purchase in the update is sent, as its receipt plus the
						// good's id. The caller hears of success only once the server accepts it.
						services.getApiManager().execute("purchaseVirtualGood",
								receipt(purchases.get(0)).put("virtualGoodId", good.getVirtualGoodId()),
								new BaseApiHandler() {
									@Override
									public String getApiMethod() {
										return "purchaseVirtualGood";
									}

									@Override
									public void handleResponse(Api api, ApiPayload apiPayload) {
										// Completion is reported after the server's answer, not
										// when the store took the payment.
										trackIap().onPurchaseEventComplete(info);
										callback.onPurchaseVirtualGood(good, callbackContext, null);
									}

									@Override
									public void handleFailure(Api api, ApiPayload apiPayload) {
										// A server refusal, such as a refused receipt, goes
										// through failed like a store error, carrying the api's
										// exception.
										failed(api.getException());
									}
								});
					} catch (JSONException e) {
						// A failure to build the receipt JSON is wrapped as a
						// PurchaseFailedException.
						failed(ExceptionManager.newException(PurchaseFailedException.class, e));
					}
				}
			}

			// Every failure path except cancel ends here. The plugins get onPurchaseEventFail with
			// the message under "message", and then the caller gets the same exception.
			private void failed(GalnofenException exception) {
				HashMap<String, String> details = new HashMap<String, String>();
				details.put("message", exception.getMessage());
				trackIap().onPurchaseEventFail(info, details);
				callback.onPurchaseVirtualGood(good, callbackContext, exception);
			}
		});
	}

	/**
	 * Tells the global RestoreVirtualGoodsCallbacks the goods of the purchases
	 * the store says the user owns, once the server has checked their receipts.
	 */
	public void restore() {
		// Reported before the store query. Every outcome after it reaches the restored callback,
		// which reports one fail or one complete.
		trackIap().onRestoreEventRequest();
		billing.queryPurchases(new PurchasesUpdatedListener() {
			@Override
			public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
				// Ends the restore whatever the cause: a store error, a JSON error, or find's
				// answer. With no context of its own, it passes null to the global
				// RestoreVirtualGoodsCallbacks.
				FindVirtualGoodsCallback restored = new FindVirtualGoodsCallback() {
					@Override
					public void onFindVirtualGoods(List<VirtualGood> goods, CallbackContext callbackContext,
							GalnofenException exception) {
						HashMap<String, String> details = new HashMap<String, String>();
						if (exception != null) {
							details.put("message", exception.getMessage());
							trackIap().onRestoreEventFail(details);
						} else {
							// For example, three goods back from the server give "restored" = "3".
							details.put("restored", String.valueOf(goods.size()));
							trackIap().onRestoreEventComplete(details);
						}
						services.getCallbackCenter().getCallback(RestoreVirtualGoodsCallback.class)
								.onRestoreVirtualGoods(goods, null, exception);
					}
				};
				try {
					// Checked before the purchases are read, so a failed store query never reaches
					// the loop.
					if (responseCode != BillingResponse.OK) {
						throw ExceptionManager.newException(RestoreFailedException.class,
								"The app store did not give the purchases (answer " + responseCode + ")");
					}
					JSONArray receipts = new JSONArray();
					// Every owned purchase is sent, not only the first as purchase does.
					for (Purchase purchase : purchases) {
						receipts.put(receipt(purchase));
					}
					// Reuses find for the server call and the store lookup, so both find's success
					// and its failure land in restored.
					find("restoreVirtualGoods", new JSONObject().put("receipts", receipts), null, restored);
				} catch (RestoreFailedException e) {
					// Thrown above for a store code that is not OK, and passed on unchanged.
					restored.onFindVirtualGoods(null, null, e);
				} catch (JSONException e) {
					// A failure to build the receipt JSON is wrapped as a RestoreFailedException.
					restored.onFindVirtualGoods(null, null, ExceptionManager.newException(RestoreFailedException.class, e));
				}
			}
		});
	}
}
