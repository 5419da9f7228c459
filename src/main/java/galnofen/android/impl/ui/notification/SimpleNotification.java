package galnofen.android.impl.ui.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import org.json.JSONObject;

/**
 * The notification of a push message: its "title" (the app's name when it has
 * none) and "message", with the small icon given; tapping it sends the intent
 * given. A push message's notification replaces the one before.
 */
public class SimpleNotification {
	private static final String CHANNEL = "galnofen";
	/**
	 * One fixed id, so each push message's notification replaces the one shown before.
	 */
	private static final int ID = 1;
	protected final String message;
	private final JSONObject notification;
	private final PendingIntent intent;
	private final int icon;

	public SimpleNotification(JSONObject notification, PendingIntent intent, int icon) {
		this.notification = notification;
		// A missing "message" gives an empty string.
		this.message = notification.optString("message");
		this.intent = intent;
		this.icon = icon;
	}

	@SuppressWarnings("deprecation")
	protected Notification.Builder build(Context context, NotificationManager manager) {
		// The app's label is the title only when "title" is absent.
		String title = notification.optString("title",
				context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
		Notification.Builder builder;
		// From Android O a notification needs a channel. Creating an existing channel again does
		// not raise its importance.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			manager.createNotificationChannel(new NotificationChannel(CHANNEL, title,
					NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(context, CHANNEL);
		} else {
			builder = new Notification.Builder(context);
		}
		// Auto-cancel removes the notification once it is tapped.
		return builder.setSmallIcon(icon).setContentTitle(title).setContentText(message).setContentIntent(intent)
				.setAutoCancel(true);
	}

	public void show(Context context) {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		manager.notify(ID, build(context, manager).build());
	}
}
