/*
 * Declares an empty class with no members or behaviour.
 */
package galnofen.bridge.virtualitem;

public class VirtualItemExceptionBridge
{
}
