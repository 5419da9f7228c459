/*
 * Hands the app a custom acknowledgment this installation received.
 */
package galnofen.android.messaging;

import galnofen.android.Callback;

public interface ReceiveCustomAcknowledgmentCallback extends Callback {
	void onReceiveCustomAcknowledgment(CustomAcknowledgment acknowledgment);
}
