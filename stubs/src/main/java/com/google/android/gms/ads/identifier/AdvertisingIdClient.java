package com.google.android.gms.ads.identifier;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

/**
 * Stand-in for Google Play services' advertising id client, which can't be had
 * here. The device has one advertising id, a random UUID made the first time
 * an app asks for it and kept in the device's settings, where every app on the
 * device reads the same.
 */
public class AdvertisingIdClient {
	private static final String SETTING = "advertising_id";

	public static synchronized Info getAdvertisingIdInfo(Context context) {
		ContentResolver resolver = context.getContentResolver();
		String id = Settings.Secure.getString(resolver, SETTING);
		if (id == null) {
			id = UUID.randomUUID().toString();
			Settings.Secure.putString(resolver, SETTING, id);
		}
		return new Info(id);
	}

	/**
	 * What Play services tell of the advertising id.
	 */
	public static class Info {
		private final String id;

		Info(String id) {
			this.id = id;
		}

		public String getId() {
			return id;
		}
	}
}
