package galnofen.stubs.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Messaging on the stand-in for the Galnofen server, which stores and
 * forwards. It keeps the channels a test adds, what each installation
 * subscribed to, and every message and acknowledgment it accepts, numbered in
 * the order it took them. An installation asks for what came after the number
 * it last saw: the messages addressed to it, to its channels, or from the
 * system to no installation or channel in particular (to all), except its own
 * and expired ones; and the acknowledgments of the messages it sent. A test
 * posts messages and acknowledgments of other installations, or of the system,
 * through it. An acknowledgment of a custom request, of a type the request
 * listed, is answered with a custom response generated from both.
 */
public class MessagingMethods {
	private final Map<String, String> channels = new LinkedHashMap<String, String>();
	private final Map<String, Set<String>> subscriptions = new HashMap<String, Set<String>>();
	private final List<JSONObject> messages = new ArrayList<JSONObject>();
	private final List<JSONObject> acknowledgments = new ArrayList<JSONObject>();
	private long count;

	static MessagingMethods register(GalnofenServer server) {
		MessagingMethods messaging = new MessagingMethods();
		server.addMethod("findChannels", call -> messaging.findChannels());
		server.addMethod("subscribeChannel",
				call -> messaging.subscribe(call.installation.id, call.params.getString("channelId"), true));
		server.addMethod("unsubscribeChannel",
				call -> messaging.subscribe(call.installation.id, call.params.getString("channelId"), false));
		server.addMethod("sendMessage", call -> new JSONObject().put("message",
				messaging.post(call.installation.app.id, call.installation.id, call.params.getJSONObject("message"))));
		server.addMethod("sendAcknowledgment", call -> new JSONObject().put("acknowledgment",
				messaging.acknowledge(call.installation.app.id, call.installation.id,
						call.params.getJSONObject("acknowledgment"))));
		server.addMethod("syncMessages", call -> messaging.waiting(call.installation.id, call.params.optLong("cursor")));
		return messaging;
	}

	public synchronized void addChannel(String id, String name) {
		channels.put(id, name);
	}

	public synchronized Set<String> getSubscriptions(String installId) {
		return new HashSet<String>(subscriptions.getOrDefault(installId, Collections.<String> emptySet()));
	}

	private synchronized JSONObject findChannels() throws JSONException {
		JSONArray found = new JSONArray();
		for (Map.Entry<String, String> channel : channels.entrySet()) {
			found.put(new JSONObject().put("channelId", channel.getKey()).put("name", channel.getValue()));
		}
		return new JSONObject().put("channels", found);
	}

	public synchronized JSONObject subscribe(String installId, String channelId, boolean subscribe)
			throws GalnofenServer.ServerError {
		channel(channelId);
		Set<String> subscribed = subscriptions.computeIfAbsent(installId, id -> new HashSet<String>());
		if (subscribe) {
			subscribed.add(channelId);
		} else {
			subscribed.remove(channelId);
		}
		return new JSONObject();
	}

	private String channel(String channelId) throws GalnofenServer.ServerError {
		if (!channels.containsKey(channelId)) {
			throw new GalnofenServer.ServerError("CHANNEL_NOT_FOUND", "No channel " + channelId);
		}
		return channels.get(channelId);
	}

	/**
	 * Takes a message. Sent by an installation, its source is that installation,
	 * or the channel it targets with that installation; with no sender, the
	 * source is the one the message has (a test's system message).
	 *
	 * @return the message as kept and forwarded
	 */
	public synchronized JSONObject post(String appId, String sender, JSONObject message)
			throws JSONException, GalnofenServer.ServerError {
		JSONObject kept = stamp(message, "messageId");
		JSONObject target = kept.getJSONObject("target");
		String channelId = target.optString("id");
		boolean toChannel = "CHANNEL".equals(target.optString("type"));
		if (toChannel) {
			target.put("name", channel(channelId));
		}
		if (sender != null) {
			kept.put("source", new JSONObject().put("type", toChannel ? "CHANNEL" : "INSTALLATION")
					.put("id", toChannel ? channelId : sender).put("name", toChannel ? channels.get(channelId) : null)
					.put("installId", sender).put("app", new JSONObject().put("appId", appId)));
		}
		messages.add(kept);
		return kept;
	}

