/*
 * Registers and unregisters the app for Google Cloud Messaging push, and keeps the registration id
 * and the sender ids it was issued for in the plugin store. Activity create and resume check Play
 * Services, keep a GoogleCloudMessaging client in the gcm field, and register when
 * auto-registration applies and no id is stored. register either reports the stored id at once or
 * runs the blocking GCM call as a background task, and unregister removes it the same way. Both
 * report through callbacks from the callback center, not through return values. The registration
 * id key carries the package version code, so an app upgrade starts with no stored id.
 */
package galnofen.android.impl.plugins;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.util.TreeSet;

import galnofen.android.impl.ExceptionManager;
import galnofen.android.impl.TaskException;
import galnofen.android.impl.optout.ChildSafe;
import galnofen.android.impl.plugin.anotations.Plugin;
import galnofen.android.impl.plugin.callbacks.ActivityLifecycleCallback;
import galnofen.android.impl.plugin.callbacks.EnvarsLifecycleCallback;
import galnofen.android.impl.plugin.interfaces.SystemPlugin;
import galnofen.android.impl.services.CheckList;
import galnofen.android.impl.task.Task;
import galnofen.android.impl.util.Logger;
import galnofen.android.pushnotification.PushNotificationException;
import galnofen.android.pushnotification.PushNotificationServiceProvider;
import galnofen.android.pushnotification.RegisterPushNotificationCallback;
import galnofen.android.pushnotification.UnregisterPushNotificationCallback;
import galnofen.android.pushnotification.google.GCMClientNotReadyException;
import galnofen.android.pushnotification.google.SenderIdNotFoundException;
import galnofen.android.pushnotification.google.impl.Utility;
import galnofen.android.pushnotification.impl.plugin.interfaces.PushNotificationPlugin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Plugin(preload = true, version = "5.7.2")
@ChildSafe
public class GooglepushPlugin extends BasePushNotificationPlugin implements galnofen.android.impl.plugin.interfaces.Plugin, SystemPlugin, PushNotificationPlugin, EnvarsLifecycleCallback, ActivityLifecycleCallback {
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * Store key for the sender id set. Unlike the registration id key it has no version suffix, so
     * it survives app upgrades.
     */
    private static final String SENDERID_KEY = "SENDER_IDS";
    private static final Logger LOGGER = new Logger(GooglepushPlugin.class, "GCM");
    /**
     * Stays null until checkPlayServices succeeds for an activity. While it is null, register and
     * unregister report GCMClientNotReadyException.
     */
    private GoogleCloudMessaging gcm = null;
    /**
     * Both keys are built in init from the package version code, so code 42 gives
     * "registrationId-42" and "GCMSetPushToken-42". They are null before init runs.
     */
    private String registrationIdKey;
    private String setPushTokenTaskKey;
    private CheckList checkList;

    @Override
    public void init() {
        Utility.checkDevice(getGalnofenContext().getContext());
        Utility.checkManifest(getGalnofenContext().getContext());
        cleanUpForVersion5_0();
        int code = getGalnofenContext().getPackageVersionCode();
        registrationIdKey = "registrationId-" + code;
        setPushTokenTaskKey = "GCMSetPushToken-" + code;
        this.checkList = getGalnofenServices().getCheckList();
        checkList.createTask(setPushTokenTaskKey);
        // Maps each error code and default message to the exception type that register later
        // creates through ExceptionManager.newException.
        ExceptionManager.register("SISFY_ERROR.SENDERIDS_NOTFOUND", "Unknown Member.", SenderIdNotFoundException.class);
        ExceptionManager.register("SISFY_ERROR.GCMCLIENT_NOTFOUND", "GCM Client not ready.", GCMClientNotReadyException.class);
    }

    /**
     * Removes the entries kept under the plain keys, which the versioned keys built in init
     * replace.
     */
    public void cleanUpForVersion5_0() {
        remove("setPushToken");
        remove("registrationId");
    }

    @Override
    public void onCreate(Activity a, Bundle b) {
        autoRegisterAndCheckPlayServices(a);

        if(a != null) {
            handlePendingIntentFromNotification(a.getIntent(), a);
        }
        super.onCreate(a, b);
    }

