/*
 * Asks the server's findChannels call for its channels with empty parameters, then turns the
 * answer into Channel objects for the callback. A failure reaches the same callback method with a
 * null list.
 */
package galnofen.android.messaging;

import java.util.ArrayList;

import galnofen.android.GalnofenException;
import galnofen.android.impl.ApiCommand;
import galnofen.android.impl.GalnofenInternal;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Asks the server for its channels.
 */
public class FindChannelsCommand extends ApiCommand<FindChannelsCommand, FindChannelsCallback> {

	FindChannelsCommand() {
		super(GalnofenInternal.getInstance(), FindChannelsCallback.class, "findChannels");
	}

	@Override
	protected JSONObject getParams() {
		// The call takes no filters, so an empty object is sent.
		return new JSONObject();
	}

	@Override
	protected void onResult(JSONObject result) {
		ArrayList<Channel> channels = new ArrayList<Channel>();
		JSONArray found = result.optJSONArray("channels");
		// A missing channels array gives an empty list rather than an error.
		for (int i = 0; found != null && i < found.length(); i++) {
			JSONObject channel = found.optJSONObject(i);
			channels.add(new Channel(channel.optString("channelId"), channel.optString("name", null)));
		}
		getInferredCallback().onFindChannels(channels, getCallbackContext(), null);
	}

	@Override
	protected void onFailure(GalnofenException exception) {
		getInferredCallback().onFindChannels(null, getCallbackContext(), exception);
	}
}
