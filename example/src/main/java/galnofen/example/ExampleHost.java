package galnofen.example;

import android.app.Activity;
import android.os.Bundle;

import java.io.File;
import java.net.URL;

import galnofen.android.AgeRating;
import galnofen.android.Configuration;
import galnofen.android.impl.GalnofenInternal;
import galnofen.bridge.GalnofenClientBridge;
import galnofen.bridgehelper.Bridge;
import galnofen.stubs.ShadowDexFile;
import galnofen.stubs.server.GalnofenServer;
import galnofen.stubs.unity.UnityGame;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An example host app. A device can't be had here, so it runs under Robolectric
 * (driven through JUnit, the only way Robolectric runs): its activity starts the
 * SDK against the server stand-in, the game's side registers a UnityProxy as
 * Unity's C# does, and it prints what a few bridge calls return.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowDexFile.class)
public class ExampleHost {
	private static final String PLUGIN_CLASS = "galnofen/android/impl/plugins/BridgePlugin.class";

	public static class GameActivity extends Activity {
		static Configuration configuration;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			// where a device's package manager shows the app's classes
			getApplicationInfo().sourceDir = sdkPath();
			GalnofenInternal.init(this, configuration);
			super.onCreate(savedInstanceState);
		}
	}

	static String sdkPath() {
		URL url = ExampleHost.class.getClassLoader().getResource(PLUGIN_CLASS);
		String path = url.getPath();
		if ("jar".equals(url.getProtocol())) {
			return new File(path.substring("file:".length(), path.indexOf("!/"))).getPath();
		}
		return path.substring(0, path.length() - PLUGIN_CLASS.length());
	}

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(ExampleHost.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void startTheSdk() throws Exception {
		GalnofenServer server = new GalnofenServer();
		server.addApp("example-app", "example-secret").envars = new JSONObject().put("greeting", "hello");
		UnityGame.Listener envars = UnityGame.listen("galnofen.bridge.DetectEnvarsCargoChangeCallbackProxy");
		System.out.println("SDK ready before the start: " + GalnofenClientBridge.isReady___boolean());

		GameActivity.configuration = new Configuration("example-app", "example-secret",
				new JSONObject().put("galnofen", new JSONObject().put("server", server.getUrl())).toString(),
				AgeRating.Adult);
		Robolectric.buildActivity(GameActivity.class).setup();

		System.out.println("SDK ready: " + GalnofenClientBridge.isReady___boolean() + ", bridge platform: "
				+ Bridge.getPlatform());
		System.out.println("Age rating: " + AgeRating.values()[GalnofenClientBridge.getAgeRating___AgeRating()]);
		System.out.println("The server's envars reached the game: " + envars.next(10000)[3]);
		server.stop();
	}
}
