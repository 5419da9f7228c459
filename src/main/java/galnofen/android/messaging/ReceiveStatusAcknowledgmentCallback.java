/*
 * Hands the app a status acknowledgment this installation received.
 */
package galnofen.android.messaging;

import galnofen.android.Callback;

public interface ReceiveStatusAcknowledgmentCallback extends Callback {
	void onReceiveStatusAcknowledgment(StatusAcknowledgment acknowledgment);
}
