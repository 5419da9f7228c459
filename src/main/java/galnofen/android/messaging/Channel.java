package galnofen.android.messaging;

/**
 * A channel of the server: the messages sent to it reach the installations
 * subscribed to it.
 */
public class Channel {
	private final String channelId;
	private final String name;

	Channel(String channelId, String name) {
		this.channelId = channelId;
		this.name = name;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getName() {
		return name;
	}

	public SubscribeChannelCommand subscribe() {
		return new SubscribeChannelCommand(this);
	}

	public UnsubscribeChannelCommand unsubscribe() {
		return new UnsubscribeChannelCommand(this);
	}
}
