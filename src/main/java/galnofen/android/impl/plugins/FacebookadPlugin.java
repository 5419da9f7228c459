/*
 * Forwards app activation, completed in-app purchases and mapped app events to the Facebook App
 * Events logger, and applies the user's opt-out to the Facebook SDK's limited data usage setting.
 * init must run first: it initializes the SDK and reads "appId", and every reporting path is
 * skipped while appId is null. Lifecycle hooks and event reports share one atomic flag, so the app
 * is activated with Facebook at most once per plugin instance.
 */
package galnofen.android.impl.plugins;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import galnofen.android.CallbackContext;
import galnofen.android.appevent.ReportAppEventCallback;
import galnofen.android.appevent.impl.TrackIapCallback;
import galnofen.android.appevent.impl.TrackIapInfo;
import galnofen.android.impl.OptOutChangeCallback;
import galnofen.android.impl.optout.ChildSafe;
import galnofen.android.impl.plugin.BasePlugin;
import galnofen.android.impl.plugin.anotations.Plugin;
import galnofen.android.impl.plugin.callbacks.ActivityLifecycleCallback;
import galnofen.android.impl.util.Logger;
import galnofen.android.impl.util.Mappings;

@ChildSafe
@Plugin(preload = true, version = "5.7.2")
public class FacebookadPlugin extends BasePlugin implements galnofen.android.impl.plugin.interfaces.Plugin, ActivityLifecycleCallback,
		ReportAppEventCallback, TrackIapCallback, OptOutChangeCallback {
	private static final Logger LOGGER = new Logger(FacebookadPlugin.class);
	
	private String appId;
	private AtomicBoolean activated = new AtomicBoolean(false);
	
	
	public void init() {
		FacebookSdk.sdkInitialize(this.getGalnofenContext().getContext()
				.getApplicationContext());
		// A missing "appId" leaves the plugin inert, and the opt-out setting is then not applied
		// here either.
		appId = getEnvars().optString("appId", null);
        if (appId != null) {
            this.onOptOutChange();
        }
	}

	@Override
	public void onCreate(Activity activity, Bundle savedInstanceState) {
		super.onCreate(activity, savedInstanceState);
		this.activateApp(activity);
	}

	@Override
	public void onResume(Activity activity) {
		super.onResume(activity);
		this.activateApp(activity);
	}

	@Override
	public void onRestart(Activity activity) {
		this.activateApp(activity);
		super.onRestart(activity);
	}
	

	public void activateApp(Activity activity) {
		if (appId != null) {
			// compareAndSet lets only the first caller through, even across threads, so later
			// lifecycle calls and event reports neither log nor activate again.
			if (activated.compareAndSet(false, true)) {
				LOGGER.i("activate app.");
				AppEventsLogger.activateApp(activity.getApplication(), appId);
			} 
		}
	}

	@Override
	public void onPurchaseEventRequest(TrackIapInfo trackIapInfo) {
	}

	@Override
	public void onPurchaseEventComplete(TrackIapInfo trackIapInfo) {
		// IAP tracking stays on unless "trackIap" is explicitly false, and it also needs an appId.
		if (this.getEnvars().optBoolean("trackIap", true) && appId != null) {
			String currency = trackIapInfo.getCurrency();
			// A purchase without a currency is not reported at all.
			if (currency != null) {
				try {
					// The code is validated up front, and an unsupported code returns early, so
					// logPurchase is never reached with an invalid currency.
					Currency.getInstance(currency);
				} catch (IllegalArgumentException e) {
					LOGGER.d("Facebookad : currency code not supported");
					return;
				}
				Bundle params = new Bundle();		
				params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
				params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, trackIapInfo.getAppStoreSku());
				params.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, trackIapInfo.getQuantity());
				// The logger is built on the activity the lifecycle handler reports as current,
				// because this callback receives no activity.
				AppEventsLogger.newLogger(
						getGalnofenServices().getActivityLifecycleHandler()
								.getCurrentActivity(), appId).logPurchase(
						BigDecimal.valueOf(trackIapInfo.getPrice()),
						java.util.Currency.getInstance(currency), params);
				LOGGER.d("Facebookad : iap tracked");
			}
		}
	}
	
	@Override
	public void onPurchaseEventCancel(TrackIapInfo trackIapInfo) {
		// do nothing
	}

	@Override
	public void onPurchaseEventFail(TrackIapInfo trackIapInfo,
			HashMap<String, String> details) {
		// do nothing
	}

	@Override
	public void onRestoreEventRequest() {
		// do nothing
	}

	@Override
	public void onRestoreEventComplete(HashMap<String, String> details) {
		// do nothing
	}

	@Override
	public void onRestoreEventFail(HashMap<String, String> details) {
		// do nothing
	}

	@Override
	public void onReportAppEvent(String eventName,
			Map<String, String> parameters, Activity activity,
			CallbackContext callbackContext) {
		// Activation happens even if the event is then dropped for lacking an appId or a mapping.
		this.activateApp(activity);
		// Only events named in the "events" mapping are sent, under their mapped Facebook name; a
		// null result means the event is skipped.
		String fbEventName = this.getEventCodes(eventName);
		if (appId != null && fbEventName != null) {
			try {
				Bundle bundle = new Bundle();
				if (parameters != null && parameters.size() > 0) {
					for (String key : parameters.keySet()) {
						bundle.putString(key, parameters.get(key));
					}
				}
				AppEventsLogger.newLogger(
						getGalnofenServices().getActivityLifecycleHandler()
								.getCurrentActivity(), appId).logEvent(
						fbEventName, bundle);
				LOGGER.d("Facebookad : event tracked");
			} catch (FacebookException e) {
				// Only FacebookException is caught here, and it is logged at debug level.
				LOGGER.d(e.getMessage());
			}			
		}
	}

	@Override
	public void onOptOutChange() {
		// There is no appId check here, so the setting is applied whenever this is invoked, unlike
		// the guarded call in init.
		FacebookSdk.setLimitEventAndDataUsage(this.getGalnofenContext().getContext(), this.getGalnofenServices().getOptOut().isLimitDataUsage());
	}

	private String getEventCodes(String key) {
		return new Mappings<String>(getEnvars().optJSONObject("events")).map(key);
	}
}
