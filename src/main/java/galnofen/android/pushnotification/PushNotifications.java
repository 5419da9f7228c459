package galnofen.android.pushnotification;

import galnofen.android.impl.ModuleNotFoundException;
import galnofen.android.impl.GalnofenInternal;
import galnofen.android.impl.modules.PushNotificationModule;
import galnofen.android.impl.util.Logger;

/**
 * PushNotifications is an utility class provides interfaces for registering/unregistering push notifications services
 * to/from device and handling push callbacks.
 */
public class PushNotifications
{
  private static Logger LOGGER = new Logger(PushNotifications.class);
  
  /*
   * gets PushNotificationModule from galnofen.
   * 
   * @throws ModuleNotFoundException if PushNotification module is not found
   * @throws ClassCastException if PushNotification module loaded but is a wrong instance
   */
  private static PushNotificationModule getModule() throws ModuleNotFoundException, ClassCastException
  {
    PushNotificationModule mod = null;
    try
    {
      // ModuleNotFoundException from the lookup is not caught here and reaches the caller.
      mod = GalnofenInternal.getInstance().getModule(PushNotificationModule.class);
    }
    catch (ClassCastException e)
    {
      throw e;
    }
    return mod;
  }

  /**
   * Registers the device to push notifications service.
   * <p>
   * <b>Callback Method</b> {@link galnofen.android.pushnotification.RegisterPushNotificationCallback#onRegisterPushNotification(String, PushNotificationServiceProvider, GalnofenException)}.
   * <p>
   * The {@code RegisterPushNotificationCommand} object that this method returns allows further customizing the command
   * before executing it.
   * 
   * @return {@code RegisterPushNotificationCommand}
   */
  public static RegisterPushNotificationCommand registerDevice()
  {
    // Only builds the command; nothing is registered until execute is called on it.
    return new RegisterPushNotificationCommand(GalnofenInternal.getInstance());
  }

  /**
   * Unregisters the device from push notifications service.
   * <p>
   * <b>Callback Method</b>
   * {@link galnofen.android.pushnotification.UnregisterPushNotificationCallback#onUnregisterPushNotification(String, PushNotificationServiceProvider, GalnofenException)}
   * .
   * <p>
   * The {@code UnregisterPushNotificationCommand} object that this method returns allows further customizing the command
   * before executing it.
   * 
   * @return {@code UnregisterPushNotificationCommand}
   */
  public static UnregisterPushNotificationCommand unregisterDevice()
  {
    // Only builds the command; nothing is unregistered until execute is called on it.
    return new UnregisterPushNotificationCommand(GalnofenInternal.getInstance());
  }

  /**
   * Gets current device's push notifications registration id if device is registered. Returns null if the
   * registration id cannot be obtained.
   * <p>
   * Note that {@code registerDevice()} and {@code unregisterDevice()} do not return nor update push notification token
   * synchronously.
   * 
   * @return current registered push notification token
   */
  public static final String getRegistrationId()
  {
    String registrationId = null;
    // Any failure, including a missing module or one of the wrong type, is logged and gives a null
    // return instead of an exception.
    try
    {
      PushNotificationModule mod = getModule();
      // Reads the module's current value, which may not yet reflect a register or unregister whose
      // result still waits on its callback.
      registrationId = mod.getRegistrationId();
    }
    catch (Exception e)
    {
      LOGGER.e(e);
    }
    return registrationId;
  }
}
