/*
 * Looks up catalog apps by id through the server's "findApps" method. Apps.find builds the command
 * with the ids, validate refuses an empty list, and getParams gives the ids as a JSON array. The
 * answer's "apps" array becomes App objects handed to the inferred callback, and a failure reaches
 * the same callback with a null list.
 */
package galnofen.android;

import java.util.ArrayList;
import java.util.Arrays;

import galnofen.android.impl.ApiCommand;
import galnofen.android.impl.ExceptionManager;
import galnofen.android.impl.GalnofenInternal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Finds apps of the server's catalog by their ids; an id the catalog lacks
 * fails the command.
 */
public class FindAppsCommand extends ApiCommand<FindAppsCommand, FindAppsCallback> {
	private final ArrayList<String> appIds;

	static {
		// Runs when the class is first loaded, so the server's error code is mapped to
		// AppNotFoundException before any of these commands can exist.
		ExceptionManager.register("SISFY_ERROR.APP_NOT_FOUND", "No app has this id.", AppNotFoundException.class);
	}

	FindAppsCommand(GalnofenInternal galnofen, String... appIds) {
		super(galnofen, FindAppsCallback.class, "findApps");
		// The ids are copied into a list of the command's own, so later changes to the caller's
		// array do not reach it.
		this.appIds = new ArrayList<String>(Arrays.asList(appIds));
	}

	public ArrayList<String> getAppIds() {
		return appIds;
	}

	@Override
	public void validate() throws GalnofenException {
		super.validate();
		if (appIds.isEmpty()) {
			throw ExceptionManager.newException(InvalidArgumentException.class, "No app ids to find");
		}
	}

	@Override
	protected JSONObject getParams() throws JSONException {
		return new JSONObject().put("appIds", new JSONArray(appIds));
	}

	@Override
	protected void onResult(JSONObject result) {
		JSONArray json = result.optJSONArray("apps");
		ArrayList<App> apps = new ArrayList<App>();
		// A missing "apps" array gives an empty list rather than a failure.
		for (int i = 0; json != null && i < json.length(); i++) {
			apps.add(new App(json.optJSONObject(i)));
		}
		getInferredCallback().onFindApps(apps, this, getCallbackContext(), null);
	}

	@Override
	protected void onFailure(GalnofenException exception) {
		getInferredCallback().onFindApps(null, this, getCallbackContext(), exception);
	}
}
