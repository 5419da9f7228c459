/*
 * Declares an empty bridge class for this exception type, with no members.
 */
package galnofen.bridge;

public class IllegalCommandStateExceptionBridge
{
}
