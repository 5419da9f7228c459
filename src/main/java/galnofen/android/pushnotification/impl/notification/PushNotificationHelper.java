/*
 * Turns an incoming push message into either a plugin call or a system notification. It reads the
 * notification object under "galnofen" then "notification" and that object's "link". If the SDK is
 * ready, the app is in the foreground and the notification is non-empty, the first
 * PushNotificationPlugin gets the whole message and nothing is shown. Otherwise it builds a tap
 * intent that carries the original intent and picks a notification class by API level. Failures
 * are logged, not thrown.
 */
package galnofen.android.pushnotification.impl.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import galnofen.android.impl.GalnofenInternal;
import galnofen.android.impl.ui.notification.RichNotification;
import galnofen.android.impl.ui.notification.SimpleNotification;
import galnofen.android.impl.ui.notification.StyledNotification;
import galnofen.android.impl.util.JsonHelper;
import galnofen.android.impl.util.Logger;
import galnofen.android.impl.util.ProcessUtil;
import galnofen.android.pushnotification.impl.plugin.interfaces.PushNotificationPlugin;

import org.json.JSONObject;

public class PushNotificationHelper {

	/**
	 * The manifest meta-data key whose integer value, when present, replaces the application icon
	 * as the notification's small icon.
	 */
	private static final String STRING_MANIFEST_PUSH_ICON = "galnofen.android.pushnotification.icon";
	private static final Logger LOGGER = new Logger(PushNotificationHelper.class);

	public static void handlePmiMessageFromService(Context context, JSONObject message, Intent originalIntent) {
		// An empty JSONObject is passed as the fallback value, so a message without this path
		// yields an empty object that the length checks below reject.
		JSONObject notification = JsonHelper.traverse(message, "galnofen", "notification").asJSONObject(new JSONObject());
		String link = JsonHelper.traverse(notification, "link").asString(null);
		boolean createNotification = true;
		if (GalnofenInternal.isReady()) {
			try {
				// If the plugin list is empty, get(0) throws inside this try and the exception is
				// only logged, so createNotification stays true and a notification is still built.
				PushNotificationPlugin plugin = GalnofenInternal.getInstance().getPluginManager()
						.getPlugins(PushNotificationPlugin.class).get(0);
				if (plugin != null) {
					// while the app is in the foreground the plugin handles the message instead of a notification
					if (ProcessUtil.isCurrentProcessInForeground(context) && notification != null
							&& notification.length() != 0) {
						plugin.handleMessages(message);
						createNotification = false;
					}
				}
			}
			catch (Exception e) {
				LOGGER.e(e);
			}
		}
		// Only a non-empty notification that no foreground plugin has consumed reaches this point.
		if (notification != null && notification.length() > 0 && createNotification) {
			int smIcon = context.getApplicationInfo().icon;
			try {
				ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
						PackageManager.GET_META_DATA);
				// Any failure in this lookup is logged at info level and leaves the application
				// icon in place.
				if (info.metaData.containsKey(STRING_MANIFEST_PUSH_ICON)) {
					smIcon = info.metaData.getInt(STRING_MANIFEST_PUSH_ICON);
				}
			}
			catch (Exception e1) {
				LOGGER.i("Cannot not config from AndroidManifest.xml ", e1);
			}

			Intent intent;
			try {

				// A link starting with "galnofen+pmi" opens the app instead of a viewer, as does a
				// missing link.
				if (link != null && !link.startsWith("galnofen+pmi")) {
					intent = new Intent(android.content.Intent.ACTION_VIEW);
					// NO_HISTORY keeps the viewing activity out of the back stack once the user
					// leaves it.
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					intent.setData(Uri.parse(link));
				}
				else {
					intent = context.getApplicationContext().getPackageManager()
							.getLaunchIntentForPackage(context.getPackageName());
					// CLEAR_TOP brings an existing instance of the launch activity forward instead
					// of stacking a new one.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				}

				// The raw push intent travels under "galnofen+push" so the opened activity can
				// read the message that caused it.
				intent = intent.putExtra("galnofen+push", originalIntent);
				int currentApiVersion = Build.VERSION.SDK_INT;
				// Request code 0 with FLAG_UPDATE_CURRENT means that, for intents that compare
				// equal, a later message replaces the extras of the earlier pending intent.
				PendingIntent pIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, intent,
						PendingIntent.FLAG_UPDATE_CURRENT);
				// API 9 to 10 gets SimpleNotification, 11 to 15 RichNotification, and everything
				// else StyledNotification; for example SDK 8 fails the first test and also lands
				// in the final branch.
				if (currentApiVersion > Build.VERSION_CODES.FROYO && currentApiVersion < Build.VERSION_CODES.HONEYCOMB) {
					SimpleNotification notice = new SimpleNotification(notification, pIntent, smIcon);
					notice.show(context.getApplicationContext());
				}
				else if (currentApiVersion >= Build.VERSION_CODES.HONEYCOMB && currentApiVersion < Build.VERSION_CODES.JELLY_BEAN) {
					RichNotification notice = new RichNotification(notification, pIntent, smIcon);
					notice.show(context.getApplicationContext());
				}
				else {
					StyledNotification notice = new StyledNotification(notification, pIntent, smIcon);
					notice.show(context.getApplicationContext());
				}

			}
			catch (Throwable e) {
				LOGGER.e("error creating notification", e);
			}

		}
	}
}
