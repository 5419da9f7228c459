/*
 * Declares a public class with no fields, methods or behavior of its own.
 */
package galnofen.bridge.takeover;

public class TakeoverWebviewApiResourcesMissingExceptionBridge {
}
