/*
 * Tests the virtual item bridges a Unity game uses: finding items seeded on the stub server by id,
 * reading their images, and failing for an unknown id. It also builds a bundle of
 * item-and-quantity pairs from their handles and reads it back.
 */
package galnofen.bridge.virtualitem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import galnofen.GalnofenTestCase;
import galnofen.bridge.virtualitem.util.ImageValueBridge;
import galnofen.bridgehelper.Bridge;
import galnofen.stubs.server.VirtualGoodMethods;
import galnofen.stubs.unity.UnityGame;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class VirtualItemBridgesTest extends GalnofenTestCase {

	@Test
	public void theGameFindsVirtualItemsByIdsAndShowsTheirImages() throws Exception {
		// Items are seeded on the stub server before start.
		VirtualGoodMethods.addVirtualItem(app, new JSONObject().put("virtualItemId", "gems").put("image",
				"https://cdn.example.com/items/gems.png"));
		VirtualGoodMethods.addVirtualItem(app, new JSONObject().put("virtualItemId", "sword").put("image",
				"https://cdn.example.com/items/sword.png"));
		start();
		UnityGame.Listener found = UnityGame.listen(FindVirtualItemsCallbackProxy.class.getName());
		long find = handle(VirtualItemsBridge.find___FindVirtualItemsCommand());
		FindVirtualItemsCommandBridge.setVirtualItemIds___FindVirtualItemsCommand_String(find, "{\"value0\":[\"sword\"]}");
		// set replaces the id list and add appends, so the request asks for sword and then gems.
		FindVirtualItemsCommandBridge.addVirtualItemIds___FindVirtualItemsCommand_String(find, "{\"value0\":[\"gems\"]}");
		assertEquals("{\"value0\":[\"sword\",\"gems\"]}", FindVirtualItemsCommandBridge.getVirtualItemIds___String(find));
		FindVirtualItemsCommandBridge.setCallback___FindVirtualItemsCommand_FindVirtualItemsCallback(find, 5);
		assertEquals("", FindVirtualItemsCommandBridge.validate___void(find));

		FindVirtualItemsCommandBridge.execute___Void(find);

		Object[] call = next(found);
		// The callback id 5 comes back at index 2, and index 5 holds no exception.
		assertEquals(Arrays.asList("onFindVirtualItems", 1, 5), Arrays.asList(call).subList(0, 3));
		assertNull(call[5]);
		JSONArray items = new JSONObject((String) call[3]).getJSONArray("value0");
		assertEquals(2, items.length());
		// Results follow the requested order, sword before gems, not the seeding order.
		long sword = items.getJSONObject(0).getLong("id");
		assertEquals("sword", VirtualItemBridge.getVirtualItemId___String(sword));
		assertEquals("gems", VirtualItemBridge.getVirtualItemId___String(items.getJSONObject(1).getLong("id")));
		assertEquals("https://cdn.example.com/items/sword.png",
				ImageValueBridge.toUri___Uri(handle(VirtualItemBridge.getImage___ImageValue(sword))));

		// No callback is set for this search. The unknown id yields 0 at index 1, a null result
		// and a VirtualItemNotFoundException naming the id.
		long unknown = handle(VirtualItemsBridge.find___FindVirtualItemsCommand());
		FindVirtualItemsCommandBridge.setVirtualItemIds___FindVirtualItemsCommand_String(unknown, "{\"value0\":[\"dragon\"]}");
		FindVirtualItemsCommandBridge.execute___Void(unknown);

		call = next(found);
		assertEquals(0, call[1]);
		assertNull(call[3]);
		JSONObject exception = new JSONObject((String) call[5]).getJSONObject("value0");
		assertEquals("galnofen.android.virtualitem.VirtualItemNotFoundException", exception.getString("class"));
		assertEquals("No virtual item dragon", Bridge.getExceptionMessage(exception.getLong("id")));
	}

	@Test
	public void theGameBuildsABundleFromIdsAndQuantitiesAndReadsItBack() throws Exception {
		// These constructors return the object handle directly.
		long gems = VirtualItemAndQuantityBridge.VirtualItemAndQuantity____String_int("gems", 50);
		long sword = VirtualItemAndQuantityBridge.VirtualItemAndQuantity____String_int("sword", 1);
		// The bundle takes its list as {"value0":[{"id":handle},...]}, the same form in which it
		// gives the list back, with each entry's class name added.
		long bundle = VirtualItemBundleBridge.VirtualItemBundle____ArrayList(new JSONObject().put("value0",
				new JSONArray().put(new JSONObject().put("id", gems)).put(new JSONObject().put("id", sword))).toString());

		JSONArray items = new JSONObject(VirtualItemBundleBridge.getVirtualItemAndQuantities___ArrayList(bundle))
				.getJSONArray("value0");
		assertEquals(2, items.length());
		assertEquals("galnofen.android.virtualitem.VirtualItemAndQuantity", items.getJSONObject(0).getString("class"));
		long first = items.getJSONObject(0).getLong("id");
		long second = items.getJSONObject(1).getLong("id");
		assertEquals("gems", VirtualItemAndQuantityBridge.getVirtualItemId___String(first));
		assertEquals(50, VirtualItemAndQuantityBridge.getQuantity___int(first));
		assertEquals("sword", VirtualItemAndQuantityBridge.getVirtualItemId___String(second));
		assertEquals(1, VirtualItemAndQuantityBridge.getQuantity___int(second));
	}
}
