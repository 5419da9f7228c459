/*
 * Hands the app a status message this installation received.
 */
package galnofen.android.messaging;

import galnofen.android.Callback;

public interface ReceiveStatusMessageCallback extends Callback {
	void onReceiveStatusMessage(StatusMessage message);
}
