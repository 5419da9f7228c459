/*
 * Receives the outcome of unsubscribing from a channel, with the call's context and an exception
 * argument.
 */
package galnofen.android.messaging;

import galnofen.android.Callback;
import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;

public interface UnsubscribeChannelCallback extends Callback {
	void onUnsubscribeChannel(CallbackContext callbackContext, GalnofenException exception);
}