    @Override
    public void onResume(Activity a) {
        autoRegisterAndCheckPlayServices(a);
        super.onResume(a);
    }

    @Override
    public void onPause(Activity a) {
        super.onPause(a);
    }

    @Override
    public void onEnvarsLoad() {
        // Every Throwable is caught and only logged at debug level, so a failed auto-registration
        // never breaks envars loading.
        try {
            autoRegister();
        } catch (Throwable e) {
            LOGGER.d("Cannot Register GCM:" + e);
        }
    }

    @Override
    public void onEnvarsUpdate() {
        try {
            autoRegister();
        } catch (Throwable e) {
            LOGGER.d("Cannot Register GCM:" + e);
        }
    }

    /**
     * Synchronized with removeRegistrationId, so the id and sender-id pair is written or removed
     * as one step with respect to each other. The TreeSet keeps the ids sorted, so its string form
     * is stable: {"222","111"} is stored as "[111, 222]".
     */
    private synchronized void saveRegistrationId(String registrationId, TreeSet<String> senderIds) {
        save(registrationIdKey, registrationId);
        save(SENDERID_KEY, senderIds.toString());
    }

    public synchronized void removeRegistrationId() {
        remove(registrationIdKey);
        remove(SENDERID_KEY);
    }

    @Override
    public String getRegistrationId() {
        return getGalnofenServices().getStore().get(registrationIdKey, this);
    }

    /**
     * True only when the set is non-empty and its string form differs from the stored one. Stored
     * "[111, 222]" with a current set of 222 and 111 gives the same string, so the result is
     * false. Adding 333 gives "[111, 222, 333]", so the result is true. An empty set always gives
     * false.
     */
    public boolean shouldRegister(TreeSet<String> senderIds) {
        String previousSenderIds = getGalnofenServices().getStore().get(SENDERID_KEY, this);

        return !(previousSenderIds != null && previousSenderIds.equals(senderIds.toString())) && senderIds.size() > 0;
    }


