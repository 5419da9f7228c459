/*
 * Tests the takeover bridge through the calls a Unity game makes. An app event reported through
 * the app-event bridge starts a takeover request. The test reads the game listener's callbacks in
 * order: start, load, then dismiss or fail, then end. The listener built by listen() answers each
 * load as the two shared flags say, either showing the built-in view, adding a spinner, or doing
 * nothing. The tests cover availability under both age ratings, the Heyzap banner and
 * rewarded-video credits on the stub server, and the web pages behind the featured and
 * customer-support plugins.
 */
package galnofen.bridge.takeover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.heyzap.sdk.ads.Ad;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.HeyzapAds;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import galnofen.GalnofenTestCase;
import galnofen.android.AgeRating;
import galnofen.android.GalnofenException;
import galnofen.android.bannerad.BannerAdCallback;
import galnofen.android.bannerad.BannerAdEvent;
import galnofen.android.bannerad.BannerAdResponse;
import galnofen.android.bannerad.impl.plugin.interfaces.AdPlugin;
import galnofen.android.impl.GalnofenInternal;
import galnofen.android.impl.callback.Channel;
import galnofen.android.impl.plugins.HeyzapPlugin;
import galnofen.android.impl.ui.Dimension;
import galnofen.android.takeover.TakeoverException;
import galnofen.android.takeover.TakeoverFeatureNotSupportedException;
import galnofen.android.takeover.TakeoverShowNotCalledException;
import galnofen.android.takeover.impl.plugin.interfaces.TakeoverPlugin;
import galnofen.bridge.GalnofenClientBridge;
import galnofen.bridge.appevent.AppEventsBridge;
import galnofen.bridge.appevent.ReportAppEventCommandBridge;
import galnofen.bridgehelper.ObjectManager;
import galnofen.stubs.server.GalnofenServer;
import galnofen.stubs.unity.UnityGame;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class TakeoversBridgeTest extends GalnofenTestCase {
	/**
	 * Maps levelUp, bonus and banner to the heyzap plugin, with bonus as a rewarded video and
	 * banner as a banner, shop to featured and help to customersupport; "unmapped" has no entry,
	 * so its availability is 0. The rewarded video pays qty 5 of coins, which the credit test
	 * expects on the server. org.json accepts the single quotes.
	 */
	private static final String ENVARS = "{'heyzap': {'appId': 'hz-1', 'useClientSideCallbacks': true,"
			+ " 'rewards': {'rewardedvideo': {'defaultProductId': 'coins', 'qty': 5}}},"
			+ " 'galnofen': {'takeovers': {'levelUp': {'plugin': 'heyzap'}, 'bonus': {'plugin': 'heyzap', 'feature': 'rewardedvideo'},"
			+ " 'banner': {'plugin': 'heyzap', 'feature': 'banner'}, 'shop': {'plugin': 'featured'}, 'help': {'plugin': 'customersupport'}}}}";
	/** Whether the game answers a loaded takeover with showBuiltInView. */
	private final AtomicBoolean show = new AtomicBoolean(true);
	/** Whether the game, as it answers, also asks for a spinner while the page loads. */
	private final AtomicBoolean spinner = new AtomicBoolean();

	/**
	 * The first test calls this twice, once per rating, and reads plugins from the second
	 * instance.
	 */
	private GalnofenInternal start(AgeRating ageRating) throws Exception {
		return start(configuration(APP_SECRET, ageRating, new JSONObject(ENVARS)));
	}

	/**
	 * call[3] of onLoadTakeover is the event handle and call[4] the response handle. Without
	 * showBuiltInView the request fails after loading with a TakeoverShowNotCalledException cause,
	 * as the show=false case checks.
	 */
	private UnityGame.Listener listen() {
		UnityGame.Listener game = UnityGame.listen(TakeoverCallbackProxy.class.getName());
		game.answer("onLoadTakeover", call -> {
			if (show.get()) {
				try {
					if (spinner.get()) {
						// The spinner is asked for on the event before the view is shown, so the
						// web view is built with a progress bar beside it.
						TakeoverEventBridge.showSpinner___void_boolean(handle(call[3]), true);
					}
					TakeoverResponseBridge.showBuiltInView___void(handle(call[4]));
				} catch (Exception e) {
					// The answer lambda can't pass on the bridge's checked exceptions, so any
					// failure surfaces unchecked.
					throw new IllegalStateException(e);
				}
			}
		});
		return game;
	}

	/**
	 * Reporting a mapped event is what starts a takeover request. An unmapped or unavailable event
	 * produces no callbacks.
	 */
	private static void report(String event) throws Exception {
		ReportAppEventCommandBridge.execute___Void(handle(AppEventsBridge.report___ReportAppEventCommand_String(event)));
	}

	/**
	 * The next takeover callback, while the main thread runs.
	 */
	private static Object[] next(UnityGame.Listener game, String method) throws Exception {
		// Asserting the name makes every test check the exact order of callbacks, not only that
		// they arrive.
		Object[] call = next(game);
		assertEquals(method, call[0]);
		return call;
	}

	/**
	 * The request for the event starts, fails with the exception and ends.
	 */
	private static Exception failed(UnityGame.Listener game, boolean loaded) throws Exception {
		// loaded is true when the plugin loaded but the show then failed (show not called, a
		// failing video). It is false when the request fails before loading: another takeover is
		// showing, the feature is unsupported, or a page is missing.
		next(game, "onStartTakeoverRequest");
		if (loaded) {
			next(game, "onLoadTakeover");
		}
		// Index 4 of onFailTakeover holds the handle of the exception object kept by
		// ObjectManager.
		Exception exception = (Exception) ObjectManager.getObject(handle(next(game, "onFailTakeover")[4]));
		next(game, "onEndTakeoverRequest");
		return exception;
	}

	private static void assertAvailability(String event, int count) throws Exception {
		// Every availability the bridge gives here is precise: the count is 1 for an event its
		// plugin can serve and 0 otherwise.
		long availability = handle(TakeoversBridge.checkAvailability___TakeoverAvailability_String(event));
		assertEquals(event, TakeoverAvailabilityBridge.getEvent___String(availability));
		assertEquals(count, TakeoverAvailabilityBridge.getAvailableCount___int(availability));
		assertTrue(TakeoverAvailabilityBridge.isPrecise___boolean(availability));
	}

	@Test
	public void anEventsAvailabilityIsThatOfItsPluginAndUnderTheChildRatingHeyzapIsNotLoaded() throws Exception {
		// banner is mapped to heyzap yet counts 0, because a banner feature is not served as a
		// takeover. shop stays at 1 whatever the rating, while bonus follows heyzap.
		Channel system = start(AgeRating.Adult).getGalnofenServices().getCallbackCenter().getChannelManager().getSystemChannel();
		assertAvailability("bonus", 1);
		assertAvailability("shop", 1);
		assertAvailability("banner", 0);
		assertAvailability("unmapped", 0);
		// The rating crosses the bridge as its enum ordinal.
		GalnofenClientBridge.setAgeRating___void_AgeRating(AgeRating.Child.ordinal());
		assertAvailability("bonus", 0);
		assertAvailability("shop", 1);
		// Under Child the Heyzap plugin is not on the system channel, so it gets no system
		// callbacks.
		assertFalse(system.getCallbacks().stream().anyMatch(HeyzapPlugin.class::isInstance));
		GalnofenClientBridge.setAgeRating___void_AgeRating(AgeRating.Adult.ordinal());
		assertAvailability("bonus", 1);

		// Started as Child, only two takeover plugins exist and neither is Heyzap, yet help is
		// still served.
		GalnofenInternal galnofen = start(AgeRating.Child);
		assertAvailability("bonus", 0);
		assertAvailability("help", 1);
		List<TakeoverPlugin> plugins = galnofen.getPluginManager().getPlugins(TakeoverPlugin.class);
		assertEquals(2, plugins.size());
		assertFalse(plugins.get(0) instanceof HeyzapPlugin || plugins.get(1) instanceof HeyzapPlugin);
	}

	@Test
	public void aHeyzapBannerLoadsAndItsViewReachesTheCallback() throws Exception {
		List<View> views = new ArrayList<View>();
		// Uses the Heyzap plugin directly as an ad plugin, without a takeover, for a 320x50
		// banner.
		AdPlugin heyzap = start(AgeRating.Adult).getPluginManager().<HeyzapPlugin>getPlugin("heyzap");
		heyzap.loadAd(new BannerAdEvent(activity(), new Dimension(320, 50), new BannerAdCallback() {
			@Override
			public void onLoadBannerAd(BannerAdEvent event, BannerAdResponse response) {
				views.add(response.getBannerAdView());
			}

			@Override
			public void onFailBannerAd(BannerAdEvent event, GalnofenException exception) {
				throw new AssertionError(exception);
			}
		}));
		// Read straight after loadAd, so the test expects the load callback to have run by then; a
		// failure throws instead.
		assertTrue(views.get(0) instanceof BannerAdView);
	}

	@Test
	public void heyzapLoadedWhenAGameStartedAsChildSwitchesToAdultIsSetUpAndShows() throws Exception {
		UnityGame.Listener game = listen();
		start(AgeRating.Child);
		HeyzapAds.start("hz-1", activity(), HeyzapAds.DISABLE_AUTOMATIC_FETCH); // no ad fetched, as in a new process
		// The switch to Adult must bring in Heyzap, so bonus becomes available and levelUp can
		// show.
		GalnofenClientBridge.setAgeRating___void_AgeRating(AgeRating.Adult.ordinal());
		assertAvailability("bonus", 1);

		report("levelUp");
		next(game, "onStartTakeoverRequest");
		next(game, "onLoadTakeover");
		// Closing the stub interstitial is what dismisses the takeover and lets the request end.
		Ad.INTERSTITIAL.close(false);
		next(game, "onDismissTakeover");
		next(game, "onEndTakeoverRequest");
		UnityGame.stopListening(game);
	}

	@Test
	public void aTakeoverForAnAppEventShowsWhenTheGameSaysAndEndsWhenDismissed() throws Exception {
		UnityGame.Listener game = listen();
		start(AgeRating.Adult);

		report("levelUp");
		// Index 3 of the start callback is the event handle, kept to read the event's state once
		// the request has ended.
		long event = handle(next(game, "onStartTakeoverRequest")[3]);
		next(game, "onLoadTakeover");
		// After loading nothing more arrives until the ad is closed.
		assertNull(game.poll());
		// A second event while levelUp is still shown fails before loading, with "already has a
		// takeover" as the cause's message.
		report("bonus");
		assertEquals("already has a takeover", failed(game, false).getCause().getMessage());
		Ad.INTERSTITIAL.close(false);
		next(game, "onDismissTakeover");
		next(game, "onEndTakeoverRequest");
		assertEquals("levelUp", TakeoverEventBridge.getEvent___String(event));
		// A lone request is both the first and the last, and a dismissed interstitial counts as
		// completed.
		assertTrue(TakeoverEventBridge.isFirst___boolean(event) && TakeoverEventBridge.isLast___boolean(event));
		assertTrue(TakeoverEventBridge.isCompleted___boolean(event));
		// The exceptions list crosses as JSON under value0; it is empty because nothing failed.
		assertEquals("[]", new JSONObject(TakeoverEventBridge.getExceptions___ArrayList(event)).getString("value0"));
		TakeoverEventBridge.setCargo___void_JSONObject(event, "{\"level\": 4}");
		assertEquals(4, new JSONObject(TakeoverEventBridge.getCargo___JSONObject(event)).getInt("level"));
		// The spinner setting stays null until the game sets it, then reads back as set.
		assertNull(TakeoverEventBridge.getSpinnerEnabled___Boolean(event));
		TakeoverEventBridge.showSpinner___void_boolean(event, true);
		assertTrue(TakeoverEventBridge.getSpinnerEnabled___Boolean(event));

		// With show off the load is answered with nothing, so the levelUp request fails after
		// loading.
		show.set(false);
		report("levelUp");
		assertTrue(failed(game, true).getCause() instanceof TakeoverShowNotCalledException);
		// The unsupported banner feature fails before loading, and the exception itself, not its
		// cause, has the type.
		report("banner");
		assertTrue(failed(game, false) instanceof TakeoverFeatureNotSupportedException);
		UnityGame.stopListening(game);
	}

	@Test
	public void aRewardedVideoWatchedThroughCreditsTheInstallationAndOneLeftOrFailedDoesNot() throws Exception {
		UnityGame.Listener game = listen();
		String installation = start(AgeRating.Adult).getGalnofenContext().getInstallationId();

		report("bonus");
		next(game, "onStartTakeoverRequest");
		next(game, "onLoadTakeover");
		// Clicking and then closing with true completes the video, so the dismissed event reads
		// completed and a credit follows.
		Ad.INCENTIVIZED.click();
		Ad.INCENTIVIZED.close(true);
		assertTrue(TakeoverEventBridge.isCompleted___boolean(handle(next(game, "onDismissTakeover")[3])));
		next(game, "onEndTakeoverRequest");
		// the server keeps a call before it runs it: wait for the credit itself
		await(() -> server.getInstallation(installation).state.containsKey("credits"));
		// Exactly one credit call, tagged with the plugin and feature, yields the 5 from the
		// rewards qty.
		assertEquals(1, server.getCalls("genAppCredits").size());
		GalnofenServer.Call credit = server.getCalls("genAppCredits").get(0);
		assertEquals("heyzap", credit.params.getString("plugin"));
		assertEquals("rewardedvideo", credit.params.getString("feature"));
		assertEquals(5, server.getInstallation(installation).state.get("credits"));

		report("bonus");
		next(game, "onStartTakeoverRequest");
		next(game, "onLoadTakeover");
		// Closing with false leaves the event incomplete, and the count of credit calls stays 1
		// below.
		Ad.INCENTIVIZED.close(false);
		assertFalse(TakeoverEventBridge.isCompleted___boolean(handle(next(game, "onDismissTakeover")[3])));
		next(game, "onEndTakeoverRequest");

		// A failing video ends the request after loading, and the installation keeps its single
		// credit of 5.
		Ad.INCENTIVIZED.setFailing(true);
		report("bonus");
		assertTrue(failed(game, true) instanceof TakeoverException);
		assertEquals(1, server.getCalls("genAppCredits").size());
		assertEquals(5, server.getInstallation(installation).state.get("credits"));
		UnityGame.stopListening(game);
	}

	private static WebView shownPage() {
		// The content view's first child is the web view. When a spinner is asked for, the
		// progress bar is the parent's second child.
		Dialog dialog = ShadowDialog.getLatestDialog();
		return (WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void theFeaturedAndFeedbackPagesAreTheServersShownInAWebViewWhoseLinksInvokeMethods() throws Exception {
		// The stub app answers these server methods with the page URLs the takeovers load.
		app.pages.put("getFeatured", "https://pages.test/featured");
		app.pages.put("getUserFeedbackPage", "https://pages.test/feedback");
		UnityGame.Listener game = listen();
		GalnofenInternal galnofen = start(AgeRating.Adult);
		List<Uri> invoked = new CopyOnWriteArrayList<Uri>();
		// Links using the galnofen+pmi scheme with host reward are routed to this handler, which
		// records each URI.
		galnofen.getGalnofenServices().getMethodHandlerRegistry().registerMethodHandler("reward", invoked::add);

		spinner.set(true);
		report("shop");
		next(game, "onStartTakeoverRequest");
		next(game, "onLoadTakeover");
		WebView page = shownPage();
		View progress = ((ViewGroup) page.getParent()).getChildAt(1);
		// The progress bar shows while the page loads (50) and is gone at 100.
		shadowOf(page).getWebChromeClient().onProgressChanged(page, 50);
		assertTrue(progress instanceof ProgressBar && progress.getVisibility() == View.VISIBLE);
		shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
		assertEquals(View.GONE, progress.getVisibility());
		assertEquals("https://pages.test/featured", shadowOf(page).getLastLoadedUrl());
		// The featured page has no vertical scroll bar, while the feedback page below keeps it.
		assertFalse(page.isVerticalScrollBarEnabled());
		// The web view client takes over the link, returning true, and the handler gets coins=5 in
		// the query.
		assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "galnofen+pmi://reward?coins=5"));
		assertEquals("5", invoked.get(0).getQueryParameter("coins"));
		// Dismissing the dialog is what dismisses the takeover.
		ShadowDialog.getLatestDialog().dismiss();
		next(game, "onDismissTakeover");
		next(game, "onEndTakeoverRequest");

		spinner.set(false);
		report("help");
		next(game, "onStartTakeoverRequest");
		next(game, "onLoadTakeover");
		assertEquals("https://pages.test/feedback", shadowOf(shownPage()).getLastLoadedUrl());
		// Without a spinner the web view is the only child of its parent.
		assertEquals(1, ((ViewGroup) shownPage().getParent()).getChildCount());
		assertTrue(shownPage().isVerticalScrollBarEnabled());
		ShadowDialog.getLatestDialog().dismiss();
		next(game, "onDismissTakeover");
		next(game, "onEndTakeoverRequest");

		// With no page for getFeatured, shop fails before loading with a message naming that
		// method.
		app.pages.remove("getFeatured");
		report("shop");
		assertTrue(failed(game, false).getMessage().contains("getFeatured"));
		UnityGame.stopListening(game);
	}
}
