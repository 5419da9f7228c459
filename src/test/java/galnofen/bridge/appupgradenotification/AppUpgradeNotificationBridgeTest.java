/*
 * Checks that the server's version catalog makes the SDK send an upgrade notification to the game,
 * and that its store action opens the app's market page. The version code sent in checkAppVersion
 * is the installed one; once the catalog reports that same code, a new start sends no
 * notification.
 */
package galnofen.bridge.appupgradenotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import galnofen.GalnofenTestCase;
import galnofen.stubs.unity.UnityGame;

import org.json.JSONObject;
import org.junit.Test;

public class AppUpgradeNotificationBridgeTest extends GalnofenTestCase {

	@Test
	public void anOutdatedVersionIsToldToUpgradeInTheStoreAndAnUpToDateOneIsNot() throws Exception {
		// Catalog with latest version 99, minimum 50 and the text the game should receive.
		app.catalog.put("versionCode", 99).put("minVersionCode", 50).put("upgradeText", "Version 99 has new levels");
		UnityGame.Listener listener = UnityGame.listen(ReceiveAppUpgradeNotificationCallbackProxy.class.getName());
		int versionCode = start().getGalnofenContext().getPackageVersionCode();

		Object[] call = listener.next(5000);
		assertEquals("onReceiveAppUpgradeNotification", call[0]);
		// The notification reaches the game as the id under value0, which the getters below take.
		long notification = new JSONObject((String) call[3]).getJSONObject("value0").getLong("id");
		assertEquals("Version 99 has new levels", AppUpgradeNotificationBridge.getText___String(notification));
		assertTrue(AppUpgradeNotificationBridge.isCritical___boolean(notification));
		AppUpgradeNotificationBridge.gotoAppStore___void(notification);
		Intent storePage = shadowOf(activity()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, storePage.getAction());
		// The store intent is a VIEW of the market details URI built from the package name.
		assertEquals("market://details?id=" + activity().getPackageName(), storePage.getDataString());
		assertEquals(versionCode, server.getCalls("checkAppVersion").get(0).params.getInt("versionCode"));

		// The catalog now reports the installed version, so the app is up to date.
		app.catalog.put("versionCode", versionCode);
		start();
		await(() -> server.getCalls("checkAppVersion").size() == 2);
		// After the second check the test waits 300 ms so that a notification sent by mistake
		// would have arrived before poll.
		Thread.sleep(300);
		assertNull(listener.poll());
		UnityGame.stopListening(listener);
	}
}
