/*
 * Declares an empty public class with nothing inside it.
 */
package galnofen.bridge;

public class AppNotFoundExceptionBridge {

}
