/*
 * Tests the bridge classes that give the game client data: privacy preferences, device
 * identifiers, server-side location, envars, connectivity, credential denial, deep links,
 * configuration with launch info, and dimensions. Each test starts the SDK with the base class's
 * start, calls the bridge's static methods, and checks the values they return and the events that
 * a UnityGame listener gets from a callback proxy. Slot 3 of each event holds its payload. Calling
 * start again checks what is kept across starts, and await polls the stub server's recorded calls,
 * which arrive asynchronously.
 */
package galnofen.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import java.net.URL;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import galnofen.GalnofenTestCase;
import galnofen.android.AgeRating;
import galnofen.android.BadCredentialsException;
import galnofen.android.DeviceIdentifier;
import galnofen.android.GalnofenException;
import galnofen.android.impl.GalnofenInternal;
import galnofen.android.impl.OptOutChangeCallback;
import galnofen.android.impl.api.Api;
import galnofen.android.impl.api.ApiManager;
import galnofen.android.impl.api.ApiPayload;
import galnofen.android.impl.api.ApiRequest;
import galnofen.android.impl.api.handlers.BaseApiHandler;
import galnofen.android.impl.plugin.callbacks.EnvarsLifecycleCallback;
import galnofen.android.impl.util.GalnofenUtil;
import galnofen.bridge.impl.ui.DimensionBridge;
import galnofen.bridgehelper.Bridge;
import galnofen.bridgehelper.ObjectManager;
import galnofen.stubs.server.GalnofenServer;
import galnofen.stubs.unity.UnityGame;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ClientDataBridgeTest extends GalnofenTestCase {

	/**
	 * Counts down when a call reaches its outcome, or cannot reach the server.
	 */
	private static class Outcome extends BaseApiHandler {
		/**
		 * One count suffices because any of the three outcomes releases await; a later countDown
		 * on a latch already at zero does nothing.
		 */
		final CountDownLatch reached = new CountDownLatch(1);
		/**
		 * Returned by isPersistent: the connectivity test passes true for a call that must still
		 * be delivered once the network returns, and the location test passes false.
		 */
		private final boolean persistent;

		Outcome(boolean persistent) {
			this.persistent = persistent;
		}

		/**
		 * Fails the test if no outcome arrives within five seconds, rather than blocking forever.
		 */
		void await() throws InterruptedException {
			assertTrue(reached.await(5, TimeUnit.SECONDS));
		}

		@Override
		public String getApiMethod() {
			// Matches the method name that the tests pass to ApiManager.execute, so this handler
			// serves those calls.
			return "record";
		}

		@Override
		public boolean isPersistent() {
			return persistent;
		}

		@Override
		public ApiRequest handleRetry(ApiPayload apiPayload) {
			// Counts down first so that a send to a stopped server releases await, while the retry
			// request is still decided by the base class.
			reached.countDown();
			return super.handleRetry(apiPayload);
		}

		@Override
		public void handleResponse(Api api, ApiPayload apiPayload) {
			reached.countDown();
		}

		@Override
		public void handleFailure(Api api, ApiPayload apiPayload) {
			reached.countDown();
		}
	}

	/**
	 * Reads the id string of a serialized identifier returned by one of the
	 * DeviceIdentifiersBridge getters.
	 */
	private static String id(String serializedIdentifier) throws Exception {
		return DeviceIdentifierBridge.getId___String(handle(serializedIdentifier));
	}

	@Test
	public void privacyPreferencesAreKeptAcrossStartsAndEachChangeIsTold() throws Exception {
		GalnofenInternal galnofen = start();
		AtomicInteger changes = new AtomicInteger();
		// The cast picks OptOutChangeCallback as the lambda's target type, so each opt-out change
		// adds one to the counter.
		galnofen.getGalnofenServices().getCallbackCenter()
				.addCallbackToSystemChannel((OptOutChangeCallback) changes::incrementAndGet);
		assertFalse(PrivacyPreferencesBridge.isLimitDataUsage___boolean());

		PrivacyPreferencesBridge.setLimitDataUsage___void_boolean(true);
		PrivacyPreferencesBridge.setOptOutTargetedAds___void_boolean(true);
		PrivacyPreferencesBridge.setOptOutLocationTracking___void_boolean(true);
		PrivacyPreferencesBridge.setOptOutPersonalIdentification___void_boolean(true);

		// Each of the four setters moved a value from false to true, so each one told the system
		// channel once.
		assertEquals(4, changes.get());
		assertTrue(galnofen.getGalnofenServices().getOptOut().isLimitDataUsage());
		// A second start reloads the preferences, and the checks below show that the values set
		// before it were kept.
		start();
		PrivacyPreferencesBridge.setOptOutTargetedAds___void_boolean(false);
		assertTrue(PrivacyPreferencesBridge.isLimitDataUsage___boolean());
		assertFalse(PrivacyPreferencesBridge.isOptOutTargetedAds___boolean());
		assertTrue(PrivacyPreferencesBridge.isOptOutLocationTracking___boolean());
		assertTrue(PrivacyPreferencesBridge.isOptOutPersonalIdentification___boolean());
		PrivacyPreferencesBridge.setLimitDataUsage___void_boolean(false);
		// The instance made by the second start is read through getInstance, because the first
		// reference is not refreshed.
		assertFalse(GalnofenInternal.getInstance().getGalnofenServices().getOptOut().isLimitDataUsage());
	}

	@Test
	public void deviceIdentifiersAreReadFromTheDeviceAndTheOnesMadeAreKept() throws Exception {
		// The Android id is put into Robolectric's secure settings before start, so the SDK reads
		// this value from the device.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
		start();
		long installation = handle(DeviceIdentifiersBridge.getInstallationId___DeviceIdentifier());
		String installationId = DeviceIdentifierBridge.getId___String(installation);

		// Enum values cross the bridge as ordinals.
		assertEquals(DeviceIdentifier.Type.InstallationId.ordinal(),
				DeviceIdentifierBridge.getType___DeviceIdentifier_Type(installation));
		// The start call is sent asynchronously, so the test waits for the stub server to record
		// it before comparing its installation id.
		await(() -> !server.getCalls("start").isEmpty());
		assertEquals(installationId, server.getCalls("start").get(0).installation.id);
		assertEquals("a1b2c3d4e5f60718", id(DeviceIdentifiersBridge.getAndroidId___DeviceIdentifier()));
		assertEquals("63b642923568a42f9247afc1768ea95c72a4d588", id(DeviceIdentifiersBridge.getOdin1___DeviceIdentifier()));
		String openUdid = id(DeviceIdentifiersBridge.getOpenUdid___DeviceIdentifier());
		String advertisingId = id(DeviceIdentifiersBridge.getAdvertisingId___DeviceIdentifier());
		// These ids are generated rather than read, so only their form is checked: one to sixteen
		// lowercase hex digits, and a non-empty string.
		assertTrue(openUdid.matches("[0-9a-f]{1,16}") && !advertisingId.isEmpty());
		// The telephony, serial and MAC identifiers are expected to be empty in this environment.
		for (String absent : new String[] { DeviceIdentifiersBridge.getTelephonyDeviceId___DeviceIdentifier(),
				DeviceIdentifiersBridge.getSerialNo___DeviceIdentifier(),
				DeviceIdentifiersBridge.getMacAddress___DeviceIdentifier() }) {
			assertTrue(absent, DeviceIdentifierBridge.isEmpty___boolean(handle(absent)));
		}
		// After a restart the installation, open UDID and advertising ids must equal the earlier
		// ones, which shows that they are stored and not made again.
		start();
		assertEquals(installationId, id(DeviceIdentifiersBridge.getInstallationId___DeviceIdentifier()));
		assertEquals(openUdid, id(DeviceIdentifiersBridge.getOpenUdid___DeviceIdentifier()));
		assertEquals(advertisingId, id(DeviceIdentifiersBridge.getAdvertisingId___DeviceIdentifier()));

		// The constructor takes a type ordinal and an id and gives back a long handle that the
		// getters accept.
		long made = DeviceIdentifierBridge.DeviceIdentifier____DeviceIdentifier_Type_String(
				DeviceIdentifier.Type.SerialNo.ordinal(), "R58M");
		assertEquals("R58M", DeviceIdentifierBridge.getId___String(made));
		assertFalse(DeviceIdentifierBridge.isEmpty___boolean(made));
	}

	@Test
	public void theGameIsToldWhereTheServerPlacesTheDeviceWhenThatChanges() throws Exception {
		// The stub server is told, before start, which location to report for this address.
		server.client.locate("127.0.0.1", "FR", "Paris", "Ile-de-France");
		UnityGame.Listener locations = UnityGame.listen(DetectGeoIpLocationChangeCallbackProxy.class.getName());
		ApiManager apiManager = start().getGalnofenServices().getApiManager();

		long paris = handle(locations.next(5000)[3]);
		assertEquals("FR", GeoIpLocationBridge.getCountry___String(paris));
		assertEquals("Paris", GeoIpLocationBridge.getCity___String(paris));
		assertEquals("Ile-de-France", GeoIpLocationBridge.getRegion___String(paris));
		// This start is repeated with an unchanged location, and the next event the listener gets
		// is Tokyo, which shows that no second Paris event was sent.
		apiManager.execute("start", new JSONObject());
		// The record call's outcome is awaited before the location changes, so the repeated start
		// has time to be answered with Paris first.
		Outcome handled = new Outcome(false);
		apiManager.execute("record", new JSONObject(), handled);
		handled.await();
		server.client.locate("127.0.0.1", "JP", "Tokyo", "Kanto");
		apiManager.execute("start", new JSONObject());
		assertEquals("Tokyo", GeoIpLocationBridge.getCity___String(handle(locations.next(5000)[3])));
		UnityGame.stopListening(locations);

		// Built from country, city and region; the no-argument constructor leaves city null.
		long made = GeoIpLocationBridge.GeoIpLocation____String_String_String("DE", "Berlin", "Berlin");
		assertEquals("DE", GeoIpLocationBridge.getCountry___String(made));
		assertNull(GeoIpLocationBridge.getCity___String(GeoIpLocationBridge.GeoIpLocation___void()));
	}

	@Test
	public void newEnvarsFromTheServerReachTheGameAndTheSystem() throws Exception {
		UnityGame.Listener envars = UnityGame.listen(DetectEnvarsCargoChangeCallbackProxy.class.getName());
		// Bundled envars from the stub app, which the first start delivers to the game as level 1.
		app.envars = new JSONObject().put("level", 1);
		GalnofenInternal galnofen = start();
		assertEquals(1, new JSONObject((String) envars.next(5000)[3]).getInt("level"));
		AtomicInteger updates = new AtomicInteger();
		// Only updates are counted; loading is ignored, so the first start's envars do not add to
		// the count.
		galnofen.getGalnofenServices().getCallbackCenter().addCallbackToSystemChannel(new EnvarsLifecycleCallback() {
			@Override
			public void onEnvarsLoad() {
			}

			@Override
			public void onEnvarsUpdate() {
				updates.incrementAndGet();
			}
		});

		app.envars = new JSONObject().put("level", 2);
		// An explicit start makes the server answer with the new envars.
		galnofen.getGalnofenServices().getApiManager().execute("start", new JSONObject());

		JSONObject update = new JSONObject((String) envars.next(5000)[3]);
		assertEquals(2, update.getInt("level"));
		// Besides the app's values, the update carries a galnofen object whose server entry is the
		// stub server's URL.
		assertEquals(server.getUrl(), update.getJSONObject("galnofen").getString("server"));
		assertEquals(1, updates.get());
		UnityGame.stopListening(envars);
	}

	@Test
	public void connectivityChangesAreToldAndKeptCallsGoWhenTheNetworkReturns() throws Exception {
		UnityGame.Listener connectivity = UnityGame.listen(DetectNetworkConnectivityChangeCallbackProxy.class.getName());
		GalnofenInternal galnofen = start();
		// The active network and the server's port are kept so that both can be restored after the
		// outage.
		ConnectivityManager manager = (ConnectivityManager) activity().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager.getActiveNetworkInfo();
		int port = new URL(server.getUrl()).getPort();
		// With the server stopped, the persistent record call cannot be sent, and its outcome is
		// released through handleRetry or handleFailure.
		server.stop();
		Outcome unsent = new Outcome(true);
		galnofen.getGalnofenServices().getApiManager().execute("record", new JSONObject(), unsent);
		unsent.await();

		// There is no network and the change is broadcast twice, yet the game hears a single
		// false; the final poll returning null confirms that no duplicate was sent.
		shadowOf(manager).setActiveNetworkInfo(null);
		activity().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		activity().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		// Idling the main looper runs the receivers now, so next(0) need not wait.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(false, connectivity.next(0)[3]);
		assertFalse(galnofen.getGalnofenContext().isOnline());
		// A new stub server reuses the port the SDK already points at, and the app and record
		// method are registered on it again.
		server = new GalnofenServer(port);
		server.addApp(APP_ID, APP_SECRET);
		server.addMethod("record", call -> new JSONObject());
		shadowOf(manager).setActiveNetworkInfo(network);
		activity().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

		// The record call kept while offline reaches the new server exactly once after the network
		// returns.
		await(() -> server.getCalls("record").size() == 1);
		assertEquals(true, connectivity.next(0)[3]);
		assertNull(connectivity.poll());
		assertTrue(galnofen.getGalnofenContext().isOnline());
		UnityGame.stopListening(connectivity);
	}

	@Test
	public void aRefusedAppSecretIsToldToTheGameAndMakesCommandsFailWithIt() throws Exception {
		UnityGame.Listener denials = UnityGame.listen(DenyAccessCallbackProxy.class.getName());
		// A wrong secret makes the server refuse the app's credentials.
		start(configuration("not-the-secret", AgeRating.Adult, new JSONObject()));

		// The denial carries the exception's class name and an id under value0; through that id
		// the bridge finds the message.
		JSONObject denial = new JSONObject((String) denials.next(5000)[3]).getJSONObject("value0");
		assertEquals(BadCredentialsException.class.getName(), denial.getString("class"));
		assertEquals("The app's credentials are refused", Bridge.getExceptionMessage(denial.getLong("id")));
		try {
			GalnofenUtil.assertGalnofenReadyAndAuthorized();
			fail();
		} catch (GalnofenException e) {
			// The command check throws the very exception object the game was given, looked up by
			// the same id.
			assertSame(ObjectManager.getObject(denial.getLong("id")), e);
		}
		UnityGame.stopListening(denials);
		// A start with the right configuration lifts the denial, so the check passes again.
		start();
		GalnofenUtil.assertGalnofenReadyAndAuthorized();
	}

	@Test
	public void theGameReceivesTheDataOfTheLinkTheAppIsOpenedThroughOrGivenWhileRunning() throws Exception {
		start();
		// The listener is attached only after the linked activity has opened, and it still
		// receives the link data.
		Robolectric.buildActivity(Activity.class,
				new Intent(Intent.ACTION_VIEW, Uri.parse("mygame://open?level=3&promo=spring"))).setup();
		UnityGame.Listener links = UnityGame.listen(ReceiveDeepLinkDataCallbackProxy.class.getName());

		JSONObject data = new JSONObject((String) links.next(5000)[3]);
		// Each query parameter arrives as a string, and the whole link arrives under link.
		assertEquals("3", data.getString("level"));
		assertEquals("spring", data.getString("promo"));
		assertEquals("mygame://open?level=3&promo=spring", data.getString("link"));
		// An activity without a link, and a linked activity restored from a saved Bundle, must not
		// send the data again.
		Robolectric.buildActivity(Activity.class).setup();
		Robolectric.buildActivity(Activity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("mygame://open"))).setup(new Bundle());
		assertNull(links.poll());
		// The base class's host gets a new linked intent while paused and delivers level 4 on
		// resume; a pause and resume without a new intent sends nothing.
		host.pause().newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mygame://open?level=4"))).resume();
		assertEquals("4", new JSONObject((String) links.next(0)[3]).getString("level"));
		host.pause().resume();
		assertNull(links.poll());
		UnityGame.stopListening(links);
	}

	@Test
	public void theGameReadsTheConfigurationAndTheLaunchesKeptAcrossStarts() throws Exception {
		// Child rating and a bundled greeting are set so that the configuration getters can be
		// checked against them.
		start(configuration(APP_SECRET, AgeRating.Child, new JSONObject().put("greeting", "hi")));
		long configuration = handle(GalnofenClientBridge.getConfiguration___Configuration());
		assertEquals(APP_ID, ConfigurationBridge.getAppId___String(configuration));
		assertEquals(APP_SECRET, ConfigurationBridge.getAppSecret___String(configuration));
		assertEquals(AgeRating.Child.ordinal(), ConfigurationBridge.getAgeRating___AgeRating(configuration));
		assertEquals("hi", new JSONObject(ConfigurationBridge.getBundledEnvars___String(configuration)).get("greeting"));
		long first = handle(GalnofenClientBridge.getAppLaunchInfo___AppLaunchInfo());
		// On the first launch the total is one and the previous launch date is 0, since there is
		// none.
		assertEquals(1, AppLaunchInfoBridge.getTotalLaunches___long(first));
		assertEquals(0, AppLaunchInfoBridge.getPreviousLaunchDate___Date(first));
		long firstLaunched = System.currentTimeMillis();

		// The default uncaught-exception handler is called directly to record a crash without
		// throwing in the test.
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
				new IllegalStateException("the game broke"));
		start();
		long second = handle(GalnofenClientBridge.getAppLaunchInfo___AppLaunchInfo());
		assertEquals(2, AppLaunchInfoBridge.getTotalLaunches___long(second));
		// The second launch sees the crash, and its previous date is the first launch, which is no
		// later than firstLaunched.
		assertTrue(AppLaunchInfoBridge.isPreviousSessionCrashed___boolean(second));
		assertTrue(AppLaunchInfoBridge.getPreviousLaunchDate___Date(second) <= firstLaunched);
		start();
		long third = handle(GalnofenClientBridge.getAppLaunchInfo___AppLaunchInfo());
		assertEquals(3, AppLaunchInfoBridge.getTotalLaunches___long(third));
		// No crash happened during the second session; the previous date is now the second start,
		// so it is not before firstLaunched.
		assertFalse(AppLaunchInfoBridge.isPreviousSessionCrashed___boolean(third));
		assertTrue(AppLaunchInfoBridge.getPreviousLaunchDate___Date(third) >= firstLaunched);
	}

	@Test
	public void dimensionsAreMadeFromSizesOrText() {
		// "320x50" is parsed as width by height: area 320 × 50 = 16000 and aspect ratio 320 / 50 =
		// 6.4; for 300x250 the ratio is 300 / 250 = 1.2.
		long banner = DimensionBridge.Dimension____String("320x50");
		assertEquals(320, DimensionBridge.getWidth___int(banner));
		assertEquals(50, DimensionBridge.getHeight___int(banner));
		assertEquals(16000, DimensionBridge.getArea___int(banner));
		assertEquals(6.4, DimensionBridge.getAspectRatio___double(banner), 1e-9);
		assertEquals(1.2, DimensionBridge.getAspectRatio___double(DimensionBridge.Dimension____int_int(300, 250)), 1e-9);
		// With text and fallback sizes, text that parses wins over the 1×1 fallback, and
		// "leaderboard" falls back to 728×90.
		assertEquals(468, DimensionBridge.getWidth___int(DimensionBridge.Dimension____String_int_int("468x60", 1, 1)));
		assertEquals(90, DimensionBridge.getHeight___int(DimensionBridge.Dimension____String_int_int("leaderboard", 728, 90)));
		// Text that does not parse, with no fallback, gives 0 instead of a handle.
		assertEquals(0, DimensionBridge.Dimension____String("leaderboard"));
	}
}
