/*
 * Declares a public class with no fields or methods in this package.
 */
package galnofen.bridge.screenrecorder;

public class ScreenRecordersBridge {
}
