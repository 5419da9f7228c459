package galnofen.android;

/**
 * What the host app starts the SDK with: its credentials, the envars bundled
 * with it (a JSON object, which names the server under galnofen.server) and its
 * age rating.
 */
public class Configuration {
	private final String appId;
	private final String appSecret;
	private final String bundledEnvars;
	private final AgeRating ageRating;

	public Configuration(String appId, String appSecret, String bundledEnvars, AgeRating ageRating) {
		this.appId = appId;
		this.appSecret = appSecret;
		this.bundledEnvars = bundledEnvars;
		this.ageRating = ageRating;
	}

	public String getAppId() {
		return appId;
	}

	public String getAppSecret() {
		return appSecret;
	}

	public String getBundledEnvars() {
		return bundledEnvars;
	}

	public AgeRating getAgeRating() {
		return ageRating;
	}
}
