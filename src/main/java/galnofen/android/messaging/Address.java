package galnofen.android.messaging;

import galnofen.android.App;

import org.json.JSONObject;

/**
 * Where a message comes from or goes to: an installation, a channel or the
 * system, by id, with the installation and the app it concerns.
 */
public abstract class Address {
	private final AddressType type;
	private final String id;
	private final String installId;
	final Channel channel;
	private App app;

	Address(AddressType type, String id, String installId, App app, Channel channel) {
		this.type = type;
		this.id = id;
		this.installId = installId;
		this.app = app;
		this.channel = channel;
	}

	public AddressType getType() {
		return type;
	}

	public String getInstallId() {
		return installId;
	}

	public App getApp() {
		return app;
	}

	/**
	 * @return this address, as the type the caller takes it as
	 */
	@SuppressWarnings("unchecked")
	public <T extends Address> T setApp(App app) {
		this.app = app;
		return (T) this;
	}

	/**
	 * @return the id of the installation, channel or system addressed
	 */
	String getId() {
		return id;
	}

	JSONObject toJson() {
		App a = app;
		JSONObject json = Mailbox.json("type", type.name(), "id", id, "installId", installId, "name",
				channel != null ? channel.getName() : null);
		if (a != null) {
			Mailbox.put(json, "app", Mailbox.json("appId", a.getAppId(), "name", a.getName(), "packageName",
					a.getPackageName(), "appStoreId", a.getAppStoreId(), "appUrl", a.getAppUrl(), "imageUrl",
					a.getImageUrl()));
		}
		return json;
	}

	static Address fromJson(JSONObject json, boolean source) {
		if (json == null) {
			return null;
		}
		String id = json.optString("id", null);
		String installId = json.optString("installId", null);
		JSONObject appJson = json.optJSONObject("app");
		App app = appJson != null ? new App(appJson) : null;
		switch (AddressType.valueOf(json.optString("type"))) {
		case CHANNEL:
			Channel channel = new Channel(id, json.optString("name", null));
			return source ? new ChannelSource(channel, installId, app) : new ChannelTarget(channel, installId, app);
		case SYSTEM:
			return source ? new SystemSource(id, installId, app) : new SystemTarget(id, installId, app);
		default:
			return source ? new InstallationSource(id, app) : new InstallationTarget(id, app);
		}
	}
}
