/*
 * Hands the app a custom request acknowledgment this installation received, by itself.
 */
package galnofen.android.messaging;

import galnofen.android.Callback;

public interface ReceiveCustomRequestAcknowledgmentCallback extends Callback {
	void onReceiveCustomRequestAcknowledgment(CustomRequestAcknowledgment acknowledgment);
}
