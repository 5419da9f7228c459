/*
 * Declares a public class in this package with no fields or methods.
 */
package galnofen.bridge.pushnotification;

public class PushNotificationExceptionBridge {
}
