/*
 * Calls RichNotification's build first, keeping its ticker and time, then adds a BigTextStyle
 * holding the message, so the expanded notification shows the full text rather than one cut-off
 * line.
 */
package galnofen.android.impl.ui.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import org.json.JSONObject;

/**
 * A {@link RichNotification} whose expanded view shows the whole message.
 */
public class StyledNotification extends RichNotification {

	public StyledNotification(JSONObject notification, PendingIntent intent, int icon) {
		super(notification, intent, icon);
	}

	@Override
	protected Notification.Builder build(Context context, NotificationManager manager) {
		return super.build(context, manager).setStyle(new Notification.BigTextStyle().bigText(message));
	}
}
