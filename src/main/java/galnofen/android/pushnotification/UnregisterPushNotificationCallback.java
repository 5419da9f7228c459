package galnofen.android.pushnotification;

import galnofen.android.GalnofenException;
import galnofen.android.impl.callback.annotation.Callback;
import galnofen.android.impl.callback.annotation.CallbackMethod;

/**
 * UnregisterPushNotificationCallback interface provides push notification unregistration callback.
 */
@Callback(name = "UnregisterPushNotificationCallback")
public interface UnregisterPushNotificationCallback extends galnofen.android.Callback
{
  /**
   * The callback is being invoked when unregistering push notification service is done.
   * 
   * @param registrationId The registration ID from push notification service that is currently set
   * @param serviceProvider The push notification service provider currently set
   * @param exception GalnofenException containing information about failure of the command
   */
  @CallbackMethod(name="onUnregisterPushNotification")
  void onUnregisterPushNotification (String registrationId, PushNotificationServiceProvider serviceProvider, GalnofenException exception);
}
