/*
 * Keeps strings in one private SharedPreferences file, prefixing each key with the owner's class
 * name so owners cannot clash; each write commits synchronously.
 */
package galnofen.android.impl.services;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept across starts, each under its owner's name.
 */
public class Store {
	private final SharedPreferences preferences;

	public Store(Context context) {
		preferences = context.getApplicationContext().getSharedPreferences("galnofen", Context.MODE_PRIVATE);
	}

	private static String key(String key, Object owner) {
		// For example, key "serverEnvars" with an Envars owner becomes
		// "galnofen.android.impl.services.Envars.serverEnvars"; two instances of one class share
		// their keys.
		return owner.getClass().getName() + "." + key;
	}

	public String get(String key, Object owner) {
		return preferences.getString(key(key, owner), null);
	}

	public void save(String key, String value, Object owner) {
		preferences.edit().putString(key(key, owner), value).commit();
	}

	public void remove(String key, Object owner) {
		preferences.edit().remove(key(key, owner)).commit();
	}
}
