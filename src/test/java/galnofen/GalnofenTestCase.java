package galnofen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import java.io.File;
import java.net.URL;
import java.util.function.BooleanSupplier;

import galnofen.android.AgeRating;
import galnofen.android.Configuration;
import galnofen.android.impl.GalnofenInternal;
import galnofen.stubs.server.GalnofenServer;
import galnofen.stubs.unity.UnityGame;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the host app: its activity starts the SDK against the server stand-in,
 * with the app's classes where a device's package manager would show them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GalnofenTestCase {
	protected static final String APP_ID = "test-app";
	protected static final String APP_SECRET = "test-secret";
	/**
	 * Path of a class from the classpath, relative to the classes root; classesPath() strips it to
	 * find that root.
	 */
	private static final String PLUGIN_CLASS = "galnofen/android/impl/plugins/BridgePlugin.class";
	protected GalnofenServer server;
	protected GalnofenServer.App app;
	protected ActivityController<HostActivity> host;

	public static class HostActivity extends Activity {
		static Configuration configuration;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			// Set before init, which is handed this activity, so the SDK finds the app's classes
			// in the test classes directory.
			getApplicationInfo().sourceDir = classesPath();
			GalnofenInternal.init(this, configuration);
			super.onCreate(savedInstanceState);
		}

		/**
		 * Keeps the new intent as the activity's, as Unity's player activity does.
		 */
		@Override
		protected void onNewIntent(Intent intent) {
			super.onNewIntent(intent);
			// Without this, getIntent() would keep returning the intent the activity was first
			// started with.
			setIntent(intent);
		}
	}

	static String classesPath() {
		try {
			// The resource must be a plain file. If it is inside a jar or missing, the File or URI
			// step throws and the test fails with IllegalStateException.
			URL url = GalnofenTestCase.class.getClassLoader().getResource(PLUGIN_CLASS);
			String path = new File(url.toURI()).getPath();
			// E.g. ".../classes/galnofen/android/impl/plugins/BridgePlugin.class" leaves
			// ".../classes/".
			return path.substring(0, path.length() - PLUGIN_CLASS.length());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	@Before
	public void startServer() throws Exception {
		server = new GalnofenServer();
		app = server.addApp(APP_ID, APP_SECRET);
	}

	@After
	public void stopHostAndServer() {
		if (host != null) {
			// Tears the activity down before stopping the server, so the SDK is no longer in its
			// foreground lifecycle when the server goes.
			host.pause().stop().destroy();
		}
		server.stop();
	}

	protected Configuration configuration(String appSecret, AgeRating ageRating, JSONObject envars) throws Exception {
		// Copy, so the caller's envars are not changed by the put below.
		JSONObject bundled = new JSONObject(envars.toString());
		JSONObject galnofen = bundled.optJSONObject("galnofen");
		// Keeps any other keys in the "galnofen" section, such as "plugins", and sets only the
		// server URL.
		bundled.put("galnofen", (galnofen != null ? galnofen : new JSONObject()).put("server", server.getUrl()));
		return new Configuration(APP_ID, appSecret, bundled.toString(), ageRating);
	}

	protected GalnofenInternal start() throws Exception {
		return start(configuration(APP_SECRET, AgeRating.Adult, new JSONObject()));
	}

	/**
	 * Starts the host's activity, which starts the SDK, after destroying the one
	 * before.
	 */
	protected GalnofenInternal start(Configuration configuration) {
		if (host != null) {
			host.pause().stop().destroy();
		}
		// Static because Robolectric constructs the activity itself; it must be set before
		// buildActivity.
		HostActivity.configuration = configuration;
		host = Robolectric.buildActivity(HostActivity.class).setup();
		return GalnofenInternal.getInstance();
	}

	protected Activity activity() {
		return host.get();
	}

	/**
	 * @return the handle of an object the bridge serialized
	 */
	protected static long handle(Object serialized) throws Exception {
		// Expects a JSON string shaped like {"value0": {"id": <handle>}}.
		return new JSONObject((String) serialized).getJSONObject("value0").getLong("id");
	}

	/**
	 * Runs the main thread's work until the listener receives a call.
	 *
	 * @return the call, as UnityGame.Listener.next gives it
	 */
	protected static Object[] next(UnityGame.Listener listener) throws InterruptedException {
		// A one-element array lets the lambda hand the polled call back out.
		Object[][] call = new Object[1][];
		await(() -> (call[0] = listener.poll()) != null);
		return call[0];
	}

	/**
	 * Runs the main thread's work until the condition holds.
	 */
	protected static void await(BooleanSupplier condition) throws InterruptedException {
		// At most 1000 rounds with 10 ms sleeps, about 10 s plus idle time, before failing.
		for (int i = 0; i < 1000; i++) {
			// Runs the tasks posted to the main looper, so callbacks delivered there take place.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			Thread.sleep(10);
		}
		throw new AssertionError("Timed out");
	}
}
