package galnofen.android.appupgradenotification;

/**
 * Told when the server says this version of the app is outdated.
 */
public interface ReceiveAppUpgradeNotificationCallback extends galnofen.android.Callback {
	void onReceiveAppUpgradeNotification(AppUpgradeNotification notification);
}
