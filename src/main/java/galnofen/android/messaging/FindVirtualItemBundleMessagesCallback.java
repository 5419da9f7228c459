/*
 * Hands the app the virtual item bundle messages a find returned, with its callback context and a
 * GalnofenException argument.
 */
package galnofen.android.messaging;

import java.util.ArrayList;

import galnofen.android.Callback;
import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;

public interface FindVirtualItemBundleMessagesCallback extends Callback {
	void onFindVirtualItemBundleMessages(ArrayList<VirtualItemBundleMessage> messages,
			CallbackContext callbackContext, GalnofenException exception);
}
