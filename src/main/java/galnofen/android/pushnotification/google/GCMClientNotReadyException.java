package galnofen.android.pushnotification.google;

import galnofen.android.pushnotification.PushNotificationException;

/**
 * GCMClientNotReadyException is PushNotificationException specifically thrown by Google Cloud Messaging push notification provider.
 * It provides a cause of GCM client not ready exception.
 */
public class GCMClientNotReadyException extends PushNotificationException
{
  /*
   * Constructor intended for subclass use only.
   * 
   * @param message Message for the exception.
   */
  protected GCMClientNotReadyException(String message)
  {
    // Protected, so only this package and subclasses can create it; the message passes unchanged
    // to PushNotificationException.
    super(message);
  }
  
  /*
   * Constructor intended for subclass use only.
   * 
   * @param message Message for the exception.
   * @param cause The cause of the exception.
   */
  protected GCMClientNotReadyException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
