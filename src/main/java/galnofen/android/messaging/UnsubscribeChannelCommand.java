/*
 * Sends the unsubscribeChannel API call with the channel's id as its only parameter and reports
 * the outcome to the app's UnsubscribeChannelCallback. On success the callback gets a null
 * exception and the result's content is ignored; on failure it gets the exception.
 */
package galnofen.android.messaging;

import galnofen.android.GalnofenException;
import galnofen.android.impl.ApiCommand;
import galnofen.android.impl.GalnofenInternal;

import org.json.JSONObject;

/**
 * Unsubscribes this installation from a channel: it no longer receives the
 * messages sent to the channel.
 */
public class UnsubscribeChannelCommand extends ApiCommand<UnsubscribeChannelCommand, UnsubscribeChannelCallback> {
	private final Channel channel;

	UnsubscribeChannelCommand(Channel channel) {
		super(GalnofenInternal.getInstance(), UnsubscribeChannelCallback.class, "unsubscribeChannel");
		this.channel = channel;
	}

	public Channel getChannel() {
		return channel;
	}

	@Override
	protected JSONObject getParams() {
		return Mailbox.json("channelId", channel.getChannelId());
	}

	@Override
	protected void onResult(JSONObject result) {
		// The result body is not read; reaching here is itself the success.
		getInferredCallback().onUnsubscribeChannel(getCallbackContext(), null);
	}

	@Override
	protected void onFailure(GalnofenException exception) {
		getInferredCallback().onUnsubscribeChannel(getCallbackContext(), exception);
	}
}
