/*
 * Hands the app a custom request message this installation received.
 */
package galnofen.android.messaging;

import galnofen.android.Callback;

public interface ReceiveCustomRequestMessageCallback extends Callback {
	void onReceiveCustomRequestMessage(CustomRequestMessage message);
}
