package galnofen.android.messaging;

import java.util.ArrayList;

import galnofen.android.GalnofenException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Asks the server for its channels.
 */
public class FindChannelsCommand extends ServerCommand<FindChannelsCommand, FindChannelsCallback> {

	FindChannelsCommand() {
		super(FindChannelsCallback.class, "findChannels", new JSONObject());
	}

	@Override
	void report(FindChannelsCallback callback, JSONObject result, GalnofenException exception) {
		ArrayList<Channel> channels = null;
		if (result != null) {
			channels = new ArrayList<Channel>();
			JSONArray found = result.optJSONArray("channels");
			for (int i = 0; found != null && i < found.length(); i++) {
				JSONObject channel = found.optJSONObject(i);
				channels.add(new Channel(channel.optString("channelId"), channel.optString("name", null)));
			}
		}
		callback.onFindChannels(channels, getCallbackContext(), exception);
	}
}
