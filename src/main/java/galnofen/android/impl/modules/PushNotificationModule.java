/*
 * Links push registration results to the server-side token API. On boot the module caches the
 * store, check list and callback center, adds itself as a callback on the system channel,
 * registers the three push API handlers, and re-sends a stored token whose setPushToken task never
 * finished. register and unregister act on the first enabled push plugin. The module implements
 * both result callbacks, and turns those results into setPushToken and unsetPushToken calls.
 */
package galnofen.android.impl.modules;

import galnofen.android.GalnofenException;
import galnofen.android.impl.GalnofenInternal;
import galnofen.android.impl.api.ApiHandlerRegistry;
import galnofen.android.impl.callback.CallbackCenter;
import galnofen.android.impl.module.BaseModule;
import galnofen.android.impl.services.CheckList;
import galnofen.android.impl.services.Store;
import galnofen.android.impl.util.Logger;
import galnofen.android.pushnotification.PushNotificationServiceProvider;
import galnofen.android.pushnotification.RegisterPushNotificationCallback;
import galnofen.android.pushnotification.UnregisterPushNotificationCallback;
import galnofen.android.pushnotification.impl.api.handlers.SetOpenReferrerApiHandler;
import galnofen.android.pushnotification.impl.api.handlers.SetPushTokenApiHandler;
import galnofen.android.pushnotification.impl.api.handlers.UnSetPushTokenApiHandler;
import galnofen.android.pushnotification.impl.plugin.interfaces.PushNotificationPlugin;

import org.json.JSONObject;

public class PushNotificationModule extends BaseModule implements
		RegisterPushNotificationCallback, UnregisterPushNotificationCallback {

	private final static String SETOPENREFERRER_TASKKEY = "setOpenReferrer";

	/**
	 * Key used both for the check-list task and as the API name passed to the API manager.
	 */
	private final static String SETPUSHTOKEN_TASKKEY = "setPushToken";
	private final static Logger LOGGER = new Logger(
			PushNotificationModule.class);
	private CheckList checkList;
	private Store store;
	private CallbackCenter callbackCenter;

	@Override
	public void boot(GalnofenInternal galnofen) {
		super.boot(galnofen);
		this.store = galnofen.getGalnofenServices().getStore();
		this.checkList = galnofen.getGalnofenServices().getCheckList();
		this.callbackCenter = galnofen.getGalnofenServices().getCallbackCenter();
		// Adds this module as a callback on the system channel; it implements the register and
		// unregister callback interfaces.
		this.callbackCenter.addCallbackToSystemChannel(this);

		ApiHandlerRegistry apiHandlerReg = galnofen.getGalnofenServices()
				.getApiHandlerRegistry();
		apiHandlerReg.registerApiHandler(new SetPushTokenApiHandler());
		apiHandlerReg.registerApiHandler(new UnSetPushTokenApiHandler());
		apiHandlerReg.registerApiHandler(new SetOpenReferrerApiHandler());

		// check if the setPushToken api is executed successfully, re-trigger it
		// again if not successful
		if (this.checkList.hasTask(SETPUSHTOKEN_TASKKEY)
				&& !(this.checkList.isTaskFinish(SETPUSHTOKEN_TASKKEY))) {
			// The values are the ones onRegisterPushNotification last saved; the lookups pass this
			// module as their second argument, the same as the saves.
			setPushTokenApi(this.store.get("pushToken", this),
					this.store.get("platform", this));
		}
	}

	/**
	 * Takes the first enabled PushNotificationPlugin the plugin manager lists; register,
	 * unregister and getRegistrationId all act on that one plugin.
	 */
	private PushNotificationPlugin getPlugin() throws GalnofenException {
		return services
				.getPluginManager()
				.getPlugins(
						PushNotificationPlugin.class)
				.get(0);
	}

	public String getRegistrationId() throws GalnofenException {
		return getPlugin().getRegistrationId();
	}

	@Override
	public void onRegisterPushNotification(String registrationId,
			PushNotificationServiceProvider provider, GalnofenException exception) {
		// A reported error ends the callback here: nothing is stored and no API call is made.
		if (exception == null) {
			// Platform and token are stored and the task reset before the call, so if the call
			// does not finish, the next boot finds the unfinished task and re-sends these stored
			// values.
			store.save("platform", provider.getId(), this);
			store.save("pushToken", registrationId, this);
			checkList.resetTask(SETPUSHTOKEN_TASKKEY);
			setPushTokenApi(registrationId, provider.getId());
		}
	}

	public void setPushTokenApi(String registrationId, String platform) {
		try {
			JSONObject param = new JSONObject();
			// The platform goes under "pushService" here, while the unset request names it
			// "platform"; putOpt leaves the token out when registrationId is null instead of
			// failing.
			param.put("pushService", platform);
			param.putOpt("pushToken", registrationId);
			services.getApiManager().execute(SETPUSHTOKEN_TASKKEY, param);
		} catch (Exception e) {
			LOGGER.w("Error Saving Registration ids", e);
		}
	}

	@Override
	public void onUnregisterPushNotification(String registrationId,
			PushNotificationServiceProvider provider, GalnofenException exception) {
		// Runs whether or not an exception was reported, sending unsetPushToken with the provider
		// id and token.
		try {
			JSONObject param = new JSONObject();
			param.put("platform", provider.getId());
			param.putOpt("pushToken", registrationId);
			services.getApiManager().execute("unsetPushToken", param);
		} catch (Exception e) {
			LOGGER.w("Error Saving Registration ids", e);
		}
	}

	public void register() {
		try {
			// Lookup failures are logged and swallowed, so callers get no error.
			getPlugin().register();
		} catch (GalnofenException e) {
			LOGGER.e(e);
		}
	}

	public void unregister() {
		try {
			getPlugin().unregister();
		} catch (GalnofenException e) {
			LOGGER.e(e);
		}
	}
}
