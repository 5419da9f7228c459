/*
 * Hands the app an alert message this installation received.
 */
package galnofen.android.messaging;

import galnofen.android.Callback;

public interface ReceiveAlertMessageCallback extends Callback {
	void onReceiveAlertMessage(AlertMessage message);
}
