/*
 * Reports one named app event with string parameters. The parameters are gathered by addParameter
 * or setParameters, and validate refuses a missing name. execute then sends the event to the
 * server's "reportAppEvent" method and calls the system channel's receivers together with the
 * app's callback. Errors are logged, not thrown, and execute always returns null.
 */
package galnofen.android.appevent;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import galnofen.android.GalnofenException;
import galnofen.android.InvalidArgumentException;
import galnofen.android.impl.Command;
import galnofen.android.impl.ExceptionManager;
import galnofen.android.impl.GalnofenInternal;
import galnofen.android.impl.GalnofenServices;
import galnofen.android.impl.callback.CallbackCenter;
import galnofen.android.impl.util.Logger;

import org.json.JSONObject;

/**
 * Reports an app event with its parameters: to the server, to the SDK's own
 * receivers on the system channel (its plugins) and to the app's callbacks.
 */
public class ReportAppEventCommand extends Command<ReportAppEventCommand, ReportAppEventCallback, Void> {
	private static final Logger LOGGER = new Logger(ReportAppEventCommand.class);
	private final String eventName;
	private final Activity activity;
	/**
	 * Starts as an empty map, so addParameter works without setParameters; after setParameters,
	 * addParameter writes into the map the caller passed.
	 */
	private Map<String, String> parameters = new HashMap<String, String>();

	ReportAppEventCommand(GalnofenInternal galnofen, String eventName, Activity activity) {
		super(galnofen, ReportAppEventCallback.class);
		this.eventName = eventName;
		this.activity = activity;
	}

	public String getEventName() {
		return eventName;
	}

	public ReportAppEventCommand addParameter(String key, String value) {
		// Adding a key that is already present overwrites its earlier value.
		parameters.put(key, value);
		return this;
	}

	public ReportAppEventCommand setParameters(Map<String, String> parameters) {
		this.parameters = parameters;
		return this;
	}

	public Map<String, String> getParameters() {
		return parameters;
	}

	@Override
	public void validate() throws GalnofenException {
		super.validate();
		if (eventName == null || eventName.isEmpty()) {
			throw ExceptionManager.newException(InvalidArgumentException.class, "An app event needs a name");
		}
	}

	@Override
	public Void execute() {
		try {
			startExecution();
			GalnofenServices services = galnofen.getGalnofenServices();
			// With addParameter("level", "3") the server gets {"name": eventName, "params":
			// {"level": "3"}}.
			services.getApiManager().execute("reportAppEvent",
					new JSONObject().put("name", eventName).put("params", new JSONObject(parameters)));
			// Comes after the server call, so when that call throws, no receiver or callback hears
			// of the event.
			CallbackCenter.fanOut(ReportAppEventCallback.class,
					services.getCallbackCenter().getChannelManager().getSystemChannel(), getInferredCallback())
					.onReportAppEvent(eventName, parameters, activity, getCallbackContext());
		} catch (Exception e) {
			// Any exception, from the server call or from a receiver, only logs a warning with the
			// event name, so the caller never sees the failure.
			LOGGER.w("App event " + eventName + " not reported", e);
		}
		return null;
	}
}
