/*
 * Declares an empty public class with no members to call.
 */
package galnofen.bridge;

public class BadCredentialsExceptionBridge {

}
