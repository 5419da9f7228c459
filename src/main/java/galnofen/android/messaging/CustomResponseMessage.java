package galnofen.android.messaging;

import org.json.JSONObject;

public class CustomResponseMessage extends BaseCustomMessage {

	CustomResponseMessage(JSONObject json) {
		super(json);
	}

	/**
	 * @return the type of the acknowledgment of a custom request that the
	 *         server answered with this generated response, or null
	 */
	public String getRequestAcknowledgmentType() {
		return json.optString("requestAcknowledgmentType", null);
	}

	public CustomResponseAcknowledgment getAcknowledgment() {
		return (CustomResponseAcknowledgment) acknowledgment();
	}

	public SendCustomResponseAcknowledgmentCommand sendAcknowledgment(String acknowledgmentType) {
		return new SendCustomResponseAcknowledgmentCommand(this, acknowledgmentType);
	}
}
