package galnofen.android.messaging;

import galnofen.android.App;

/**
 * An installation that sent a message to another.
 */
public class InstallationSource extends SourceAddress {

	InstallationSource(String installId, App app) {
		super(AddressType.INSTALLATION, installId, installId, app, null);
	}
}
