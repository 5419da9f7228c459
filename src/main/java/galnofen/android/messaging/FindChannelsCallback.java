/*
 * Receives the channels the server lists with a null exception, or a null list with the failure.
 */
package galnofen.android.messaging;

import java.util.ArrayList;

import galnofen.android.Callback;
import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;

public interface FindChannelsCallback extends Callback {
	void onFindChannels(ArrayList<Channel> channels, CallbackContext callbackContext, GalnofenException exception);
}
