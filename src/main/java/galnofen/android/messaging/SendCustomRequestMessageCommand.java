package galnofen.android.messaging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends a custom request. The server answers each acknowledgment of it whose
 * type is among those given with a custom response it generates, which reaches
 * this installation's send and receive callbacks.
 */
public class SendCustomRequestMessageCommand extends BaseSendCustomMessageCommand<
		SendCustomRequestMessageCommand, SendCustomRequestMessageCallback, CustomRequestMessage> {
	private final List<String> responseTypes = new ArrayList<String>();

	SendCustomRequestMessageCommand(SendableAddress target, JSONObject body) {
		super(SendCustomRequestMessageCallback.class, CustomRequestMessages.KIND, target, body);
	}

	public SendCustomRequestMessageCommand setAutoGenerateResponseMessageForAcknowledgmentTypes(String... types) {
		responseTypes.clear();
		responseTypes.addAll(Arrays.asList(types));
		return this;
	}

	public SendCustomRequestMessageCommand addAutoGenerateResponseMessageForAcknowledgmentType(String type) {
		responseTypes.add(type);
		return this;
	}

	public List<String> getAutoGenerateResponseMessageForAcknowledgmentTypes() {
		return new ArrayList<String>(responseTypes);
	}

	@Override
	JSONObject content() {
		return Mailbox.put(super.content(), "autoGenerateResponseMessageForAcknowledgmentTypes",
				new JSONArray(responseTypes));
	}
}
