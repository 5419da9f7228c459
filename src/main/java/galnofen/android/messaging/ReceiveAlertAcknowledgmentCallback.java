/*
 * Hands the app an alert acknowledgment this installation received.
 */
package galnofen.android.messaging;

import galnofen.android.Callback;

public interface ReceiveAlertAcknowledgmentCallback extends Callback {
	void onReceiveAlertAcknowledgment(AlertAcknowledgment acknowledgment);
}
