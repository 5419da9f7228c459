package galnofen.android.pushnotification;

import galnofen.android.GalnofenException;
import galnofen.android.impl.callback.annotation.Callback;
import galnofen.android.impl.callback.annotation.CallbackMethod;

/**
 * RegisterPushNotificationCallback interface provides push notification registration callback.
 */
@Callback(name = "RegisterPushNotificationCallback")
public interface RegisterPushNotificationCallback extends galnofen.android.Callback
{
  /**
   * The callback is being invoked when registering push notification service is done.
   * 
   * @param registrationId The registration ID from push notification service
   * @param serviceProvider The push notification service provider
   * @param exception GalnofenException containing information about failure of the command 
   */
  @CallbackMethod(name="onRegisterPushNotification")
  void onRegisterPushNotification (String registrationId, PushNotificationServiceProvider serviceProvider, GalnofenException exception);
}
