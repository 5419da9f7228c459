/*
 * Hands the app a virtual item bundle message this installation received.
 */
package galnofen.android.messaging;

import galnofen.android.Callback;

public interface ReceiveVirtualItemBundleMessageCallback extends Callback {
	void onReceiveVirtualItemBundleMessage(VirtualItemBundleMessage message);
}
