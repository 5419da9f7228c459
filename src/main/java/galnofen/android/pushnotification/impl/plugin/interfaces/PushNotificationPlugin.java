package galnofen.android.pushnotification.impl.plugin.interfaces;

import galnofen.android.impl.plugin.interfaces.Plugin;

import org.json.JSONObject;

/**
 * The plugin interface of {@link PushNotification}. 
 * 
 */
public interface PushNotificationPlugin extends Plugin {
	
	/**
	 * The register method of {@link PushNotification}
	 */
    public void register();

	/**
	 * The unregister method of {@link PushNotification}
	 */
    public void unregister();
    
    /**
     * The getter of GCM registration id
     * 
     * @return {@link String}
     */
    public String getRegistrationId();
    
    /**
     * This method listen to the notification received by the library.
     * 
     * @param messages The PMI or GCM message
     */
    public void handleMessages(JSONObject messages);
}
