package galnofen.android.messaging;

import org.json.JSONObject;

/**
 * A message whose content is the JSON body the game gave: custom, custom
 * request and custom response messages.
 */
public abstract class BaseCustomMessage extends Message {

	BaseCustomMessage(JSONObject json) {
		super(json);
	}

	public JSONObject getBody() {
		return json.optJSONObject("body");
	}
}
