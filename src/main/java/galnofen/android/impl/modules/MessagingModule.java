/*
 * Makes this installation's Mailbox at boot from the SDK instance and hands it out. getMailbox
 * gives null before boot.
 */
package galnofen.android.impl.modules;

import galnofen.android.impl.GalnofenInternal;
import galnofen.android.impl.module.BaseModule;
import galnofen.android.messaging.Mailbox;

/**
 * Messaging: this installation's mailbox.
 */
public class MessagingModule extends BaseModule {
	private Mailbox mailbox;

	@Override
	public void boot(GalnofenInternal galnofen) {
		super.boot(galnofen);
		mailbox = new Mailbox(galnofen);
	}

	public Mailbox getMailbox() {
		return mailbox;
	}
}