    private boolean checkPlayServices(Activity activity) {
        Context context = getGalnofenContext().getContext();
        boolean ret = false;
        // Returns true only on ConnectionResult.SUCCESS. A user-recoverable error shows the Play
        // Services dialog and returns false. Any other error finishes the activity, so the
        // activity must be non-null.
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, activity,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                activity.finish();
            }
        } else {
            ret = true;
        }
        return ret;
    }

    public void autoRegisterAndCheckPlayServices(Activity activity) {
        if (activity != null && checkPlayServices(activity)) {
            gcm = GoogleCloudMessaging.getInstance(activity);
            // Registers only when shouldAutoRegister allows it and no id is stored for this app
            // version. A stored id is not checked again here.
            if (shouldAutoRegister()) {
                String regid = getRegistrationId();
                if (regid == null) {
                    register();
                }
            }
        }
    }

    @Override
    public void register() {
        final GoogleCloudMessaging gcmClient = gcm;
        try {
            final TreeSet<String> senderIds = getSenderIds();
            // With unchanged sender ids and a stored id, the stored id is reported at once with no
            // network call. A stored id with changed sender ids, or no stored id at all, goes to
            // the registration branch.
            if (!shouldRegister(senderIds) && getRegistrationId() != null) {
                getCallbackCenter().getCallback(RegisterPushNotificationCallback.class).onRegisterPushNotification(getRegistrationId(), PushNotificationServiceProvider.GoogleCloudMessaging, null);
            } else if (gcmClient != null) {
                // The blocking register call runs on the task runner. On success the id is saved
                // together with the sender set it was issued for, so shouldRegister returns false
                // next time for the same set.
                getGalnofenServices().getTaskrunner().run(new Task() {
                    @Override
                    public String getName() {
                        return "gcmRegistration";
                    }

                    @Override
                    protected void execute() {
                        try {
                            String registrationId = gcm.register(senderIds.toArray(new String[senderIds.size()]));
                            saveRegistrationId(registrationId, senderIds);
                            LOGGER.v("Registration Completed with registration_id " + registrationId);

                            getCallbackCenter()
                                    .getCallback(RegisterPushNotificationCallback.class)
                                    .onRegisterPushNotification(registrationId, PushNotificationServiceProvider.GoogleCloudMessaging, null);

                        } catch (Exception e) {
                            // A failure reports a null id with the cause wrapped in
                            // PushNotificationException. Nothing is saved, so the next attempt
                            // registers again.
                            getCallbackCenter()
                                    .getCallback(RegisterPushNotificationCallback.class)
                                    .onRegisterPushNotification(null, PushNotificationServiceProvider.GoogleCloudMessaging, ExceptionManager.newException(PushNotificationException.class, e));
                            LOGGER.e("GCM registration failed", e);
                        }
                    }
                });
            } else {
                // Without a client the callback gets a null id, so callers must wait until an
                // activity passes the Play Services check.
                getCallbackCenter()
                        .getCallback(RegisterPushNotificationCallback.class)
                        .onRegisterPushNotification(null, PushNotificationServiceProvider.GoogleCloudMessaging, ExceptionManager.newException(GCMClientNotReadyException.class));
            }
        } catch (TaskException e) {
            // A TaskException from the task runner and a JSONException are only logged, and
            // neither one fires a callback.
            LOGGER.i("GCM registration already running", e);
        } catch (JSONException e) {
            LOGGER.e("GCM registration senderId not found", ExceptionManager.newException(SenderIdNotFoundException.class, e));
        }
    }

    @Override
    public void unregister() {
        final GoogleCloudMessaging gcmClient = gcm;
        // The id is read before the task runs, so the callback receives the id that the task
        // removes from the store.
        final String regid = getRegistrationId();
        if (gcmClient != null) {
            try {
                getGalnofenServices().getTaskrunner().run(new Task() {
                    @Override
                    public String getName() {
                        return "gcmRegistration";
                    }

                    @Override
                    protected void execute() {
                        try {
                            gcmClient.unregister();
                            // The stored id and sender ids are cleared only after GCM
                            // unregistration succeeds. On failure they stay, so register with the
                            // same sender ids would still report the old id.
                            removeRegistrationId();
                            getCallbackCenter()
                                    .getCallback(UnregisterPushNotificationCallback.class)
                                    .onUnregisterPushNotification(regid, PushNotificationServiceProvider.GoogleCloudMessaging, null);

                        } catch (Exception e) {
                            LOGGER.e("GCM unregistration failed", e);
                            getCallbackCenter()
                                    .getCallback(UnregisterPushNotificationCallback.class)
                                    .onUnregisterPushNotification(regid, PushNotificationServiceProvider.GoogleCloudMessaging, ExceptionManager.newException(PushNotificationException.class, e));
                        }
                    }
                });
            } catch (TaskException e) {
                // Unlike in register, a TaskException here is reported to the unregister callback.
                LOGGER.e("GCM registration already running", e);
                getCallbackCenter()
                        .getCallback(UnregisterPushNotificationCallback.class)
                        .onUnregisterPushNotification(regid, PushNotificationServiceProvider.GoogleCloudMessaging, ExceptionManager.newException(PushNotificationException.class, e));
            }
        } else {
            getCallbackCenter()
                    .getCallback(UnregisterPushNotificationCallback.class)
                    .onUnregisterPushNotification(regid, PushNotificationServiceProvider.GoogleCloudMessaging, ExceptionManager.newException(GCMClientNotReadyException.class));
        }
    }

    public TreeSet<String> getSenderIds() throws JSONException {
        // A missing or non-array "senderIds" envar yields an empty set, which makes shouldRegister
        // false. Any entry whose getString throws is logged and skipped, and duplicate entries
        // collapse in the TreeSet.
        JSONArray arr = getEnvars().optJSONArray("senderIds");
        TreeSet<String> set = new TreeSet<String>();
        if (arr != null) {
            for (int i = 0; i < arr.length(); i++) {
                try {
                    set.add(arr.getString(i));
                } catch (JSONException e) {
                    LOGGER.e(e);
                }
            }
        }
        return set;
    }

    @Override
    public JSONObject getDefaultEnvars() throws JSONException {
        return null;
    }

}
