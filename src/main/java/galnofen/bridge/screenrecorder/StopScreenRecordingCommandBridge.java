/*
 * Declares a public class in this package with no fields or methods.
 */
package galnofen.bridge.screenrecorder;

public class StopScreenRecordingCommandBridge {
}
