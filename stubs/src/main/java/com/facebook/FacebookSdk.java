package com.facebook;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's entry point, which can't be had here: it
 * keeps whether it was initialised and whether the use of events and data is
 * limited.
 */
public class FacebookSdk {
	private static volatile boolean initialized;
	private static volatile boolean limitEventAndDataUsage;

	public static void sdkInitialize(Context context) {
		initialized = true;
	}

	public static boolean isInitialized() {
		return initialized;
	}

	public static void setLimitEventAndDataUsage(Context context, boolean limit) {
		limitEventAndDataUsage = limit;
	}

	public static boolean getLimitEventAndDataUsage() {
		return limitEventAndDataUsage;
	}
}
