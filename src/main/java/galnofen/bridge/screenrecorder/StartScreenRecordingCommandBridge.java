/*
 * Declares a public class in this package with no members at all.
 */
package galnofen.bridge.screenrecorder;

public class StartScreenRecordingCommandBridge {
}
