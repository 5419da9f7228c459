/*
 * Hands the app a custom response message this installation received.
 */
package galnofen.android.messaging;

import galnofen.android.Callback;

public interface ReceiveCustomResponseMessageCallback extends Callback {
	void onReceiveCustomResponseMessage(CustomResponseMessage message);
}
