package galnofen.android.messaging;

import galnofen.android.App;

/**
 * The server's system, by id, as the sender of a message.
 */
public class SystemSource extends SourceAddress {

	SystemSource(String systemId, String installId, App app) {
		super(AddressType.SYSTEM, systemId, installId, app, null);
	}

	public String getSystemId() {
		return getId();
	}
}
