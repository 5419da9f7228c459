/*
 * Hands the app a custom message this installation received.
 */
package galnofen.android.messaging;

import galnofen.android.Callback;

public interface ReceiveCustomMessageCallback extends Callback {
	void onReceiveCustomMessage(CustomMessage message);
}
