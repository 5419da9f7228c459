/*
 * Declares a public class that holds no fields or methods.
 */
package galnofen.bridge;

public class CallbackBridge {

}
