/*
 * At boot, reads the stored launch count, last launch time and crash flag, and builds this
 * launch's info from them. It then stores the new count and the current time, and clears the flag.
 * Last, it makes itself the default uncaught exception handler: on a crash it stores the flag and
 * passes the crash on to the handler that was there before.
 */
package galnofen.android.impl.modules;

import java.util.Date;

import galnofen.android.AppLaunchInfo;
import galnofen.android.impl.GalnofenInternal;
import galnofen.android.impl.module.BaseModule;
import galnofen.android.impl.services.Store;

/**
 * Counts the app's launches and notes the one that ends with an uncaught
 * exception, across starts.
 */
public class AppLaunchModule extends BaseModule implements Thread.UncaughtExceptionHandler {
	private static final String LAUNCHES = "launches";
	private static final String LAST_LAUNCH = "lastLaunch";
	private static final String CRASHED = "crashed";
	private AppLaunchInfo appLaunchInfo;
	private Thread.UncaughtExceptionHandler appHandler;

	@Override
	public void boot(GalnofenInternal galnofen) {
		super.boot(galnofen);
		Store store = services.getStore();
		String launches = store.get(LAUNCHES, this);
		String lastLaunch = store.get(LAST_LAUNCH, this);
		// For example, a stored "4" gives 5, and nothing stored gives 1.
		long total = (launches != null ? Long.parseLong(launches) : 0) + 1;
		// The date and crash flag describe the previous launch, so they are read before being
		// overwritten below.
		appLaunchInfo = new AppLaunchInfo(lastLaunch != null ? new Date(Long.parseLong(lastLaunch)) : null,
				store.get(CRASHED, this) != null, total);
		store.save(LAUNCHES, String.valueOf(total), this);
		store.save(LAST_LAUNCH, String.valueOf(System.currentTimeMillis()), this);
		store.remove(CRASHED, this);

		appHandler = Thread.getDefaultUncaughtExceptionHandler();
		// If an earlier boot already installed an AppLaunchModule, the handler it saved is taken
		// instead. This keeps the modules from chaining to each other, so the earlier handler is
		// called once.
		if (appHandler instanceof AppLaunchModule) {
			appHandler = ((AppLaunchModule) appHandler).appHandler;
		}
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	public AppLaunchInfo getAppLaunchInfo() {
		return appLaunchInfo;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable e) {
		// The flag is written before the earlier handler runs, and that handler may not return.
		services.getStore().save(CRASHED, "true", this);
		if (appHandler != null) {
			appHandler.uncaughtException(thread, e);
		}
	}
}
