package galnofen.android.messaging;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RejectedExecutionException;

import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;
import galnofen.android.impl.GalnofenInternal;
import galnofen.android.impl.GalnofenServices;
import galnofen.android.impl.api.Api;
import galnofen.android.impl.api.ApiPayload;
import galnofen.android.impl.api.ApiRequest;
import galnofen.android.impl.api.handlers.BaseApiHandler;
import galnofen.android.impl.modules.MessagingModule;
import galnofen.android.impl.util.JsonHelper;
import galnofen.android.impl.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The messages this installation sent and received, each with the
 * acknowledgment sent or received for it, kept across starts; and their
 * traffic with the server. A message or acknowledgment sent is in the outbox
 * until the server accepts it (the call is kept across starts and tried again
 * until then), and leaves it when the server refuses it. What waits on the
 * server for this installation is fetched on start, after each send the server
 * accepts, and every period while the SDK runs: the envar
 * galnofen.messaging.syncPeriod, in milliseconds, a minute by default.
 */
public class Mailbox {
	private static final Logger LOGGER = new Logger(Mailbox.class);
	private static final String SEND_MESSAGE = "sendMessage";
	private static final String SEND_ACKNOWLEDGMENT = "sendAcknowledgment";
	private static final String SYNC = "syncMessages";
	private static final String MESSAGES_KEY = "messages";
	private static final String CURSOR_KEY = "cursor";
	/**
	 * Used when the envar is absent or not above zero: then a sync runs every 60 s.
	 */
	private static final long SYNC_PERIOD = 60000;
	private final GalnofenServices services;
	private final String installId;
	/** by message id, oldest first */
	private final Map<String, JSONObject> records = new LinkedHashMap<String, JSONObject>();
	/** the callbacks set on the commands of this start, by the id of what they sent */
	private final Map<String, Object> pending = new ConcurrentHashMap<String, Object>();

	public Mailbox(GalnofenInternal galnofen) {
		services = galnofen.getGalnofenServices();
		installId = galnofen.getGalnofenContext().getInstallationId();
		// When nothing is kept yet, the mailbox starts empty.
		String kept = services.getStore().get(MESSAGES_KEY, this);
		try {
			JSONArray messages = new JSONArray(kept != null ? kept : "[]");
			for (int i = 0; i < messages.length(); i++) {
				// Records are keyed by messageId, and insertion order gives oldest first.
				records.put(messages.getJSONObject(i).optString("messageId"), messages.getJSONObject(i));
			}
		} catch (JSONException e) {
			LOGGER.e("The kept messages cannot be read", e);
		}
		// The handlers are registered before the first sync, so its answer finds one.
		for (String method : new String[] { SEND_MESSAGE, SEND_ACKNOWLEDGMENT, SYNC }) {
			services.getApiHandlerRegistry().registerApiHandler(new Handler(method));
		}
		sync();
		// The period is in milliseconds: 30000 gives a sync every 30 s.
		long period = JsonHelper.traverse(services.getEnvars().getEnvars(), "galnofen", "messaging", "syncPeriod")
				.asInt();
		services.getApiManager().repeat(this::sync, period > 0 ? period : SYNC_PERIOD);
	}

	static Mailbox of(GalnofenInternal galnofen) throws GalnofenException {
		return galnofen.getModule(MessagingModule.class).getMailbox();
	}

	/**
	 * Keeps the message in the outbox and sends it.
	 *
	 * @param content  the fields of its type
	 * @param callback the callback set on the command, or null for the global
	 *                 ones
	 */
	Message send(MessageKind kind, JSONObject content, SendableAddress target, long expiry,
			CallbackContext callbackContext, Object callback) {
		// The record is kept and the callback registered before the call goes out, so the answer
		// always finds both.
		String id = UUID.randomUUID().toString();
		// An expiry of 0 or less leaves expiryDate out. inOutbox stays set until the server's
		// answer replaces the record.
		JSONObject message = put(content, "messageId", id, "type", kind.type, "source",
				json("type", AddressType.INSTALLATION.name(), "id", installId, "installId", installId), "target",
				target.toJson(), "creationDate", System.currentTimeMillis(), "expiryDate", expiry > 0 ? expiry : null,
				"inOutbox", true);
		keep(id, message);
		if (callback != null) {
			pending.put(id, callback);
		}
		// The request gets copies, so later changes to the record do not alter it.
		services.getApiManager().execute(SEND_MESSAGE, json("message", copy(message), "callbackContext",
				callbackContext != null ? callbackContext.toJson() : null));
		return kind.newMessage.apply(copy(message));
	}

	/**
	 * Keeps the acknowledgment with its message, in the outbox, and sends it.
	 */
	void send(Acknowledgment acknowledgment, CallbackContext callbackContext, Object callback) {
		// The acknowledgment is sent even when its message is not kept; in that case nothing is
		// kept for it.
		acknowledge(acknowledgment.json.optString("messageId"), copy(acknowledgment.json));
		if (callback != null) {
			pending.put(acknowledgment.getAcknowledgmentId(), callback);
		}
		services.getApiManager().execute(SEND_ACKNOWLEDGMENT, json("acknowledgment", copy(acknowledgment.json),
				"callbackContext", callbackContext != null ? callbackContext.toJson() : null));
	}

