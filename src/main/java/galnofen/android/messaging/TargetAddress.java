/*
 * Base for where a message goes, which SendableAddress narrows to targets the app can send to.
 */
package galnofen.android.messaging;

import galnofen.android.App;

/**
 * Where a message goes to.
 */
public abstract class TargetAddress extends Address {

	TargetAddress(AddressType type, String id, String installId, App app, Channel channel) {
		super(type, id, installId, app, channel);
	}
}
