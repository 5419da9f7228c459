/*
 * Declares a public class here with no fields, constructors or methods.
 */
package galnofen.bridge.screenrecorder;

public class PreviewScreenRecordingCommandBridge {
}
