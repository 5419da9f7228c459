/*
 * Defines an empty public class; it adds no state or behavior of its own.
 */
package galnofen.bridge;

public class AccessDeniedExceptionBridge {

}
