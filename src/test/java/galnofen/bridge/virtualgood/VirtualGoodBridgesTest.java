/*
 * Tests the bridges a Unity game uses for virtual goods. They cover finding goods from the catalog
 * together with the store's product data, purchasing against a stub Play Store and the stub
 * server, restoring, and reading price data. Each test starts with two store products, gems.small
 * and sword, and three catalog goods; shield has no store product. Bridge results arrive at
 * listeners registered on callback-proxy class names. In each call array, index 0 is the method, 2
 * the callback id, 3 the result, 4 the context handle and 5 the exception JSON. A TrackIapCallback
 * proxy records the tracking steps so tests can check their order.
 */
package galnofen.bridge.virtualgood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient.BillingResponse;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import galnofen.GalnofenTestCase;
import galnofen.android.CallbackContext;
import galnofen.android.appevent.impl.TrackIapCallback;
import galnofen.android.appevent.impl.TrackIapInfo;
import galnofen.android.virtualgood.VirtualGood;
import galnofen.bridge.CallbackContextBridge;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.ObjectManager;
import galnofen.stubs.billing.PlayStore;
import galnofen.stubs.server.GalnofenServer;
import galnofen.stubs.server.VirtualGoodMethods;
import galnofen.stubs.unity.UnityGame;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

public class VirtualGoodBridgesTest extends GalnofenTestCase {
	/**
	 * One entry per TrackIapCallback call, in call order, such as "onPurchaseEventRequest
	 * gems.small 0.99 USD 1".
	 */
	private final List<String> tracked = new CopyOnWriteArrayList<String>();
	/**
	 * Kept so a test can change the good's appStoreSku after seeding and see the purchase use the
	 * new SKU.
	 */
	private JSONObject sword;

	@Before
	public void seedTheCatalogAndTheStore() throws Exception {
		PlayStore.reset();
		// Amounts are in millionths, so 990000 becomes the 0.99 tracked later and 4990000 the 4.99
		// read back.
		PlayStore.addProduct("gems.small", "Gems", "$0.99", 990000, "USD");
		PlayStore.addProduct("sword", "Sword", "$4.99", 4990000, "USD");
		addGood("gems", "gems.small", "currency");
		sword = addGood("sword", "sword", "weapons");
		addGood("shield", "shield", "weapons");
	}

	private JSONObject addGood(String id, String sku, String category) throws Exception {
		// Each good has one SKU and one category. shield has no store product, so it has no store
		// data and can't be bought.
		JSONObject good = new JSONObject().put("virtualGoodId", id).put("appStoreSku", sku).put("categories",
				new JSONArray().put(category));
		VirtualGoodMethods.addVirtualGood(app, good);
		return good;
	}

