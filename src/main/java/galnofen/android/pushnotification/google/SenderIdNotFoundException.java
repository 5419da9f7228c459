package galnofen.android.pushnotification.google;

import galnofen.android.pushnotification.PushNotificationException;

/**
 * SenderIdNotFoundException is PushNotificationException specifically thrown by Google Cloud Messaging push notification provider.
 * It provides a cause of sender ID not found exception.
 */
public class SenderIdNotFoundException extends PushNotificationException
{
  /*
   * Constructor intended for subclass use only.
   * 
   * @param message Message for the exception.
   */
  protected SenderIdNotFoundException(String message)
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
  protected SenderIdNotFoundException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
