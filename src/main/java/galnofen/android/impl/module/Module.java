package galnofen.android.impl.module;

import galnofen.android.impl.GalnofenInternal;

/**
 * A part of the SDK that discovery finds under galnofen.android.impl.modules
 * and that boots with it.
 */
public interface Module {
	void boot(GalnofenInternal galnofen);
}