	/**
	 * Starts the SDK with a plugin that writes down what TrackIapCallback tells.
	 */
	private void startTracking() throws Exception {
		start().getGalnofenServices().getCallbackCenter().addCallbackToSystemChannel(Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] { TrackIapCallback.class }, (proxy, method, args) -> {
					// equals compares by identity and hashCode gives the identity hash, so the
					// callback center can store and compare the proxy.
					if (method.getDeclaringClass() == Object.class) {
						return method.getName().equals("equals") ? proxy == args[0] : System.identityHashCode(proxy);
					}
					String step = method.getName();
					// args is null for methods without parameters, such as onRestoreEventRequest,
					// which then records only the name.
					for (Object arg : args != null ? args : new Object[0]) {
						TrackIapInfo info = arg instanceof TrackIapInfo ? (TrackIapInfo) arg : null;
						// A TrackIapInfo argument becomes "sku price currency quantity"; any other
						// argument uses its toString, such as {restored=0}.
						step += " " + (info != null ? info.getAppStoreSku() + " " + info.getPrice() + " "
								+ info.getCurrency() + " " + info.getQuantity() : arg);
					}
					tracked.add(step);
					return null;
				}));
	}

	private static List<VirtualGood> goods(Object json) throws Exception {
		List<VirtualGood> goods = new ArrayList<VirtualGood>();
		// Bridge lists arrive as {"value0":[{"id":handle},...]}; each handle is resolved through
		// ObjectManager.
		JSONArray handles = new JSONObject((String) json).getJSONArray("value0");
		for (int i = 0; i < handles.length(); i++) {
			goods.add((VirtualGood) ObjectManager.getObject(handles.getJSONObject(i).getLong("id")));
		}
		return goods;
	}

	private static String ids(List<VirtualGood> goods) {
		List<String> ids = new ArrayList<String>();
		for (VirtualGood good : goods) {
			ids.add(good.getVirtualGoodId());
		}
		// Gives a form such as "[gems, sword, shield]" for order-sensitive comparisons.
		return ids.toString();
	}

	private static String exception(Object json) throws Exception {
		JSONObject exception = new JSONObject((String) json).getJSONObject("value0");
		// Joins the class name with the message the bridge keeps for the exception's handle, as in
		// "X: message".
		return exception.getString("class") + ": " + Bridge.getExceptionMessage(exception.getLong("id"));
	}

	/**
	 * Finds one good as the game does, with the global callback.
	 */
	private long find(String id) throws Exception {
		UnityGame.Listener found = UnityGame.listen(FindVirtualGoodsCallbackProxy.class.getName());
		// No callback id is set, so the result goes to the global listener, whose first call must
		// hold the one good.
		long find = handle(VirtualGoodsBridge.find___FindVirtualGoodsCommand());
		FindVirtualGoodsCommandBridge.setVirtualGoodIds___FindVirtualGoodsCommand_String(find, "{\"value0\":[\"" + id + "\"]}");
		FindVirtualGoodsCommandBridge.execute___Void(find);
		Object[] call = next(found);
		UnityGame.stopListening(found);
		return new JSONObject((String) call[3]).getJSONArray("value0").getJSONObject(0).getLong("id");
	}

	/**
	 * Purchases the good as the game does, with a context the callback gives back.
	 */
	private long purchase(long good) throws Exception {
		// Returns the command handle so a test can validate it again after it has run. The context
		// goes across as {"id":handle} and must come back as the callback's index 4.
		long purchase = handle(VirtualGoodBridge.purchase___PurchaseVirtualGoodCommand(good));
		assertEquals(good, handle(PurchaseVirtualGoodCommandBridge.getVirtualGood___VirtualGood(purchase)));
		long context = CallbackContextBridge.CallbackContext___void();
		CallbackContextBridge.put___String_String_String(context, "shop", "armory");
		PurchaseVirtualGoodCommandBridge.setCallbackContext___PurchaseVirtualGoodCommand_CallbackContext(purchase,
				"{\"id\":" + context + "}");
		// An empty string from validate means the command is ready to run.
		assertEquals("", PurchaseVirtualGoodCommandBridge.validate___void(purchase));
		PurchaseVirtualGoodCommandBridge.execute___Void(purchase);
		return purchase;
	}

	@Test
	public void theGameFindsTheGoodsOfTheCatalogThatMatchWithTheStoresData() throws Exception {
		start();
		UnityGame.Listener global = UnityGame.listen(FindVirtualGoodsCallbackProxy.class.getName());
		long find = handle(VirtualGoodsBridge.find___FindVirtualGoodsCommand());
		// Each set replaces the list and each add appends to it. The second setVirtualGoodIds
		// drops gems, leaving [shield, sword].
		FindVirtualGoodsCommandBridge.setCategories___FindVirtualGoodsCommand_String(find, "{\"value0\":[\"weapons\"]}");
		FindVirtualGoodsCommandBridge.addCategories___FindVirtualGoodsCommand_String(find, "{\"value0\":[\"currency\"]}");
		FindVirtualGoodsCommandBridge.setVirtualGoodIds___FindVirtualGoodsCommand_String(find, "{\"value0\":[\"gems\"]}");
		FindVirtualGoodsCommandBridge.setVirtualGoodIds___FindVirtualGoodsCommand_String(find, "{\"value0\":[\"shield\"]}");
		FindVirtualGoodsCommandBridge.addVirtualGoodIds___FindVirtualGoodsCommand_String(find, "{\"value0\":[\"sword\"]}");
		FindVirtualGoodsCommandBridge.setSkus___FindVirtualGoodsCommand_String(find, "{\"value0\":[\"sword\"]}");
		FindVirtualGoodsCommandBridge.addSkus___FindVirtualGoodsCommand_String(find, "{\"value0\":[\"shield\"]}");
		assertEquals("{\"value0\":[\"weapons\",\"currency\"]}", FindVirtualGoodsCommandBridge.getCategories___String(find));
		assertEquals("{\"value0\":[\"shield\",\"sword\"]}", FindVirtualGoodsCommandBridge.getVirtualGoodIds___String(find));
		assertEquals("{\"value0\":[\"sword\",\"shield\"]}", FindVirtualGoodsCommandBridge.getSkus___String(find));
		long context = CallbackContextBridge.CallbackContext___void();
		CallbackContextBridge.put___String_String_String(context, "level", "3");
		FindVirtualGoodsCommandBridge.setCallbackContext___FindVirtualGoodsCommand_CallbackContext(find, "{\"id\":" + context + "}");
		// The callback id set here comes back at index 2 of the callback call.
		FindVirtualGoodsCommandBridge.setCallback___FindVirtualGoodsCommand_FindVirtualGoodsCallback(find, 7);
		assertEquals(7, FindVirtualGoodsCommandBridge.getCallback___FindVirtualGoodsCallback(find));
		assertEquals("", FindVirtualGoodsCommandBridge.validate___void(find));

		FindVirtualGoodsCommandBridge.execute___Void(find);

		Object[] call = next(global);
		assertEquals(Arrays.asList("onFindVirtualGoods", 1, 7), Arrays.asList(call).subList(0, 3));
		JSONArray found = new JSONObject((String) call[3]).getJSONArray("value0");
		// Only goods matching the ids and SKUs come back, so gems is left out though its category
		// was asked for.
		assertEquals(2, found.length());
		long swordFound = found.getJSONObject(0).getLong("id");
		long shieldFound = found.getJSONObject(1).getLong("id");
		assertEquals("sword", VirtualGoodBridge.getVirtualGoodId___String(swordFound));
		assertEquals("shield", VirtualGoodBridge.getVirtualGoodId___String(shieldFound));
		assertEquals("shield", VirtualGoodBridge.getAppStoreSku___String(shieldFound));
		long data = handle(VirtualGoodBridge.getAppStoreLocalizedData___AppStoreLocalizedData(swordFound));
		assertEquals("Sword", AppStoreLocalizedDataBridge.getProductTitle___String(data));
		long price = handle(AppStoreLocalizedDataBridge.getPriceAndCurrency___PriceAndCurrency(data));
		assertEquals("$4.99", PriceAndCurrencyBridge.getPrice___String(price));
		assertEquals(4.99, PriceAndCurrencyBridge.getValue___double(price), 0);
		// shield has no store product, so it has no localized data.
		assertNull(VirtualGoodBridge.getAppStoreLocalizedData___AppStoreLocalizedData(shieldFound));
		assertEquals("3", ((CallbackContext) ObjectManager.getObject(handle(call[4]))).get("level"));
		assertNull(call[5]);

		long all = handle(VirtualGoodsBridge.find___FindVirtualGoodsCommand());
		FindVirtualGoodsCommandBridge.setCallback___FindVirtualGoodsCommand_FindVirtualGoodsCallback(all, 8);
		// With all callbacks invoked the listener gets two calls: first for callback 8, then one
		// with 0 at index 1. The empty query returns all three goods in catalog order.
		FindVirtualGoodsCommandBridge.setInvokeAllCallbacks___FindVirtualGoodsCommand_boolean(all, true);
		assertTrue(FindVirtualGoodsCommandBridge.isInvokeAllCallbacks___boolean(all));
		FindVirtualGoodsCommandBridge.execute___Void(all);
		assertEquals(8, next(global)[2]);
		call = next(global);
		assertEquals(0, call[1]);
		assertEquals("[gems, sword, shield]", ids(goods(call[3])));
	}

	@Test
	public void aPurchaseAgainstTheStoreThatTheUserDoesNotPayFailsAsUnpaidAndRestoresNothing() throws Exception {
		// No store answer is set, so the store refuses with answer 6, and no purchase reaches the
		// server.
		startTracking();
		UnityGame.Listener purchased = UnityGame.listen(PurchaseVirtualGoodCallbackProxy.class.getName());
		UnityGame.Listener restored = UnityGame.listen(RestoreVirtualGoodsCallbackProxy.class.getName());
		long gems = find("gems");

		purchase(gems);

		Object[] call = next(purchased);
		assertEquals(Arrays.asList("onPurchaseVirtualGood", 0, 0), Arrays.asList(call).subList(0, 3));
		assertEquals(gems, handle(call[3]));
		assertEquals("armory", ((CallbackContext) ObjectManager.getObject(handle(call[4]))).get("shop"));
		assertEquals("galnofen.android.virtualgood.PurchaseFailedException: The app store did not take the payment (answer 6)",
				exception(call[5]));
		assertEquals(Arrays.asList("onPurchaseEventRequest gems.small 0.99 USD 1",
				"onPurchaseEventFail gems.small 0.99 USD 1 {message=The app store did not take the payment (answer 6)}"),
				tracked);
		assertTrue(server.getCalls("purchaseVirtualGood").isEmpty());

		// Nothing was bought, so restore yields an empty list and tracks restored=0 after the two
		// purchase steps.
		VirtualGoodsBridge.restore___void();

		call = next(restored);
		assertEquals("{\"value0\":[]}", call[3]);
		assertNull(call[5]);
		assertEquals(Arrays.asList("onRestoreEventRequest", "onRestoreEventComplete {restored=0}"), tracked.subList(2, 4));
	}

	@Test
	public void aPaidPurchaseWhoseReceiptTheServerChecksIsTheUsersAndIsRestored() throws Exception {
		startTracking();
		UnityGame.Listener purchased = UnityGame.listen(PurchaseVirtualGoodCallbackProxy.class.getName());
		UnityGame.Listener restored = UnityGame.listen(RestoreVirtualGoodsCallbackProxy.class.getName());
		// With the store paying, the server receives the good id and a receipt whose productId is
		// the store SKU.
		PlayStore.setAnswer(BillingResponse.OK);
		long good = find("sword");

		purchase(good);

		Object[] call = next(purchased);
		assertEquals(good, handle(call[3]));
		assertNull(call[5]);
		JSONObject params = server.getCalls("purchaseVirtualGood").get(0).params;
		assertEquals("sword", params.getString("virtualGoodId"));
		assertEquals("sword", new JSONObject(params.getString("receipt")).getString("productId"));
		assertEquals(Arrays.asList("onPurchaseEventRequest sword 4.99 USD 1", "onPurchaseEventComplete sword 4.99 USD 1"),
				tracked);

		VirtualGoodsBridge.restore___void();

		// The sword just bought is the one good restored.
		assertEquals("[sword]", ids(goods(next(restored)[3])));
		assertEquals("onRestoreEventComplete {restored=1}", tracked.get(3));
	}

	@Test
	public void aPurchaseTheUserCancelsOrWhoseReceiptIsNotForTheGoodFails() throws Exception {
		startTracking();
		UnityGame.Listener purchased = UnityGame.listen(PurchaseVirtualGoodCallbackProxy.class.getName());
		long good = find("sword");
		// A cancelled payment fails as cancelled and is tracked as a cancel.
		PlayStore.setAnswer(BillingResponse.USER_CANCELED);

		long purchase = purchase(good);

		assertTrue(exception(next(purchased)[5]).startsWith("galnofen.android.virtualgood.PurchaseCancelledException"));
		assertEquals("onPurchaseEventCancel sword 4.99 USD 1", tracked.get(1));
		// Validating the command after it has run reports an illegal state, so a command is
		// executed only once.
		assertTrue(PurchaseVirtualGoodCommandBridge.validate___void(purchase).contains("IllegalCommandStateException"));

		PlayStore.setAnswer(BillingResponse.OK);
		// The catalog SKU no longer matches the store product the receipt names, so verification
		// fails for sword.
		sword.put("appStoreSku", "sword.gold");
		purchase(good);

		assertEquals("galnofen.android.virtualgood.ReceiptVerificationFailedException: The receipt is not for sword",
				exception(next(purchased)[5]));
		assertTrue(tracked.get(3).startsWith("onPurchaseEventFail sword 4.99 USD 1"));

		// The store sells no product for shield's SKU, so that purchase fails before any payment.
		purchase(find("shield"));

		assertEquals("galnofen.android.virtualgood.AppStoreSkuNotAvailableException: The app store does not sell shield",
				exception(next(purchased)[5]));
	}

	@Test
	public void twoPurchasesInARowEachReachTheirOwnOutcomeAndOnlyTheFirstIsPaid() throws Exception {
		start();
		UnityGame.Listener purchased = UnityGame.listen(PurchaseVirtualGoodCallbackProxy.class.getName());
		long gems = find("gems");
		long sword = find("sword");
		// The one OK answer covers the first purchase only; the second meets the store's refusal.
		// Outcomes are keyed by good handle because the two callbacks' order is not asserted.
		PlayStore.setAnswer(BillingResponse.OK);

		purchase(gems);
		purchase(sword);

		Map<Long, Object> outcomes = new HashMap<Long, Object>();
		for (int i = 0; i < 2; i++) {
			Object[] call = next(purchased);
			outcomes.put(handle(call[3]), call[5]);
		}
		assertEquals(new HashSet<Long>(Arrays.asList(gems, sword)), outcomes.keySet());
		assertNull(outcomes.get(gems));
		assertEquals("galnofen.android.virtualgood.PurchaseFailedException: The app store did not take the payment (answer 6)",
				exception(outcomes.get(sword)));
		List<GalnofenServer.Call> calls = server.getCalls("purchaseVirtualGood");
		assertEquals(1, calls.size());
		assertEquals("gems", calls.get(0).params.getString("virtualGoodId"));
		assertEquals("gems.small", new JSONObject(calls.get(0).params.getString("receipt")).getString("productId"));
	}

	@Test
	public void theGameReadsTheStoresPriceData() throws Exception {
		// Builds localized data from JSON directly, without a catalog or store.
		long data = AppStoreLocalizedDataBridge.AppStoreLocalizedData____JSONObject(
				"{\"productTitle\":\"Gems\",\"price\":\"0,99 \u20ac\",\"currency\":\"EUR\",\"value\":0.99}");
		assertEquals("Gems", AppStoreLocalizedDataBridge.getProductTitle___String(data));
		long price = handle(AppStoreLocalizedDataBridge.getPriceAndCurrency___PriceAndCurrency(data));
		assertEquals("0,99 \u20ac", PriceAndCurrencyBridge.getPrice___String(price));
		assertEquals("EUR", PriceAndCurrencyBridge.getCurrency___String(price));
		assertTrue(PriceAndCurrencyBridge.hasValue___boolean(price));
		assertEquals(0.99, PriceAndCurrencyBridge.getValue___double(price), 0);

		// A price with no numeric value reports hasValue false and a value of 0.
		long unknown = handle(AppStoreLocalizedDataBridge.getPriceAndCurrency___PriceAndCurrency(
				AppStoreLocalizedDataBridge.AppStoreLocalizedData____JSONObject("{\"price\":\"Free\"}")));
		assertEquals(false, PriceAndCurrencyBridge.hasValue___boolean(unknown));
		assertEquals(0, PriceAndCurrencyBridge.getValue___double(unknown), 0);
	}
}
