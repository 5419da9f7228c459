package galnofen.bridge.virtualitem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import galnofen.GalnofenTestCase;
import galnofen.android.virtualitem.VirtualItemAndQuantity;
import galnofen.android.virtualitem.VirtualItemBundle;
import galnofen.bridge.virtualitem.util.ImageValueBridge;
import galnofen.bridgehelper.ObjectManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class VirtualItemBridgesTest extends GalnofenTestCase {

	@Test
	public void theGameFindsVirtualItemsBundlesThemAndShowsTheirImages() throws Exception {
		assertEquals("galnofen.android.virtualitem.FindVirtualItemsCommand",
				new JSONObject(VirtualItemsBridge.find___FindVirtualItemsCommand()).getJSONObject("value0").getString("class"));

		VirtualItemAndQuantity gems = new VirtualItemAndQuantity("gems", 50);
		VirtualItemAndQuantity sword = new VirtualItemAndQuantity("sword", 1);
		long bundle = VirtualItemBundleBridge.VirtualItemBundle____ArrayList(new JSONObject().put("value0", new JSONArray()
				.put(new JSONObject().put("id", ObjectManager.retainObject(gems)))
				.put(new JSONObject().put("id", ObjectManager.retainObject(sword)))).toString());
		assertSame(sword, ((VirtualItemBundle) ObjectManager.getObject(bundle)).getVirtualItemAndQuantities().get(1));
		JSONArray items = new JSONObject(VirtualItemBundleBridge.getVirtualItemAndQuantities___ArrayList(bundle))
				.getJSONArray("value0");
		assertEquals(2, items.length());
		assertSame(gems, ObjectManager.getObject(items.getJSONObject(0).getLong("id")));
		assertEquals("galnofen.android.virtualitem.VirtualItemAndQuantity", items.getJSONObject(0).getString("class"));

		long image = ImageValueBridge.ImageValue____String("https://cdn.example.com/items/sword.png");
		assertEquals("https://cdn.example.com/items/sword.png", ImageValueBridge.toUri___Uri(image));
	}
}
