package galnofen.bridge.screenrecorder;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.screenrecorder.StartScreenRecordingCallback;
import galnofen.bridgehelper.CallbackProxy;

public class StartScreenRecordingCallbackProxy extends CallbackProxy implements StartScreenRecordingCallback {

public StartScreenRecordingCallbackProxy() {
    super();
}

public StartScreenRecordingCallbackProxy(int callbackId) {
    super(callbackId);
}

/**
 * Invoked when user starts recording
 *
 * @param startScreenRecordingCallbackContext CallbackContext passed to the command.
 * @param exception see {@link galnofen.android.GalnofenException GalnofenException}
 */
@Override
public void onStartRecording(CallbackContext startScreenRecordingCallbackContext,
        GalnofenException exception) {}

/**
 * Invoked when the recording is interrupted.
 *
 * @param recordingHasStopped true when no resuming is possible
 * @param startScreenRecordingCallbackContext CallbackContext passed to the command.
 * @param exception see {@link galnofen.android.GalnofenException GalnofenException}
 */
@Override
public void onInterruptRecording(boolean recordingHasStopped,
        CallbackContext startScreenRecordingCallbackContext,
        GalnofenException exception) {}

/**
 * recordingHasStopped crosses as a primitive boolean, ahead of the serialized context and
 * exception.
 */
private static native void native_onInterruptRecording(final int callbackType,
        final int nativeCallbackId,
        final boolean recordingHasStopped,
        final String startScreenRecordingCallbackContextSer,
        final String exceptionSer);

/**
 * Same leading callbackType and id as every native hook, then the context and exception as
 * Strings.
 */
private static native void native_onStartRecording(final int callbackType,
        final int nativeCallbackId,
        final String startScreenRecordingCallbackContextSer,
        final String exceptionSer);

/**
 * Declares no methods, so a Unity receiver for recording events has nothing to implement.
 */
public interface UnityProxy {}
}