	/**
	 * Takes an acknowledgment, for the sender of its message, from the
	 * installation given (or, with none, from a test).
	 *
	 * @return the acknowledgment as kept and forwarded
	 */
	public synchronized JSONObject acknowledge(String appId, String sender, JSONObject acknowledgment)
			throws JSONException, GalnofenServer.ServerError {
		for (JSONObject message : messages) {
			if (message.getString("messageId").equals(acknowledgment.optString("messageId"))) {
				JSONObject kept = stamp(acknowledgment, "acknowledgmentId");
				acknowledgments.add(kept.put("to", message.getJSONObject("source").optString("installId", null)));
				respond(appId, sender, message, kept);
				return kept;
			}
		}
		throw new GalnofenServer.ServerError("MESSAGE_NOT_FOUND", "No message " + acknowledgment.optString("messageId"));
	}

	/**
	 * Answers the acknowledgment of a custom request, when the request asked for
	 * responses to acknowledgments of its type, with a custom response to the
	 * installation that sent the request: from the acknowledging one (else from
	 * the request's target), its body the acknowledgment's cargo.
	 */
	private void respond(String appId, String sender, JSONObject request, JSONObject acknowledgment)
			throws JSONException, GalnofenServer.ServerError {
		JSONArray types = request.optJSONArray("autoGenerateResponseMessageForAcknowledgmentTypes");
		String type = acknowledgment.optString("acknowledgmentType", null);
		String requester = request.getJSONObject("source").optString("installId", null);
		boolean asked = false;
		for (int i = 0; types != null && i < types.length(); i++) {
			asked |= types.getString(i).equals(type);
		}
		if (!asked || requester == null || !"customRequest".equals(request.optString("type"))) {
			return;
		}
		post(appId, sender, new JSONObject().put("type", "customResponse").put("source", request.get("target"))
				.put("target", new JSONObject().put("type", "INSTALLATION").put("id", requester))
				.put("body", acknowledgment.opt("cargo")).put("requestMessageId", request.getString("messageId"))
				.put("requestAcknowledgmentType", type));
	}

	/**
	 * @return a copy with its number, and an id and a creation date when it has
	 *         none; not in any outbox
	 */
	private JSONObject stamp(JSONObject json, String idKey) throws JSONException {
		JSONObject kept = new JSONObject(json.toString());
		kept.remove("inOutbox");
		if (!kept.has(idKey)) {
			kept.put(idKey, UUID.randomUUID().toString());
		}
		if (!kept.has("creationDate")) {
			kept.put("creationDate", System.currentTimeMillis());
		}
		return kept.put("number", ++count);
	}

	/**
	 * @return what waits for the installation after the number given: messages,
	 *         acknowledgments, and the number to ask after next time
	 */
	public synchronized JSONObject waiting(String installId, long after) throws JSONException {
		Set<String> subscribed = subscriptions.getOrDefault(installId, Collections.<String> emptySet());
		JSONArray found = new JSONArray();
		for (JSONObject message : messages) {
			JSONObject source = message.getJSONObject("source");
			JSONObject target = message.getJSONObject("target");
			String type = target.getString("type");
			boolean forIt = type.equals("INSTALLATION") ? target.getString("id").equals(installId)
					: type.equals("CHANNEL") ? subscribed.contains(target.getString("id"))
							: source.getString("type").equals("SYSTEM");
			if (message.getLong("number") > after && forIt && !installId.equals(source.optString("installId"))
					&& message.optLong("expiryDate", Long.MAX_VALUE) > System.currentTimeMillis()) {
				found.put(message);
			}
		}
		JSONArray acknowledged = new JSONArray();
		for (JSONObject acknowledgment : acknowledgments) {
			if (acknowledgment.getLong("number") > after && installId.equals(acknowledgment.optString("to"))) {
				acknowledged.put(acknowledgment);
			}
		}
		return new JSONObject().put("messages", found).put("acknowledgments", acknowledged).put("cursor", count);
	}
}
