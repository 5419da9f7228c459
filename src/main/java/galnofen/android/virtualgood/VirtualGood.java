package galnofen.android.virtualgood;

import galnofen.android.impl.GalnofenInternal;

import org.json.JSONObject;

/**
 * A virtual good of the server's catalog, sold as a product of the app store.
 */
public class VirtualGood {
	private final String virtualGoodId;
	private final String appStoreSku;
	private final AppStoreLocalizedData appStoreLocalizedData;

	/**
	 * @param json                  the good as the server gives it:
	 *                              virtualGoodId, appStoreSku
	 * @param appStoreLocalizedData the store's data of its product, or null
	 */
	public VirtualGood(JSONObject json, AppStoreLocalizedData appStoreLocalizedData) {
		virtualGoodId = json.optString("virtualGoodId", null);
		appStoreSku = json.optString("appStoreSku", null);
		this.appStoreLocalizedData = appStoreLocalizedData;
	}

	public String getVirtualGoodId() {
		return virtualGoodId;
	}

	public String getAppStoreSku() {
		return appStoreSku;
	}

	public AppStoreLocalizedData getAppStoreLocalizedData() {
		return appStoreLocalizedData;
	}

	/**
	 * @return the command that buys this good through the app store; its
	 *         outcome reaches the global PurchaseVirtualGoodCallbacks
	 */
	public PurchaseVirtualGoodCommand purchase() {
		return new PurchaseVirtualGoodCommand(GalnofenInternal.getInstance(), this);
	}
}
