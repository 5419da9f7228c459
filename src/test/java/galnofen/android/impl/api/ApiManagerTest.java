/*
 * Checks that API calls reach their handlers: a stub "record" method answers or raises a server
 * error, and each handler pushes the finished Api onto a shared queue that the test drains with a
 * timeout. A persistent call made while the server is down must still arrive after the host
 * restarts against a new server.
 */
package galnofen.android.impl.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import galnofen.GalnofenTestCase;
import galnofen.android.impl.ExceptionManager;
import galnofen.android.impl.GalnofenInternal;
import galnofen.android.impl.PluginException;
import galnofen.android.impl.api.handlers.BaseApiHandler;
import galnofen.android.impl.services.CheckList;
import galnofen.stubs.server.GalnofenServer;

import org.json.JSONObject;
import org.junit.Test;

public class ApiManagerTest extends GalnofenTestCase {
	/**
	 * Filled from the handlers' callbacks, which may run off the test thread; the blocking queue
	 * lets outcome() wait for them.
	 */
	private final LinkedBlockingQueue<Api> outcomes = new LinkedBlockingQueue<Api>();

	private class Handler extends BaseApiHandler {
		private final boolean persistent;

		Handler(boolean persistent) {
			this.persistent = persistent;
		}

		@Override
		public String getApiMethod() {
			return "record";
		}

		@Override
		public boolean isPersistent() {
			return persistent;
		}

		@Override
		public void handleResponse(Api api, ApiPayload apiPayload) {
			outcomes.add(api);
		}

		@Override
		public void handleFailure(Api api, ApiPayload apiPayload) {
			outcomes.add(api);
		}
	}

	private Api outcome() throws InterruptedException {
		// Waits at most five seconds; a null poll means nothing arrived, and that becomes a
		// failure instead of a null return.
		Api api = outcomes.poll(5, TimeUnit.SECONDS);
		if (api == null) {
			throw new AssertionError("No outcome");
		}
		return api;
	}

	@Test
	public void theResultOrTheErrorOfACallReachesItsHandler() throws Exception {
		server.addMethod("record", call -> {
			if (call.params.has("fail")) {
				throw new GalnofenServer.ServerError("NOT_RECORDED", "no room");
			}
			return new JSONObject().put("recorded", call.params.getString("what"));
		});
		// Maps this server error code to PluginException, so the failing call below is expected to
		// surface as that class with the server's message.
		ExceptionManager.register("SISFY_ERROR.NOT_RECORDED", "Not recorded.", PluginException.class);
		ApiManager apiManager = start().getGalnofenServices().getApiManager();

		apiManager.execute("record", new JSONObject().put("what", "score"), new Handler(false));
		assertEquals("score", outcome().getResult().getString("recorded"));

		apiManager.execute("record", new JSONObject().put("fail", true), new Handler(false));
		Api failed = outcome();
		assertNull(failed.getResult());
		assertEquals(PluginException.class, failed.getException().getClass());
		assertEquals("no room", failed.getException().getMessage());
	}

	@Test
	public void aCallThatCannotReachTheServerFailsAfterItsAttempts() throws Exception {
		ApiManager apiManager = start().getGalnofenServices().getApiManager();
		server.stop();

		apiManager.execute("record", new JSONObject(), new Handler(false));

		assertTrue(outcome().getException() != null);
	}

	@Test
	public void aPersistentCallIsKeptAcrossStartsUntilTheServerHasIt() throws Exception {
		GalnofenInternal galnofen = start();
		CheckList checkList = galnofen.getGalnofenServices().getCheckList();
		checkList.createTask("record");
		server.stop();
		galnofen.getGalnofenServices().getApiManager().execute("record", new JSONObject().put("what", "level"),
				new Handler(true));
		// Half a second for attempts to run; an empty queue shows that the persistent call did not
		// reach its handler while the server was down.
		Thread.sleep(500);
		assertTrue(outcomes.isEmpty());

		server = new GalnofenServer();
		server.addApp(APP_ID, APP_SECRET);
		server.addMethod("record", call -> new JSONObject());
		// Recreates the host activity, which starts the SDK again; the call made before the
		// restart must now come from what the SDK kept.
		start();

		await(() -> server.getCalls("record").size() == 1);
		assertEquals("level", server.getCalls("record").get(0).params.getString("what"));
		await(() -> checkList.isTaskFinish("record"));
	}
}
