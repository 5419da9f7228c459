package galnofen.android;

/**
 * Where the server places the device, from its internet address.
 */
public class GeoIpLocation {
	private final String country;
	private final String city;
	private final String region;

	public GeoIpLocation() {
		this(null, null, null);
	}

	/**
	 * @param countryCode the country's ISO 3166 code
	 */
	public GeoIpLocation(String countryCode, String city, String region) {
		this.country = countryCode;
		this.city = city;
		this.region = region;
	}

	public String getCountry() {
		return country;
	}

	public String getCity() {
		return city;
	}

	public String getRegion() {
		return region;
	}
}
