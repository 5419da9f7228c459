package galnofen.android.messaging;

import org.json.JSONObject;

/**
 * A message of text, with a cargo: chat, alert, status and virtual item
 * bundle messages.
 */
public abstract class TextMessage extends Message {

	TextMessage(JSONObject json) {
		super(json);
	}

	public String getText() {
		return getText(null);
	}

	/**
	 * @return the text in the language given when the message has it there,
	 *         else its text
	 */
	public String getText(String language) {
		JSONObject texts = json.optJSONObject("texts");
		return texts != null && language != null && texts.has(language) ? texts.optString(language)
				: json.optString("text", null);
	}

	public JSONObject getCargo() {
		return json.optJSONObject("cargo");
	}
}
