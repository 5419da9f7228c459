package galnofen.android.messaging;

import galnofen.android.App;

/**
 * A part of the server's system, by id.
 */
public class SystemTarget extends SendableAddress {

	public SystemTarget(String systemId) {
		this(systemId, null, null);
	}

	public SystemTarget(String systemId, String installId, App app) {
		super(AddressType.SYSTEM, systemId, installId, app, null);
	}

	public String getSystemId() {
		return getId();
	}
}
