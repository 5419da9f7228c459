/*
 * Declares a callback proxy for the stop-recording result, built on CallbackProxy with or without
 * an explicit callback id. Its onStopRecording override has an empty body, so this class sends
 * nothing onward when it is called.
 */
package galnofen.bridge.screenrecorder;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.screenrecorder.StopScreenRecordingCallback;
import galnofen.bridgehelper.CallbackProxy;

public class StopScreenRecordingCallbackProxy extends CallbackProxy implements StopScreenRecordingCallback {

public StopScreenRecordingCallbackProxy() {
    super();
}

public StopScreenRecordingCallbackProxy(int callbackId) {
    super(callbackId);
}

/**
 * Invoked when user stops recording
 *
 * @param stopScreenRecordingCallbackContext CallbackContext passed to the command.
 * @param exception see {@link galnofen.android.GalnofenException GalnofenException}
 */
@Override
public void onStopRecording(CallbackContext stopScreenRecordingCallbackContext,
        GalnofenException exception) {}

/**
 * Native signature carrying the callback type ordinal and id, with the stop context and the
 * exception serialized to Strings.
 */
private static native void native_onStopRecording(final int callbackType,
        final int nativeCallbackId,
        final String stopScreenRecordingCallbackContextSer,
        final String exceptionSer);

public interface UnityProxy {}
}
