package com.google.android.gms.common;

/**
 * Stand-in for Google Play services' connection result, which can't be had
 * here: only the status that says the services are available.
 */
public class ConnectionResult {
	public static final int SUCCESS = 0;
}
