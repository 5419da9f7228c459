package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Google Cloud Messaging, which can't be had here. It registers
 * the app for the sender ids it is given, with a registration id made from the
 * app's package and those ids, and keeps it until the app unregisters.
 */
public class GoogleCloudMessaging {
	private static final Map<String, GoogleCloudMessaging> instances = new ConcurrentHashMap<String, GoogleCloudMessaging>();
	private final String packageName;
	private volatile String registrationId;

	private GoogleCloudMessaging(String packageName) {
		this.packageName = packageName;
	}

	public static GoogleCloudMessaging getInstance(Context context) {
		return instances.computeIfAbsent(context.getPackageName(), GoogleCloudMessaging::new);
	}

	/**
	 * @return the app's registration id for the sender ids
	 * @throws IOException when no sender id is given
	 */
	public String register(String... senderIds) throws IOException {
		if (senderIds.length == 0) {
			throw new IOException("INVALID_SENDER");
		}
		String[] sorted = senderIds.clone();
		Arrays.sort(sorted);
		String key = packageName + ":" + String.join(",", sorted);
		// The same package and sender ids, in any order, always give the same id here; GCM gets
		// its id from its servers.
		registrationId = UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString();
		return registrationId;
	}

	/**
	 * Forgets the app's registration.
	 *
	 * @throws IOException when the app is not registered
	 */
	public void unregister() throws IOException {
		if (registrationId == null) {
			throw new IOException("NOT_REGISTERED");
		}
		registrationId = null;
	}
}
