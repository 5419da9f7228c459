/*
 * Sends the subscribeChannel API call with the channel's id as its only parameter and reports the
 * outcome to the app's SubscribeChannelCallback. On success the callback gets a null exception and
 * the result's content is ignored; on failure it gets the exception.
 */
package galnofen.android.messaging;

import galnofen.android.GalnofenException;
import galnofen.android.impl.ApiCommand;
import galnofen.android.impl.GalnofenInternal;

import org.json.JSONObject;

/**
 * Subscribes this installation to a channel: from then on it receives the
 * messages sent to the channel.
 */
public class SubscribeChannelCommand extends ApiCommand<SubscribeChannelCommand, SubscribeChannelCallback> {
	private final Channel channel;

	SubscribeChannelCommand(Channel channel) {
		super(GalnofenInternal.getInstance(), SubscribeChannelCallback.class, "subscribeChannel");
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
		getInferredCallback().onSubscribeChannel(getCallbackContext(), null);
	}

	@Override
	protected void onFailure(GalnofenException exception) {
		getInferredCallback().onSubscribeChannel(getCallbackContext(), exception);
	}
}
