/*
 * Callback fired after a request to discard a recording preview, with an error argument.
 */
package galnofen.android.screenrecorder;

import galnofen.android.Callback;
import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;

public interface DiscardScreenRecordingPreviewCallback extends Callback {

	void onDiscardPreview(CallbackContext context, GalnofenException error);

}
