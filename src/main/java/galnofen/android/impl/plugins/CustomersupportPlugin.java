/*
 * Restricts a webview takeover to the single feature "userfeedback": a request without a feature
 * is given that one, a matching request is loaded by WebviewPlugin, and any other feature fails
 * through the request's callback. Defaults point the page at the "getUserFeedbackPage" method, and
 * the webview is made scrollable with method invocation turned on. Availability depends only on
 * being online and enabled.
 */
package galnofen.android.impl.plugins;

import galnofen.android.impl.ExceptionManager;
import galnofen.android.impl.optout.ChildSafe;
import galnofen.android.impl.plugin.anotations.Plugin;
import galnofen.android.impl.plugin.interfaces.SystemPlugin;
import galnofen.android.impl.ui.GalnofenWebViewConfiguration;
import galnofen.android.takeover.TakeoverAvailability;
import galnofen.android.takeover.TakeoverException;
import galnofen.android.takeover.TakeoverFeatureNotSupportedException;
import galnofen.android.takeover.impl.TakeoverRequest;
import galnofen.android.takeover.impl.plugin.interfaces.TakeoverPlugin;

import org.json.JSONException;
import org.json.JSONObject;

@ChildSafe
@Plugin(preload = true, version = "5.7.2")
public class CustomersupportPlugin extends WebviewPlugin implements TakeoverPlugin, galnofen.android.impl.plugin.interfaces.Plugin, SystemPlugin {

	@Override
	public TakeoverRequest setDefaultValues(TakeoverRequest takeoverRequest) {
		if (takeoverRequest.getFeature() == null) {
			takeoverRequest.setFeature("userfeedback");
		}
		return takeoverRequest;
	}

	@Override
	public void loadTakeover(TakeoverRequest takeoverRequest) {
		// getFeature() must not be null here, because equals is called on it; setDefaultValues is
		// what fills a null feature.
		if (takeoverRequest.getFeature().equals("userfeedback")) {
			super.loadTakeover(takeoverRequest);
		} else {
			TakeoverException e = ExceptionManager.newException(TakeoverFeatureNotSupportedException.class, takeoverRequest.getFeature());
			// The exception is added to the event before the callback runs, so the event handed to
			// onFailTakeover already contains it.
			takeoverRequest.getTakeoverEvent().addException(e);
			takeoverRequest.getCallback().onFailTakeover(takeoverRequest.getTakeoverEvent(), e);
		}
	}

	@Override
	public boolean isAvailable(TakeoverRequest request) {
		// Other features are reported unavailable without consulting WebviewPlugin.
		return request.getFeature().equals("userfeedback") ? super.isAvailable(request) : false;
	}

	@Override
	public JSONObject getDefaultEnvars() throws JSONException {
		return new JSONObject().put("method", "getUserFeedbackPage");
	}
	
	@Override
	public GalnofenWebViewConfiguration getGalnofenWebviewConfiguration() {
		GalnofenWebViewConfiguration galnofenWebViewConfiguration = super.getGalnofenWebviewConfiguration();
		galnofenWebViewConfiguration.getGalnofenViewStyle().setScrollable(true);
		galnofenWebViewConfiguration.setUseMethodInvocation(true);
		return galnofenWebViewConfiguration;
	}
	
	@Override
	public TakeoverAvailability getAvailability(TakeoverRequest takeoverRequest) {
		boolean available = this.getGalnofenContext().isOnline() && this.isEnabled();
		// Yields 1 only when online and enabled; for example, online but disabled gives 0. The
		// second argument is always true.
		return new TakeoverAvailability(available ? 1 : 0, true);
	}
	
}
