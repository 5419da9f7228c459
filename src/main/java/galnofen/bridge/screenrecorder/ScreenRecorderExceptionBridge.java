/*
 * Declares a public class in this package with no members.
 */
package galnofen.bridge.screenrecorder;

public class ScreenRecorderExceptionBridge {
}
