/*
 * Empty bridge class whose only member is a public no-argument constructor.
 */
package galnofen.bridge.messaging;

public class UnsupportedMessageExceptionBridge {
    public UnsupportedMessageExceptionBridge() { }
}
