/*
 * Static entry points that return recording commands, plus state queries. Every factory here
 * returns null, so calling a method on its result throws NullPointerException. Every status check
 * returns false.
 */
package galnofen.android.screenrecorder;

import android.app.Activity;

public class ScreenRecorders {

	public static StartScreenRecordingCommand startRecording() {
		return null;
	}

	public static StopScreenRecordingCommand stopRecording() {
		return null;
	}

	public static PreviewScreenRecordingCommand previewRecording(Activity activity) {
		return null;
	}

	public static DiscardScreenRecordingPreviewCommand discardPreview() {
		return null;
	}

	public static boolean isRecorderAvailable() {
		return false;
	}

	public static boolean isRecording() {
		return false;
	}

	public static boolean isPreviewAvailable() {
		return false;
	}

	public static boolean isPreviewShowing() {
		return false;
	}

}
