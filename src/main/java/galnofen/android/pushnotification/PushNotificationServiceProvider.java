package galnofen.android.pushnotification;

/**
 * Device Push Notification Service Provider.
 */
public enum PushNotificationServiceProvider
{
  /**
   * Google Cloud Messaging(GCM).
   */
  GoogleCloudMessaging("GCM"),
  /**
   * Amazon Device Messaging(ADM).
   */
  AmazonDeviceMessaging("ADM");
  
  /**
   * Short code such as "GCM" or "ADM".
   */
  private final String id;
  
  private PushNotificationServiceProvider(String id)
  {
    this.id = id;
  }
  
  /**
   * Returns the ID for the instance.
   * ID is a string consisting of all capital letters for identifying the instance.
   * 
   * @return the ID of the instance
   */
  public String getId()
  {
    return id;
  }
  
  /**
   * Converts given string identifier to its associated PushNotificationServiceProvider instance.
   * 
   * @param id the ID of a PushNotificationServiceProvider
   * @return the corresponding PushNotificationServiceProvider instance
   */
  public static PushNotificationServiceProvider fromId(String id)
  {
    // Any id other than exactly "ADM", even lowercase "adm", maps to GoogleCloudMessaging; a null
    // id throws NullPointerException.
    return id.equals("ADM") ? AmazonDeviceMessaging : GoogleCloudMessaging;
  }
  
}
