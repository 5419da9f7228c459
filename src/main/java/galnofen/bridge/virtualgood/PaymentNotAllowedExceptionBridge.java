/*
 * An empty class with no fields or methods, so it bridges nothing.
 */
package galnofen.bridge.virtualgood;

public class PaymentNotAllowedExceptionBridge
{
}
