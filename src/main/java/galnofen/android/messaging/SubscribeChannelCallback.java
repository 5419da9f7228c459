/*
 * Tells the app that subscribing to a channel ended, with its context and a GalnofenException
 * argument.
 */
package galnofen.android.messaging;

import galnofen.android.Callback;
import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;

public interface SubscribeChannelCallback extends Callback {
	void onSubscribeChannel(CallbackContext callbackContext, GalnofenException exception);
}
