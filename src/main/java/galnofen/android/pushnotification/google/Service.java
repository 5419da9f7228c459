/*
 * Handles a GCM intent on the IntentService worker thread: it turns the intent's extras into JSON
 * and passes them, with the intent, to the push notification helper.
 */
package galnofen.android.pushnotification.google;

import android.app.IntentService;
import android.content.Intent;

import galnofen.android.impl.util.JsonHelper;
import galnofen.android.pushnotification.impl.notification.PushNotificationHelper;

/**
 * Handles, in the background, the GCM messages the {@link Receiver} hands it.
 */
@SuppressWarnings("deprecation")
public class Service extends IntentService {

	public Service() {
		super("GalnofenGCM");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		try {
			PushNotificationHelper.handlePmiMessageFromService(this, JsonHelper.fromBundle(intent.getExtras()), intent);
		} finally {
			// Runs in finally so the receiver's wakeful handling is completed even when handling
			// the message throws.
			Receiver.completeWakefulIntent(intent);
		}
	}
}