	/**
	 * @return every message kept whose type this SDK knows, oldest first
	 */
	synchronized List<Message> getMessages() {
		List<Message> messages = new ArrayList<Message>();
		for (JSONObject record : records.values()) {
			MessageKind kind = MessageKind.of(record.optString("type"));
			if (kind != null) {
				messages.add(kind.newMessage.apply(copy(record)));
			}
		}
		return messages;
	}

	/**
	 * Asks the server for what waits for this installation, unless the SDK has
	 * stopped meanwhile (it asks again on the next start).
	 */
	private void sync() {
		String cursor = services.getStore().get(CURSOR_KEY, this);
		try {
			// With no cursor kept, the sync asks from 0, the start.
			services.getApiManager().execute(SYNC, json("cursor", cursor != null ? Long.parseLong(cursor) : 0));
		} catch (RejectedExecutionException e) {
			LOGGER.d("Stopped before syncing");
		}
	}

	private class Handler extends BaseApiHandler {
		private final String method;

		Handler(String method) {
			this.method = method;
		}

		@Override
		public String getApiMethod() {
			return method;
		}

		@Override
		public boolean isPersistent() {
			// A sync is not kept across starts: if one is lost, the next period asks again.
			return !method.equals(SYNC);
		}

		/**
		 * What is sent is tried again until the server has it.
		 */
		@Override
		public ApiRequest handleRetry(ApiPayload apiPayload) {
			return isPersistent() ? apiPayload.getRequest() : super.handleRetry(apiPayload);
		}

		@Override
		public void handleResponse(Api api, ApiPayload apiPayload) {
			handle(api);
		}

		@Override
		public void handleFailure(Api api, ApiPayload apiPayload) {
			// A failure is handled like a response; api.getException tells the two apart.
			handle(api);
		}

		private void handle(Api api) {
			if (method.equals(SEND_MESSAGE)) {
				sent(api);
			} else if (method.equals(SEND_ACKNOWLEDGMENT)) {
				acknowledged(api);
			} else if (api.getException() == null) {
				synced(api.getResult());
			}
		}
	}

	/**
	 * Takes the server's answer to a message sent: the message as it accepted
	 * it, or, when it refused it, drops it.
	 */
	private void sent(Api api) {
		JSONObject original = api.getParams().optJSONObject("message");
		MessageKind kind = MessageKind.of(original.optString("type"));
		String id = original.optString("messageId");
		// A result without "message" counts as a refusal and drops the record as well.
		JSONObject accepted = api.getException() == null ? api.getResult().optJSONObject("message") : null;
		synchronized (this) {
			if (accepted != null) {
				records.put(id, accepted);
			} else {
				records.remove(id);
			}
			// Saved under the lock, so the stored list matches the records.
			save();
		}
		// a custom request's second argument is the response generated to it, so a
		// refused one is handed first
		boolean request = kind == CustomRequestMessages.KIND;
		// Built from the parameters as they were sent, not from the kept record.
		Message local = kind.newMessage.apply(original);
		// pending.remove means a command's own callback is called at most once. A refused custom
		// request is passed as the first argument with the second null; every other message is
		// passed as the second.
		report(kind.sendMessageCallback, pending.remove(id),
				accepted != null ? kind.newMessage.apply(copy(accepted)) : request ? local : null, request ? null : local,
				context(api), api.getException());
		// An accepted send may have left something waiting, such as a custom response.
		if (accepted != null) {
			sync();
		}
	}

	/**
	 * Takes the server's answer to an acknowledgment sent: the acknowledgment as
	 * it accepted it, or, when it refused it, drops it.
	 */
	private void acknowledged(Api api) {
		JSONObject original = api.getParams().optJSONObject("acknowledgment");
		String messageId = original.optString("messageId");
		JSONObject accepted = api.getException() == null ? api.getResult().optJSONObject("acknowledgment") : null;
		// When accepted is null, the acknowledgment is removed from its message.
		Message message = acknowledge(messageId, accepted);
		MessageKind kind = message.kind();
		report(kind.sendAcknowledgmentCallback, pending.remove(original.optString("acknowledgmentId")),
				accepted != null ? kind.acknowledgment(copy(accepted), message) : null,
				kind.acknowledgment(original, message), context(api), api.getException());
		if (accepted != null) {
			sync();
		}
	}

