/*
 * Declares a callback proxy for discarding a screen recording preview, with the same two
 * constructors as the other CallbackProxy subclasses. onDiscardPreview has an empty body, so
 * events arriving there are not passed on.
 */
package galnofen.bridge.screenrecorder;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.screenrecorder.DiscardScreenRecordingPreviewCallback;
import galnofen.bridgehelper.CallbackProxy;

public class DiscardScreenRecordingPreviewCallbackProxy extends CallbackProxy implements DiscardScreenRecordingPreviewCallback {

public DiscardScreenRecordingPreviewCallbackProxy() {
    super();
}

public DiscardScreenRecordingPreviewCallbackProxy(int callbackId) {
    super(callbackId);
}

/**
 * @param callbackContext see {@link galnofen.android.CallbackContext CallbackContext}
 * @param exception see {@link galnofen.android.GalnofenException GalnofenException}
 */
@Override
public void onDiscardPreview(CallbackContext callbackContext, GalnofenException exception) {}

/**
 * Native entry point taking the callback type ordinal and callback id, with the context and the
 * exception as Strings.
 */
private static native void native_onDiscardPreview(final int callbackType,
        final int nativeCallbackId,
        final String callbackContextSer,
        final String exceptionSer);

public interface UnityProxy {}
}
