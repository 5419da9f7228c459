package galnofen.android.messaging;

/**
 * What an address points at: an installation, a channel or a part of the
 * server's system.
 */
public enum AddressType {
	INSTALLATION, CHANNEL, SYSTEM
}
