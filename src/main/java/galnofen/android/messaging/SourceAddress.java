/*
 * Base for where a message came from, such as installation or system sources; it passes every
 * field to Address.
 */
package galnofen.android.messaging;

import galnofen.android.App;

/**
 * Where a message came from.
 */
public abstract class SourceAddress extends Address {

	SourceAddress(AddressType type, String id, String installId, App app, Channel channel) {
		super(type, id, installId, app, channel);
	}
}
