package galnofen.android.messaging;

import galnofen.android.GalnofenException;

import org.json.JSONObject;

/**
 * Subscribes this installation to a channel: from then on it receives the
 * messages sent to the channel.
 */
public class SubscribeChannelCommand extends ServerCommand<SubscribeChannelCommand, SubscribeChannelCallback> {
	private final Channel channel;

	SubscribeChannelCommand(Channel channel) {
		super(SubscribeChannelCallback.class, "subscribeChannel", Mailbox.json("channelId", channel.getChannelId()));
		this.channel = channel;
	}

	public Channel getChannel() {
		return channel;
	}

	@Override
	void report(SubscribeChannelCallback callback, JSONObject result, GalnofenException exception) {
		callback.onSubscribeChannel(getCallbackContext(), exception);
	}
}
