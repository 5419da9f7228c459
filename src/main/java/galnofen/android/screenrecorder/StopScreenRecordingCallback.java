/*
 * Callback fired when a recording stops, with an error argument.
 */
package galnofen.android.screenrecorder;

import galnofen.android.Callback;
import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;

public interface StopScreenRecordingCallback extends Callback {

	void onStopRecording(CallbackContext context, GalnofenException error);

}
