/*
 * Carries out the request behind PushNotifications.registerDevice(): execute validates the
 * command, asserts the library is ready and authorized, fetches the push module and asks it to
 * register, and any Exception along the way is reported to the registration callback with a null
 * ID and provider and the cause wrapped as a GalnofenException.
 */
package galnofen.android.pushnotification;

import galnofen.android.GalnofenException;
import galnofen.android.impl.Command;
import galnofen.android.impl.ExceptionManager;
import galnofen.android.impl.GalnofenInternal;
import galnofen.android.impl.modules.PushNotificationModule;
import galnofen.android.impl.util.Logger;
import galnofen.android.impl.util.GalnofenUtil;

/**
 * RegisterPushNotificationCommand is a PushNotifications's internal command used by 
 * {@code PushNotifications.registerDevice()} method.
 */
public class RegisterPushNotificationCommand extends Command<RegisterPushNotificationCommand, RegisterPushNotificationCallback, Void>
{
  private final Logger LOGGER = new Logger(RegisterPushNotificationCommand.class);

  /*
   * constructor for subclass use only
   * 
   * @param galnofen The current GalnofenInternal
   */
  protected RegisterPushNotificationCommand(GalnofenInternal galnofen)
  {
    super(galnofen, RegisterPushNotificationCallback.class);
  }

  @Override
  public Void execute()
  {
    try
    {
      validate();
      GalnofenUtil.assertGalnofenReadyAndAuthorized();
      PushNotificationModule module = galnofen.getModule(PushNotificationModule.class);
      executed();
      // executed() runs before register(), so an Exception thrown by register() still reaches the
      // callback in the catch below.
      module.register();
    }
    catch (final Exception e)
    {
      LOGGER.w(e);
      getInferredCallback().onRegisterPushNotification(null, null, ExceptionManager.newException(GalnofenException.class, e));
    }
    catch (final Throwable e)
    {
      // Errors and other non-Exception throwables are only logged; the callback is not invoked for
      // them.
      LOGGER.e(e);
    }
    return null;
  }
}
