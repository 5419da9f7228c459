package galnofen.android.impl;

/**
 * The takeover features of the Heyzap plugin, by the key a takeover request
 * names them with.
 */
public enum HeyzapFeature {
	INTERSTITIAL("interstitial"), REWARDEDVIDEO("rewardedvideo");

	public final String key;

	HeyzapFeature(String key) {
		this.key = key;
	}

	/**
	 * @throws IllegalArgumentException when no feature has the key
	 */
	public static HeyzapFeature lookup(String key) {
		for (HeyzapFeature feature : values()) {
			if (feature.key.equals(key)) {
				return feature;
			}
		}
		throw new IllegalArgumentException("No Heyzap feature " + key);
	}
}
