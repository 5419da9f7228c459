/*
 * Runs work on the UI thread of the activity returned by Bridge.getActivity, either without
 * waiting or blocking for a result.
 */
package galnofen.bridgehelper;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class ThreadHelper {
	public static void runOnUiThreadASync(Runnable runnable)
	{
		Bridge.getActivity().runOnUiThread(runnable);
	}

	public static <T extends Object> T runOnUiThreadSync(Callable<T> callable)
	{
		T ret = null;
		FutureTask<T> futureTask = new FutureTask<T>(callable);
		Bridge.getActivity().runOnUiThread(futureTask);
		try {
			// Blocks until the callable finishes; any exception is logged and yields null.
			ret = futureTask.get();
		} catch (Exception e) {
			LogUtil.e("runOnUiThreadSynch failed: ", e);
		}
		return ret;
	}
}
