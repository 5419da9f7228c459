package galnofen.android.messaging;

import galnofen.android.App;

/**
 * An installation, of this app or of the one given.
 */
public class InstallationTarget extends SendableAddress {

	public InstallationTarget(String installId) {
		this(installId, null);
	}

	public InstallationTarget(String installId, App app) {
		super(AddressType.INSTALLATION, installId, installId, app, null);
	}
}
