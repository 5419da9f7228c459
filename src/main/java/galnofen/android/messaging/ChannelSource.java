package galnofen.android.messaging;

import galnofen.android.App;

/**
 * A channel a message came through, with the installation that sent it there.
 */
public class ChannelSource extends SourceAddress {

	ChannelSource(Channel channel, String installId, App app) {
		super(AddressType.CHANNEL, channel.getChannelId(), installId, app, channel);
	}

	public Channel getChannel() {
		return channel;
	}
}
