package galnofen.android.pushnotification;

import galnofen.android.Callback;

import org.json.JSONObject;

/**
 * OpenPushNotificationCallback interface provides push notification an callback when user accessing 
 * push notification from the notification bar. 
 */
public interface OpenPushNotificationCallback extends Callback
{
  /**
   * The callback is being invoked when user accesses the push notification.
   * 
   * @param data The JSONObject object that carries the detail push notification raw data
   */
  public void onOpenPushNotification (JSONObject data);
}
