/*
 * Listener for starting a recording, with an error argument, and for interruptions, flagged as
 * user-triggered or not.
 */
package galnofen.android.screenrecorder;

import galnofen.android.Callback;
import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;

public interface StartScreenRecordingCallback extends Callback {

	void onStartRecording(CallbackContext context, GalnofenException error);

	void onInterruptRecording(boolean isUserTriggered, CallbackContext context, GalnofenException error);

}
