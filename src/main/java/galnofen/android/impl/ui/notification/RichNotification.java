package galnofen.android.impl.ui.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import org.json.JSONObject;

/**
 * A {@link SimpleNotification} that also shows its message as the ticker, with
 * the time it came.
 */
public class RichNotification extends SimpleNotification {

	public RichNotification(JSONObject notification, PendingIntent intent, int icon) {
		super(notification, intent, icon);
	}

	@Override
	protected Notification.Builder build(Context context, NotificationManager manager) {
		return super.build(context, manager).setTicker(message).setWhen(System.currentTimeMillis());
	}
}
