/*
 * Carries out the request behind PushNotifications.unregisterDevice() in the same order as the
 * register command: validate, assert readiness and authorization, fetch the push module, then ask
 * it to unregister. Any Exception is passed to the unregistration callback with a null ID and
 * provider.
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
 * UnregisterPushNotificationCommand is a PushNotifications's internal command used by 
 * {@code PushNotifications.unregisterDevice()} method.
 */
public class UnregisterPushNotificationCommand extends Command<UnregisterPushNotificationCommand, UnregisterPushNotificationCallback, Void>
{
  private final Logger LOGGER = new Logger(UnregisterPushNotificationCommand.class);

  /*
   * constructor for subclass use only
   * 
   * @param galnofen The current GalnofenInternal
   */
  protected UnregisterPushNotificationCommand(GalnofenInternal galnofen)
  {
    super(galnofen, UnregisterPushNotificationCallback.class);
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
      // Because executed() has already run, an Exception thrown here still goes to the callback in
      // the catch below.
      module.unregister();
    }
    catch (final Exception e)
    {
      LOGGER.w(e);
      getInferredCallback().onUnregisterPushNotification(null, null, ExceptionManager.newException(GalnofenException.class, e));
    }
    catch (final Throwable e)
    {
      // Non-Exception throwables are logged only, with no callback.
      LOGGER.e(e);
    }
    return null;
  }
}
