/*
 * Wraps android.util.Log at debug, verbose and error levels, each with and without a Throwable.
 * All output goes under one fixed tag so bridge messages can be filtered together.
 */
package galnofen.bridgehelper;

import android.util.Log;

public class LogUtil
{
    private static final String TAG = "GALNOFEN_BRIDGE_JAVA";

    public static void d(String logStr)
    {
        Log.d(TAG, logStr);
    }

    public static void v(String logStr)
    {
        Log.v(TAG, logStr);
    }

    public static void e(String logStr)
    {
        Log.e(TAG, logStr);
    }

    public static void d(String logStr, Throwable tr)
    {
        Log.d(TAG, logStr, tr);
    }

    public static void v(String logStr, Throwable tr)
    {
        Log.v(TAG, logStr, tr);
    }

    public static void e(String logStr, Throwable tr)
    {
        Log.e(TAG, logStr, tr);
    }
}