	/**
	 * Keeps what waits for this installation and reports it: the messages and
	 * acknowledgments (of the messages it sent) new here.
	 */
	private void synced(JSONObject result) {
		List<Message> received = new ArrayList<Message>();
		List<Acknowledgment> acknowledgments = new ArrayList<Acknowledgment>();
		JSONArray messages = result.optJSONArray("messages");
		for (int i = 0; messages != null && i < messages.length(); i++) {
			JSONObject message = messages.optJSONObject(i);
			MessageKind kind = MessageKind.of(message.optString("type"));
			synchronized (this) {
				// Unknown types and ids already kept are skipped, so a repeated sync reports each
				// message once.
				if (kind == null || records.containsKey(message.optString("messageId"))) {
					continue;
				}
				keep(message.optString("messageId"), message);
			}
			received.add(kind.newMessage.apply(copy(message)));
		}
		JSONArray acknowledged = result.optJSONArray("acknowledgments");
		for (int i = 0; acknowledged != null && i < acknowledged.length(); i++) {
			JSONObject acknowledgment = acknowledged.optJSONObject(i);
			synchronized (this) {
				JSONObject record = records.get(acknowledgment.optString("messageId"));
				JSONObject kept = record != null ? record.optJSONObject("acknowledgment") : null;
				// The same acknowledgment again is skipped; a different one replaces the one kept.
				if (kept != null
						&& kept.optString("acknowledgmentId").equals(acknowledgment.optString("acknowledgmentId"))) {
					continue;
				}
			}
			Message message = acknowledge(acknowledgment.optString("messageId"), acknowledgment);
			// Acknowledgments of messages not kept, or of unknown types, are not reported.
			if (message != null && message.kind() != null) {
				acknowledgments.add(message.kind().acknowledgment(copy(acknowledgment), message));
			}
		}
		// The cursor is saved after the records. A result without "cursor" saves 0.
		services.getStore().save(CURSOR_KEY, String.valueOf(result.optLong("cursor")), this);
		// Messages are reported before acknowledgments, and custom responses reach their requests
		// last.
		for (Message message : received) {
			report(message.kind().receiveMessageCallback, null, message);
		}
		for (Acknowledgment acknowledgment : acknowledgments) {
			report(acknowledgment.message().kind().receiveAcknowledgmentCallback, null, acknowledgment);
		}
		for (Message message : received) {
			if (message instanceof CustomResponseMessage) {
				answered((CustomResponseMessage) message);
			}
		}
	}

	/**
	 * Reports a custom response that the server generated to the custom request
	 * it answers, when this installation sent that request.
	 */
	private void answered(CustomResponseMessage response) {
		JSONObject request;
		synchronized (this) {
			request = records.get(response.json.optString("requestMessageId"));
		}
		MessageKind kind = CustomRequestMessages.KIND;
		// Only when the id names a custom request this installation keeps.
		if (request != null && kind.type.equals(request.optString("type"))) {
			// As in sent: the request is the first argument and the response the second.
			report(kind.sendMessageCallback, null, kind.newMessage.apply(copy(request)), response, null, null);
		}
	}

	private synchronized void keep(String id, JSONObject record) {
		records.put(id, record);
		save();
	}

	/**
	 * Keeps the acknowledgment with its message, or drops the message's one when
	 * it is null.
	 *
	 * @return the message, or null when it is not kept
	 */
	private synchronized Message acknowledge(String messageId, JSONObject acknowledgment) {
		JSONObject record = records.get(messageId);
		if (record == null) {
			return null;
		}
		// The record is edited as a copy and then replaced, so a kept record object never changes
		// in place.
		record = copy(record);
		if (acknowledgment != null) {
			put(record, "acknowledgment", acknowledgment);
		} else {
			record.remove("acknowledgment");
		}
		keep(messageId, record);
		MessageKind kind = MessageKind.of(record.optString("type"));
		return kind != null ? kind.newMessage.apply(copy(record)) : null;
	}

	private void save() {
		// The whole list is written again on every change.
		services.getStore().save(MESSAGES_KEY, new JSONArray(records.values()).toString(), this);
	}

	/**
	 * Calls the callback given, or else the global ones, of the callback type.
	 */
	private void report(Class<?> type, Object callback, Object... args) {
		// The command's own callback wins over the global ones.
		call(type, callback != null ? callback : services.getCallbackCenter().getCallback(type), args);
	}

	/**
	 * Calls the one method of a callback type.
	 */
	static void call(Class<?> type, Object callback, Object... args) {
		try {
			// Each callback type declares exactly one method, and args must match its parameters
			// in order. Any failure is logged, never thrown.
			Method method = type.getDeclaredMethods()[0];
			method.invoke(callback, args);
		} catch (Exception e) {
			LOGGER.e("Cannot call " + type.getSimpleName(), e);
		}
	}

	private static CallbackContext context(Api api) {
		JSONObject json = api.getParams().optJSONObject("callbackContext");
		return json != null ? new CallbackContext(json) : null;
	}

	static JSONObject copy(JSONObject json) {
		try {
			// A round trip through text gives a deep copy.
			return new JSONObject(json.toString());
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * @return a JSON object of the keys and values given, null values left out
	 */
	static JSONObject json(Object... keysAndValues) {
		// Example: json("a", 1, "b", null) gives {"a":1}.
		return put(new JSONObject(), keysAndValues);
	}

	static JSONObject put(JSONObject json, Object... keysAndValues) {
		try {
			// Arguments come in pairs, and each key is a String.
			for (int i = 0; i < keysAndValues.length; i += 2) {
				json.putOpt((String) keysAndValues[i], keysAndValues[i + 1]);
			}
			return json;
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
