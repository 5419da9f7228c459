/*
 * Tests the apps bridge, reached as the game reaches it, with the test server's catalog supplying
 * the apps. The app find command is the central path: it is given a callback id and, optionally, a
 * context, then executed, and its result arrives on the FindAppsCallbackProxy listener as an
 * array. In that array, element 1 tells the command's own callback from the global one, 2 is the
 * callback id, 3 holds the apps, 4 the command, 5 the context and 6 any exception. The other tests
 * launch found apps and read the store bridge's fixed answers.
 */
package galnofen.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import galnofen.GalnofenTestCase;
import galnofen.android.AppNotFoundException;
import galnofen.bridgehelper.Bridge;
import galnofen.stubs.unity.UnityGame;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class AppsBridgeTest extends GalnofenTestCase {
	/**
	 * The listener is registered under the proxy's class name.
	 */
	private static final String FIND_APPS = FindAppsCallbackProxy.class.getName();

	/**
	 * The package name doubles as the store id, and the name and URLs are derived from the app id,
	 * so the assertions can predict every detail.
	 */
	private void addToCatalog(String appId, String packageName) throws Exception {
		server.addApp(appId, "secret").catalog.put("name", appId + " game").put("packageName", packageName)
				.put("appStoreId", packageName).put("appUrl", "https://example.com/" + appId)
				.put("imageUrl", "https://example.com/" + appId + ".png");
	}

	/**
	 * Finds the apps as the game does, with a callback on the command.
	 */
	private Object[] find(UnityGame.Listener listener, String ids, int callbackId, boolean invokeAll)
			throws Exception {
		// validate must return an empty string before execute, and the reply must be waited for,
		// for up to 5000 ms. Element 4 is checked to be this command, so replies cannot be mixed
		// up.
		long command = handle(AppsBridge.find___FindAppsCommand_String(ids));
		FindAppsCommandBridge.setCallback___FindAppsCommand_FindAppsCallback(command, callbackId);
		FindAppsCommandBridge.setInvokeAllCallbacks___FindAppsCommand_boolean(command, invokeAll);
		assertEquals("", FindAppsCommandBridge.validate___void(command));
		FindAppsCommandBridge.execute___Void(command);
		Object[] call = listener.next(5000);
		assertEquals(command, handle(call[4]));
		return call;
	}

	@Test
	public void theCatalogAnswersTheAppsWithTheirDetails() throws Exception {
		addToCatalog("puzzle", "com.example.puzzle");
		UnityGame.Listener listener = UnityGame.listen(FIND_APPS);
		start();

		long command = handle(AppsBridge.find___FindAppsCommand_String("{\"value0\":[\"puzzle\"]}"));
		assertEquals("[\"puzzle\"]", new JSONObject(FindAppsCommandBridge.getAppIds___String(command))
				.getJSONArray("value0").toString());
		FindAppsCommandBridge.setCallback___FindAppsCommand_FindAppsCallback(command, 7);
		long context = CallbackContextBridge.CallbackContext___void();
		CallbackContextBridge.put___String_String_String(context, "screen", "shop");
		// The context is passed as a {"id":...} reference to its handle, and the callback returns
		// the same context in element 5.
		FindAppsCommandBridge.setCallbackContext___FindAppsCommand_CallbackContext(command, "{\"id\":" + context + "}");
		FindAppsCommandBridge.execute___Void(command);

		Object[] call = listener.next(5000);
		assertEquals("onFindApps", call[0]);
		// 1 marks the command's own callback, and 2 carries the id 7 set on it.
		assertEquals(1, call[1]);
		assertEquals(7, call[2]);
		JSONArray apps = new JSONObject((String) call[3]).getJSONArray("value0");
		assertEquals(1, apps.length());
		long app = apps.getJSONObject(0).getLong("id");
		assertEquals("puzzle", AppBridge.getAppId___String(app));
		assertEquals("puzzle game", AppBridge.getName___String(app));
		assertEquals("com.example.puzzle", AppBridge.getPackageName___String(app));
		assertEquals("com.example.puzzle", AppBridge.getAppStoreId___String(app));
		assertEquals("https://example.com/puzzle", AppBridge.getAppUrl___Uri(app));
		assertEquals("https://example.com/puzzle.png", AppBridge.getImageUrl___Uri(app));
		assertEquals(command, handle(call[4]));
		assertEquals("shop", CallbackContextBridge.get___String_String(handle(call[5]), "screen"));
		assertNull(call[6]);
		// After execution, validating the same command again reports an
		// IllegalCommandStateException.
		assertTrue(FindAppsCommandBridge.validate___void(command).contains("IllegalCommandStateException"));
		// The listener stops collecting calls once the test is done.
		UnityGame.stopListening(listener);
	}

	@Test
	public void anIdTheCatalogLacksFailsTheFindAndInvokeAllReachesTheGlobalCallbacksToo() throws Exception {
		addToCatalog("puzzle", "com.example.puzzle");
		UnityGame.Listener listener = UnityGame.listen(FIND_APPS);
		// An empty id list fails validation with InvalidArgumentException, without starting
		// anything or executing.
		assertTrue(FindAppsCommandBridge.validate___void(handle(AppsBridge.find___FindAppsCommand_String(
				"{\"value0\":[]}"))).contains("InvalidArgumentException"));
		start();

		Object[] found = find(listener, "{\"value0\":[\"puzzle\"]}", 2, false);
		assertNull(found[6]);
		// "racer" is not in the catalog, so the whole find fails: the command's callback gets no
		// apps and an exception. With invokeAll set, a second call follows on the global callback.
		Object[] inline = find(listener, "{\"value0\":[\"puzzle\", \"racer\"]}", 3, true);
		// The command's callback was already consumed inside find, so this next call is the global
		// one.
		Object[] global = listener.next(5000);

		assertEquals(3, inline[2]);
		assertNull(inline[3]);
		assertEquals("No app racer", Bridge.getExceptionMessage(handle(inline[6])));
		assertEquals(AppNotFoundException.class.getName(),
				new JSONObject((String) inline[6]).getJSONObject("value0").getString("class"));
		assertEquals(0, global[1]);
		// Both callbacks carry the same serialized exception.
		assertEquals(inline[6], global[6]);
		UnityGame.stopListening(listener);
	}

	@Test
	public void launchingOpensTheAppWhenInstalledElseItsStorePage() throws Exception {
		addToCatalog("puzzle", "com.example.puzzle");
		addToCatalog("racer", "com.example.racer");
		UnityGame.Listener listener = UnityGame.listen(FIND_APPS);
		start();
		// Only puzzle gets a launcher activity, so it counts as installed and racer does not.
		ResolveInfo launcher = new ResolveInfo();
		launcher.activityInfo = new ActivityInfo();
		launcher.activityInfo.packageName = "com.example.puzzle";
		launcher.activityInfo.name = "com.example.puzzle.Main";
		shadowOf(activity().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
				.addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.puzzle"), launcher);
		// The tests rely on the apps coming back in the order requested: puzzle at index 0 and
		// racer at index 1.
		JSONArray apps = new JSONObject((String) find(listener, "{\"value0\":[\"puzzle\", \"racer\"]}", 1, false)[3])
				.getJSONArray("value0");

		// An installed app is opened through its launcher activity.
		AppBridge.launch___void(apps.getJSONObject(0).getLong("id"));
		Intent opened = shadowOf(activity()).getNextStartedActivity();
		assertEquals("com.example.puzzle.Main", opened.getComponent().getClassName());

		// An app that is not installed opens a view intent on its store page, built from its
		// package name.
		AppStoreBridge.launchApp___void_App(new JSONObject().put("value0", apps.getJSONObject(1)).toString());
		Intent storePage = shadowOf(activity()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, storePage.getAction());
		assertEquals("market://details?id=com.example.racer", storePage.getDataString());
		UnityGame.stopListening(listener);
	}

	@Test
	public void theAppStoreIsGooglePlayWhichHasNoSignInToDrive() throws Exception {
		start();

		assertEquals("googleplay", AppStoreBridge.getAppStoreId___String());
		assertEquals("Google Play", AppStoreBridge.getName___String());
		// The store reports no login or logout support, and calling either starts no activity.
		assertFalse(AppStoreBridge.supportsLoginLogout___boolean());
		AppStoreBridge.login___void();
		AppStoreBridge.logout___void();
		assertNull(shadowOf(activity()).getNextStartedActivity());
	}
}
