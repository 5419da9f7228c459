/*
 * Hands the app a virtual item bundle acknowledgment this installation received, by itself.
 */
package galnofen.android.messaging;

import galnofen.android.Callback;

public interface ReceiveVirtualItemBundleAcknowledgmentCallback extends Callback {
	void onReceiveVirtualItemBundleAcknowledgment(VirtualItemBundleAcknowledgment acknowledgment);
}
