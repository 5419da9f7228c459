/*
 * Hands the app a custom response acknowledgment this installation received, by itself.
 */
package galnofen.android.messaging;

import galnofen.android.Callback;

public interface ReceiveCustomResponseAcknowledgmentCallback extends Callback {
	void onReceiveCustomResponseAcknowledgment(CustomResponseAcknowledgment acknowledgment);
}
