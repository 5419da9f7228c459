/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package galnofen.bridge;

public class AccessBannedExceptionBridge {

}
