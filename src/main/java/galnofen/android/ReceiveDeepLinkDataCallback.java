package galnofen.android;

import org.json.JSONObject;

/**
 * Told when the app is opened through a link: the link, under "link", and its
 * query parameters.
 */
public interface ReceiveDeepLinkDataCallback extends Callback {
	void onDeepLinkDataReceive(JSONObject data);
}
