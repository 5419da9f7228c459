/*
 * Keeps the SDK's services from boot for subclasses. The field stays null until super.boot has
 * run.
 */
package galnofen.android.impl.module;

import galnofen.android.impl.GalnofenInternal;
import galnofen.android.impl.GalnofenServices;

public abstract class BaseModule implements Module {
	protected GalnofenServices services;

	@Override
	public void boot(GalnofenInternal galnofen) {
		this.services = galnofen.getGalnofenServices();
	}
}
