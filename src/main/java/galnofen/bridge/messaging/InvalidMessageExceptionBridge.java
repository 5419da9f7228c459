/*
 * Declares an empty class with no fields or methods.
 */
package galnofen.bridge.messaging;

public class InvalidMessageExceptionBridge {

}
