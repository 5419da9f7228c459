package galnofen.android.messaging;

import galnofen.android.App;

/**
 * A channel: a message sent to it reaches the installations subscribed to it.
 */
public class ChannelTarget extends SendableAddress {

	public ChannelTarget(Channel channel) {
		this(channel, null, null);
	}

	public ChannelTarget(Channel channel, String installId, App app) {
		super(AddressType.CHANNEL, channel.getChannelId(), installId, app, channel);
	}

	public Channel getChannel() {
		return channel;
	}
}
