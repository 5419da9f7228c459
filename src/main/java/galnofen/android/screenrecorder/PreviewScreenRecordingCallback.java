/*
 * Listener for a recording preview: it is told when the preview is shown or dismissed, or when it
 * fails with an error.
 */
package galnofen.android.screenrecorder;

import galnofen.android.Callback;
import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;

public interface PreviewScreenRecordingCallback extends Callback {

	void onShowPreview(CallbackContext context);

	void onDismissPreview(CallbackContext context);

	void onFailPreview(CallbackContext context, GalnofenException error);

}
