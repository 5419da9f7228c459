/*
 * Tests push registration, unregistration and message handling through the bridge, using
 * Robolectric to play a device with Google's services framework. Sender ids reach the push plugin
 * through envars, register and failure read the listener's event slots, and pushToken reads the
 * token from the stub server's installation state. A push is an ordered broadcast whose receiver
 * starts Service, which the test runs by hand; whether it is handled at once or shown as a
 * notification depends on the process importance set up in the test.
 */
package galnofen.bridge.pushnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import galnofen.GalnofenTestCase;
import galnofen.android.AgeRating;
import galnofen.android.impl.GalnofenInternal;
import galnofen.android.pushnotification.PushNotificationServiceProvider;
import galnofen.android.pushnotification.google.Receiver;
import galnofen.android.pushnotification.google.Service;
import galnofen.bridge.CallbackContextBridge;
import galnofen.bridgehelper.Bridge;
import galnofen.stubs.server.GalnofenServer;
import galnofen.stubs.unity.UnityGame;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class PushNotificationsBridgeTest extends GalnofenTestCase {
	/**
	 * The broadcast action that the push receiver registered in onAGoogleDevice listens for.
	 */
	private static final String GCM_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
	/**
	 * The provider ordinal that the callbacks give for this service.
	 */
	private static final int GCM = PushNotificationServiceProvider.GoogleCloudMessaging.ordinal();
	private final Application application = RuntimeEnvironment.getApplication();
	/**
	 * The activity opened from a tapped notification; it is destroyed after the test so that its
	 * lifecycle does not carry into the next one.
	 */
	private ActivityController<HostActivity> openedHost;

	@After
	public void destroyOpenedHost() {
		if (openedHost != null) {
			openedHost.pause().stop().destroy();
		}
	}

	/**
	 * A device with Google's services framework, where the app holds what the
	 * SDK's manifest declares: Robolectric does not read that manifest in this
	 * build, so its permissions are granted and its receiver registered here.
	 */
	private void onAGoogleDevice() {
		PackageInfo gsf = new PackageInfo();
		gsf.packageName = "com.google.android.gsf";
		shadowOf(application.getPackageManager()).installPackage(gsf);
		shadowOf(application).grantPermissions(Manifest.permission.WAKE_LOCK,
				"com.google.android.c2dm.permission.RECEIVE");
		application.registerReceiver(new Receiver(), new IntentFilter(GCM_RECEIVE), Context.RECEIVER_EXPORTED);
	}

	/**
	 * Sender ids go in the bundled envars at galnofen.plugins.googlepush.senderIds; with none
	 * given the array is empty.
	 */
	private GalnofenInternal startWithSenders(String... senderIds) throws Exception {
		JSONObject envars = new JSONObject().put("galnofen", new JSONObject().put("plugins",
				new JSONObject().put("googlepush", new JSONObject().put("senderIds", new JSONArray(senderIds)))));
		return start(configuration(APP_SECRET, AgeRating.Adult, envars));
	}

	/**
	 * @return the registration id the game received
	 */
	private static String register(long command, UnityGame.Listener listener) throws Exception {
		// On success slot 4 is the provider ordinal, slot 5, the exception, is null, and slot 3 is
		// the registration id.
		assertEquals("", RegisterPushNotificationCommandBridge.validate___void(command));
		RegisterPushNotificationCommandBridge.execute___Void(command);
		Object[] call = listener.next(5000);
		assertEquals("onRegisterPushNotification", call[0]);
		assertEquals(GCM, call[4]);
		assertNull(call[5]);
		return (String) call[3];
	}

	private Object pushToken(GalnofenInternal galnofen) {
		String installationId = galnofen.getGalnofenContext().getInstallationId();
		// The stub server keeps the last pushToken in the installation's state, and it becomes
		// null once unset.
		return server.getInstallation(installationId).state.get("pushToken");
	}

	@Test
	public void theGameRegistersTheDeviceAndTheServerHoldsItsToken() throws Exception {
		onAGoogleDevice();
		UnityGame.Listener listener = UnityGame.listen(RegisterPushNotificationCallbackProxy.class.getName());
		GalnofenInternal galnofen = startWithSenders("1234", "5678");
		long command = handle(PushNotificationsBridge.registerDevice___RegisterPushNotificationCommand());
		// The context handle is wrapped as JSON with the handle under id, and the getter below
		// must give back the same handle.
		String context = new JSONObject().put("id", CallbackContextBridge.CallbackContext___void()).toString();
		RegisterPushNotificationCommandBridge.setCallbackContext___RegisterPushNotificationCommand_CallbackContext(
				command, context);
		assertEquals(new JSONObject(context).getLong("id"),
				handle(RegisterPushNotificationCommandBridge.getCallbackContext___CallbackContext(command)));

		String registrationId = register(command, listener);

		assertNotNull(registrationId);
		assertEquals(registrationId, PushNotificationsBridge.getRegistrationId___String());
		// The token reaches the server asynchronously, so the test waits until the stub's state
		// matches the registration id.
		await(() -> registrationId.equals(pushToken(galnofen)));
		assertEquals("GCM", server.getCalls("setPushToken").get(0).params.getString("pushService"));
		// The setPushToken task is also marked finished in the SDK's check list.
		await(() -> galnofen.getGalnofenServices().getCheckList().isTaskFinish("setPushToken"));
		UnityGame.stopListening(listener);
	}

	@Test
	public void theGameUnregistersTheDeviceAndTheServerForgetsItsToken() throws Exception {
		onAGoogleDevice();
		UnityGame.Listener registered = UnityGame.listen(RegisterPushNotificationCallbackProxy.class.getName());
		UnityGame.Listener listener = UnityGame.listen(UnregisterPushNotificationCallbackProxy.class.getName());
		GalnofenInternal galnofen = startWithSenders("1234");
		String registrationId = register(
				handle(PushNotificationsBridge.registerDevice___RegisterPushNotificationCommand()), registered);
		await(() -> registrationId.equals(pushToken(galnofen)));

		long command = handle(PushNotificationsBridge.unregisterDevice___UnregisterPushNotificationCommand());
		assertEquals("", UnregisterPushNotificationCommandBridge.validate___void(command));
		UnregisterPushNotificationCommandBridge.execute___Void(command);

		Object[] call = listener.next(5000);
		assertEquals("onUnregisterPushNotification", call[0]);
		// The unregister event carries the registration id that was just dropped, and the bridge
		// then reports no registration id.
		assertEquals(registrationId, call[3]);
		assertEquals(GCM, call[4]);
		assertNull(call[5]);
		assertNull(PushNotificationsBridge.getRegistrationId___String());
		await(() -> pushToken(galnofen) == null);
		GalnofenServer.Call unset = server.getCalls("unsetPushToken").get(0);
		assertEquals(registrationId, unset.params.getString("pushToken"));
		assertEquals("GCM", unset.params.getString("platform"));
		UnityGame.stopListening(registered);
		UnityGame.stopListening(listener);
	}

	/**
	 * The ordered broadcast reaches the receiver once the main looper idles; the receiver starts
	 * Service, and the test builds and runs that service so that it handles the message.
	 */
	private void push(String galnofen, String level) throws Exception {
		application.sendOrderedBroadcast(new Intent(GCM_RECEIVE).putExtra("galnofen", galnofen).putExtra("level", level),
				null);
		shadowOf(Looper.getMainLooper()).idle();
		Intent service = shadowOf(application).getNextStartedService();
		assertEquals(Service.class.getName(), service.getComponent().getClassName());
		Robolectric.buildService(Service.class, service).create().startCommand(0, 1);
	}

	private static JSONObject payload(Object[] call) throws Exception {
		// Fails unless the event is onOpenPushNotification, then parses the message payload from
		// slot 3.
		assertEquals("onOpenPushNotification", call[0]);
		return new JSONObject((String) call[3]);
	}

	@Test
	public void aPushIsHandledInTheForegroundOrShownAndOpenedFromTheBackground() throws Exception {
		onAGoogleDevice();
		UnityGame.Listener listener = UnityGame.listen(OpenPushNotificationCallbackProxy.class.getName());
		GalnofenInternal galnofen = start();
		List<Uri> routed = new CopyOnWriteArrayList<Uri>();
		// Links whose host is reward are routed here as a Uri, recorded so the test can check
		// them.
		galnofen.getGalnofenServices().getMethodHandlerRegistry().registerMethodHandler("reward", routed::add);
		NotificationManager notifications = (NotificationManager) application
				.getSystemService(Context.NOTIFICATION_SERVICE);

		// In the foreground the push is handled at once: the game gets its data without the
		// galnofen key, the link is routed, and no notification is shown.
		push("{'notification': {'link': 'galnofen+pmi://reward?coins=5'}}", "3");
		JSONObject handled = payload(listener.next(5000));
		assertEquals("3", handled.getString("level"));
		assertFalse(handled.has("galnofen"));
		assertEquals(Uri.parse("galnofen+pmi://reward?coins=5"), routed.get(0));
		assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

		// The app's process is marked cached and HostActivity is made its launcher, so the next
		// push counts as arriving in the background.
		RunningAppProcessInfo background = new RunningAppProcessInfo(application.getPackageName(), Process.myPid(),
				null);
		background.importance = RunningAppProcessInfo.IMPORTANCE_CACHED;
		shadowOf((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE))
				.setProcesses(Collections.singletonList(background));
		ComponentName launcher = new ComponentName(application, HostActivity.class);
		shadowOf(application.getPackageManager()).addActivityIfNotPresent(launcher);
		IntentFilter launcherFilter = new IntentFilter(Intent.ACTION_MAIN);
		launcherFilter.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(application.getPackageManager()).addIntentFilterForActivity(launcher, launcherFilter);

		// In the background the push is shown as a notification, and the game hears nothing until
		// it is tapped.
		push("{'notification': {'title': 'Gift', 'message': 'Coins wait', 'referrer': 'spring'}}", "4");
		await(() -> shadowOf(notifications).getAllNotifications().size() == 1);
		Notification shown = shadowOf(notifications).getAllNotifications().get(0);
		assertEquals("Gift", shown.extras.getString(Notification.EXTRA_TITLE));
		assertNull(listener.poll());

		// The tap opens the launcher activity; building it with that intent delivers the payload
		// and sends the referrer to the server's setOpenReferrer.
		Intent tapped = shadowOf(shown.contentIntent).getSavedIntent();
		assertEquals(launcher, tapped.getComponent());
		openedHost = Robolectric.buildActivity(HostActivity.class, tapped).setup();
		JSONObject opened = payload(listener.next(5000));
		assertEquals("4", opened.getString("level"));
		assertFalse(opened.has("galnofen"));
		await(() -> !server.getCalls("setOpenReferrer").isEmpty());
		assertEquals("spring", server.getCalls("setOpenReferrer").get(0).params.getString("referrer"));
		UnityGame.stopListening(listener);
	}

	/**
	 * Checks a failed registration: slot 3 is null, slot 4 is the expected provider, and the
	 * message of the exception in slot 5 is returned.
	 */
	private static String failure(UnityGame.Listener listener, int provider) throws Exception {
		Object[] call = listener.next(5000);
		assertEquals("onRegisterPushNotification", call[0]);
		assertNull(call[3]);
		assertEquals(provider, call[4]);
		return Bridge.getExceptionMessage(handle(call[5]));
	}

	@Test
	public void aRegistrationThatCannotBeMadeReachesTheGameWithItsException() throws Exception {
		UnityGame.Listener listener = UnityGame.listen(RegisterPushNotificationCallbackProxy.class.getName());

		// Before any start, registering fails with provider -1 and a not-ready message.
		RegisterPushNotificationCommandBridge
				.execute___Void(handle(PushNotificationsBridge.registerDevice___RegisterPushNotificationCommand()));
		assertEquals("Galnofen is not ready", failure(listener, -1));

		// without Google's services framework the push plugin does not load
		startWithSenders("1234");
		RegisterPushNotificationCommandBridge
				.execute___Void(handle(PushNotificationsBridge.registerDevice___RegisterPushNotificationCommand()));
		assertNotNull(failure(listener, -1));

		onAGoogleDevice();
		// With the framework present but no sender ids, registration fails with INVALID_SENDER
		// under the service's provider, and no registration id is kept.
		startWithSenders();
		RegisterPushNotificationCommandBridge
				.execute___Void(handle(PushNotificationsBridge.registerDevice___RegisterPushNotificationCommand()));
		assertEquals("INVALID_SENDER", failure(listener, GCM));
		assertNull(PushNotificationsBridge.getRegistrationId___String());
		UnityGame.stopListening(listener);
	}
}
