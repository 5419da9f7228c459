package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.FacebookSdk;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Facebook SDK's app events logger, which can't be had here:
 * rather than sending what it logs to Facebook, it keeps it in memory for the
 * tests to read. It logs only once the SDK is initialised.
 */
public class AppEventsLogger {

	/**
	 * One logged event: an activation, a named event or a purchase.
	 */
	public static class Event {
		public final String appId;
		public final String name;
		public final Bundle parameters;
		public final BigDecimal purchaseAmount;
		public final Currency currency;
		public final boolean limited;

		Event(String appId, String name, Bundle parameters, BigDecimal purchaseAmount, Currency currency) {
			this.appId = appId;
			this.name = name;
			this.parameters = parameters;
			this.purchaseAmount = purchaseAmount;
			this.currency = currency;
			this.limited = FacebookSdk.getLimitEventAndDataUsage();
		}
	}

	/**
	 * What was logged, oldest first.
	 */
	public static final List<Event> LOGGED = new CopyOnWriteArrayList<Event>();
	private final String appId;

	private AppEventsLogger(String appId) {
		this.appId = appId;
	}

	private static void assertInitialized() {
		if (!FacebookSdk.isInitialized()) {
			throw new FacebookException("The Facebook SDK is not initialised");
		}
	}

	public static void activateApp(Application application, String appId) {
		assertInitialized();
		LOGGED.add(new Event(appId, "activateApp", null, null, null));
	}

	public static AppEventsLogger newLogger(Context context, String appId) {
		assertInitialized();
		return new AppEventsLogger(appId);
	}

	public void logEvent(String eventName, Bundle parameters) {
		LOGGED.add(new Event(appId, eventName, parameters, null, null));
	}

	public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
		LOGGED.add(new Event(appId, "purchase", parameters, purchaseAmount, currency));
	}
}
