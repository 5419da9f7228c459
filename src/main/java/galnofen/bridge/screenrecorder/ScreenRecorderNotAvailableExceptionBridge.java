/*
 * Declares a public class in this package that has no members.
 */
package galnofen.bridge.screenrecorder;

public class ScreenRecorderNotAvailableExceptionBridge {
}
