package galnofen.bridge.screenrecorder;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.screenrecorder.PreviewScreenRecordingCallback;
import galnofen.bridgehelper.CallbackProxy;

public class PreviewScreenRecordingCallbackProxy extends CallbackProxy implements PreviewScreenRecordingCallback {

public PreviewScreenRecordingCallbackProxy() {
    super();
}

public PreviewScreenRecordingCallbackProxy(int callbackId) {
    super(callbackId);
}

/**
 * Invoked when the preview window is displayed
 *
 * @param callbackContext see {@link galnofen.android.CallbackContext CallbackContext}
 */
@Override
public void onShowPreview(CallbackContext callbackContext) {}

/**
 * Invoked when the preview window is dismissed
 *
 * @param callbackContext see {@link galnofen.android.CallbackContext CallbackContext}
 */
@Override
public void onDismissPreview(CallbackContext callbackContext) {}

/**
 * Invoked when the preview fails to show
 *
 * @param callbackContext see {@link galnofen.android.CallbackContext CallbackContext}
 * @param exception see {@link galnofen.android.GalnofenException GalnofenException}
 */
@Override
public void onFailPreview(CallbackContext callbackContext, GalnofenException exception) {}

/**
 * Each native hook takes callbackType and nativeCallbackId first, then the context serialized to a
 * String.
 */
private static native void native_onDismissPreview(final int callbackType,
        final int nativeCallbackId,
        final String callbackContextSer);

/**
 * The failure hook adds the serialized exception after the context.
 */
private static native void native_onFailPreview(final int callbackType,
        final int nativeCallbackId,
        final String callbackContextSer,
        final String exceptionSer);

private static native void native_onShowPreview(final int callbackType,
        final int nativeCallbackId,
        final String callbackContextSer);

/**
 * Declares no methods, so a Unity receiver for preview events has nothing to implement.
 */
public interface UnityProxy {}
}
