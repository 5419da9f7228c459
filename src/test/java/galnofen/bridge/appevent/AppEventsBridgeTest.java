/*
 * Reports an app event through AppEventsBridge and checks its three destinations: the game's
 * callback, the AppEventsLogger stub's LOGGED list, and the stub server's reportAppEvent call.
 * Bundled envars map the event name levelUp to the logger's name and give it an app id. A second,
 * unmapped event and an empty name check what is not logged and what fails validation.
 */
package galnofen.bridge.appevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.appevents.AppEventsLogger;

import galnofen.GalnofenTestCase;
import galnofen.android.AgeRating;
import galnofen.bridge.CallbackContextBridge;
import galnofen.stubs.server.GalnofenServer;
import galnofen.stubs.unity.UnityGame;

import org.json.JSONObject;
import org.junit.Test;

public class AppEventsBridgeTest extends GalnofenTestCase {

	/**
	 * Finds the first logged event with this name, or null when none was logged.
	 */
	private static AppEventsLogger.Event loggedToFacebook(String name) {
		for (AppEventsLogger.Event event : AppEventsLogger.LOGGED) {
			if (name.equals(event.name)) {
				return event;
			}
		}
		return null;
	}

	@Test
	public void anEventReachesTheServerTheCallbacksAndFacebookUnderItsMappedName() throws Exception {
		// LOGGED is static and shared, so it is cleared before the test counts entries.
		AppEventsLogger.LOGGED.clear();
		UnityGame.Listener listener = UnityGame.listen(ReportAppEventCallbackProxy.class.getName());
		// The facebookad envars give the logger an app id and map levelUp to fb_level_up.
		start(configuration(APP_SECRET, AgeRating.Adult,
				new JSONObject("{'facebookad': {'appId': 'fb-7', 'events': {'levelUp': 'fb_level_up'}}}")));

		long command = handle(AppEventsBridge.report___ReportAppEventCommand_String("levelUp"));
		// Parameters arrive as JSON whose value0 is a list of key and value pairs, and
		// addParameter adds one more.
		ReportAppEventCommandBridge.setParameters___ReportAppEventCommand_HashMap(command,
				"{\"value0\": [{\"key\": \"level\", \"value\": \"4\"}]}");
		ReportAppEventCommandBridge.addParameter___ReportAppEventCommand_String_String(command, "mode", "hard");
		assertEquals("levelUp", ReportAppEventCommandBridge.getEventName___String(command));
		assertTrue(ReportAppEventCommandBridge.getParameters___Map(command).contains("\"hard\""));
		ReportAppEventCommandBridge.setCallback___ReportAppEventCommand_ReportAppEventCallback(command, 9);
		// The context's handle is passed as JSON with the handle under id, and it returns in slot
		// 5 of the event.
		long context = CallbackContextBridge.CallbackContext___void();
		CallbackContextBridge.put___String_String_String(context, "from", "map");
		ReportAppEventCommandBridge.setCallbackContext___ReportAppEventCommand_CallbackContext(command,
				"{\"id\":" + context + "}");
		assertEquals("", ReportAppEventCommandBridge.validate___void(command));
		ReportAppEventCommandBridge.execute___Void(command);

		Object[] call = listener.next(5000);
		assertEquals(1, call[1]);
		assertEquals(9, call[2]);
		assertEquals("levelUp", call[3]);
		assertTrue(((String) call[4]).contains("{\"key\":\"level\",\"value\":\"4\"}"));
		assertEquals("map", CallbackContextBridge.get___String_String(handle(call[5]), "from"));
		AppEventsLogger.Event logged = loggedToFacebook("fb_level_up");
		assertEquals("fb-7", logged.appId);
		assertEquals("4", logged.parameters.getString("level"));
		assertEquals("hard", logged.parameters.getString("mode"));
		await(() -> server.getCalls("reportAppEvent").size() == 1);
		GalnofenServer.Call sent = server.getCalls("reportAppEvent").get(0);
		assertEquals("levelUp", sent.params.getString("name"));
		assertEquals("4", sent.params.getJSONObject("params").getString("level"));

		// shopOpened has no mapping, so the logger must gain no entry; the event still reaches the
		// listener, with slot 1 asserted as 0.
		int loggedBefore = AppEventsLogger.LOGGED.size();
		ReportAppEventCommandBridge.execute___Void(handle(AppEventsBridge.report___ReportAppEventCommand_String("shopOpened")));

		call = listener.next(5000);
		assertEquals(0, call[1]);
		assertEquals("shopOpened", call[3]);
		assertEquals(loggedBefore, AppEventsLogger.LOGGED.size());
		// An empty event name fails validation, and the message names InvalidArgumentException.
		assertTrue(ReportAppEventCommandBridge.validate___void(handle(AppEventsBridge.report___ReportAppEventCommand_String("")))
				.contains("InvalidArgumentException"));
		UnityGame.stopListening(listener);
	}
}
