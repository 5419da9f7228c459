/*
 * Checks that start brings up the SDK with the bridge plugin on the Unity platform, and that the
 * age rating read and written through GalnofenClientBridge is the one kept in the SDK's context.
 * The first test also checks the package name and agent name sent in the server's start call.
 */
package galnofen.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import galnofen.GalnofenTestCase;
import galnofen.android.AgeRating;
import galnofen.android.impl.GalnofenInternal;
import galnofen.bridgehelper.Bridge;
import galnofen.stubs.server.GalnofenServer;

import org.json.JSONObject;
import org.junit.Test;

public class GalnofenClientBridgeTest extends GalnofenTestCase {

	@Test
	public void theHostsActivityStartsTheSdkWithTheBridgeOnUnity() throws Exception {
		// Before any start the bridge reports not ready.
		assertFalse(GalnofenClientBridge.isReady___boolean());

		GalnofenInternal galnofen = start();

		assertTrue(GalnofenClientBridge.isReady___boolean());
		assertNotNull(galnofen.getPluginManager().getPlugin("bridge"));
		// Starting with the bridge plugin registers the setPushToken handler.
		assertNotNull(galnofen.getGalnofenServices().getApiHandlerRegistry().getApiHandler("setPushToken"));
		assertEquals(Bridge.Platform.UNITY, Bridge.getPlatform());
		assertSame(activity(), Bridge.getActivity());
		// The start call is asynchronous, so the test waits until the stub server has recorded it.
		await(() -> !server.getCalls("start").isEmpty());
		GalnofenServer.Call call = server.getCalls("start").get(0);
		assertEquals(activity().getPackageName(), call.params.getString("packageName"));
		assertEquals("galnofen", call.modvars.getJSONObject("agent").getString("name"));
	}

	@Test
	public void theAgeRatingIsTheConfigurationsUntilTheGameChangesIt() throws Exception {
		GalnofenInternal galnofen = start(configuration(APP_SECRET, AgeRating.Child, new JSONObject()));

		assertEquals(AgeRating.Child.ordinal(), GalnofenClientBridge.getAgeRating___AgeRating());
		assertNotNull(galnofen.getPluginManager().getPlugin("bridge"));

		// The rating crosses the bridge as an ordinal, and setting it changes the context's
		// current rating as well.
		GalnofenClientBridge.setAgeRating___void_AgeRating(AgeRating.Adult.ordinal());

		assertEquals(AgeRating.Adult.ordinal(), GalnofenClientBridge.getAgeRating___AgeRating());
		assertEquals(AgeRating.Adult, galnofen.getGalnofenContext().getCurrentAgeRating());
	}
}
