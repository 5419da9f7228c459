package galnofen.android.impl;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.function.Supplier;

import galnofen.android.AgeRating;
import galnofen.android.Configuration;
import galnofen.android.impl.services.Store;

/**
 * What the SDK runs in: the host's current activity, its configuration and
 * this installation.
 */
public class GalnofenContext {
	private volatile Activity activity;
	private final Configuration configuration;
	private final Store store;
	private volatile AgeRating ageRating;

	public GalnofenContext(Activity activity, Configuration configuration, Store store) {
		this.activity = activity;
		this.configuration = configuration;
		this.store = store;
		this.ageRating = configuration.getAgeRating();
	}

	/**
	 * @return the host's current activity
	 */
	public Context getContext() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public Configuration getConfiguration() {
		return configuration;
	}

	public AgeRating getCurrentAgeRating() {
		return ageRating;
	}

	public void setCurrentAgeRating(AgeRating ageRating) {
		this.ageRating = ageRating;
	}

	@SuppressWarnings("deprecation")
	public boolean isOnline() {
		ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager.getActiveNetworkInfo();
		return network != null && network.isConnected();
	}

	@SuppressWarnings("deprecation")
	public int getPackageVersionCode() {
		try {
			return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	/**
	 * @return the id of this installation, made on its first start
	 */
	public String getInstallationId() {
		return kept("installationId", () -> UUID.randomUUID().toString());
	}

	/**
	 * @return the OpenUDID this app keeps, made on its first use
	 */
	public String getOpenUdid() {
		return kept("openUdid", () -> Long.toHexString(new SecureRandom().nextLong()));
	}

	/**
	 * @return the value kept under the key, else one made, kept from now on
	 */
	private synchronized String kept(String key, Supplier<String> maker) {
		String value = store.get(key, this);
		if (value == null) {
			value = maker.get();
			store.save(key, value, this);
		}
		return value;
	}
}
