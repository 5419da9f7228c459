/*
 * Checks that on Android the screen recorder reports itself unavailable and not recording, and
 * that starting a recording returns null.
 */
package galnofen.android.screenrecorder;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ScreenRecordersTest {

	@Test
	public void onAndroidTheRecorderIsNotAvailable() {
		assertFalse(ScreenRecorders.isRecorderAvailable());
		assertFalse(ScreenRecorders.isRecording());
		assertNull(ScreenRecorders.startRecording());
	}
}
