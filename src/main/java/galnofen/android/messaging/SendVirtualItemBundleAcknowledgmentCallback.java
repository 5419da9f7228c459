package galnofen.android.messaging;

import galnofen.android.Callback;
import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;

/**
 * The server's answer to what was sent: what it accepted (null when it
 * refused it) and what was sent.
 */
public interface SendVirtualItemBundleAcknowledgmentCallback extends Callback {
	void onSendVirtualItemBundleAcknowledgment(VirtualItemBundleAcknowledgment sent,
			VirtualItemBundleAcknowledgment original, CallbackContext callbackContext, GalnofenException exception);
}
