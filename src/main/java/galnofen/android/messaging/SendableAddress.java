package galnofen.android.messaging;

import galnofen.android.App;

/**
 * A target the app can send messages to.
 */
public abstract class SendableAddress extends TargetAddress {

	SendableAddress(AddressType type, String id, String installId, App app, Channel channel) {
		super(type, id, installId, app, channel);
	}
}
