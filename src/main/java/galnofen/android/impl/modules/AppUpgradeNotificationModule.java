/*
 * Module whose boot step, after the base boot, builds a CheckAppVersionApiHandler from the
 * services and context handed over by the booting instance.
 */
package galnofen.android.impl.modules;

import galnofen.android.appupgradenotification.impl.CheckAppVersionApiHandler;
import galnofen.android.impl.GalnofenInternal;
import galnofen.android.impl.module.BaseModule;

public class AppUpgradeNotificationModule extends BaseModule {
	private CheckAppVersionApiHandler checkAppVersionApiHandler;

	@Override
	public void boot(GalnofenInternal galnofen) {
		super.boot(galnofen);
		checkAppVersionApiHandler = new CheckAppVersionApiHandler(
				galnofen.getGalnofenServices(), galnofen.getGalnofenContext());
	}
}
