package galnofen.android.messaging;

import galnofen.android.GalnofenException;

import org.json.JSONObject;

/**
 * Unsubscribes this installation from a channel: it no longer receives the
 * messages sent to the channel.
 */
public class UnsubscribeChannelCommand extends ServerCommand<UnsubscribeChannelCommand, UnsubscribeChannelCallback> {
	private final Channel channel;

	UnsubscribeChannelCommand(Channel channel) {
		super(UnsubscribeChannelCallback.class, "unsubscribeChannel", Mailbox.json("channelId", channel.getChannelId()));
		this.channel = channel;
	}

	public Channel getChannel() {
		return channel;
	}

	@Override
	void report(UnsubscribeChannelCallback callback, JSONObject result, GalnofenException exception) {
		callback.onUnsubscribeChannel(getCallbackContext(), exception);
	}
}
