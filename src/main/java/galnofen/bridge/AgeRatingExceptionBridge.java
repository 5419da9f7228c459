/*
 * Declares a public class with no members, so it does nothing at runtime.
 */
package galnofen.bridge;

public class AgeRatingExceptionBridge {

}
