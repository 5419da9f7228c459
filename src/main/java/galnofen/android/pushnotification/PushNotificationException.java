package galnofen.android.pushnotification;

import galnofen.android.GalnofenException;

/**
 * PushNotificationException is a GalnofenException thrown by PushNotification package.
 * It provides a standard exception type for error handling within PushNotification package.
 */
public class PushNotificationException extends GalnofenException
{
  /*
   * constructor
   * 
   * @param message Exception message
   */
	protected PushNotificationException (String message)
	{
	  // Constructors are protected, so only this package and subclasses such as the GCM exceptions
	  // can create one.
	  super(message);
	}
	
	/*
	 * constructor
	 * 
	 * @param message Exception message
   * @param cause Causing throwable
	 */
	protected PushNotificationException (String message, Throwable cause)
  {
	  super(message, cause);
  }
}
