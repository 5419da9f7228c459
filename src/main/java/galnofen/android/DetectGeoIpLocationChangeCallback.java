package galnofen.android;

/**
 * Told when the server places the device somewhere else than before in this
 * session, or for the first time.
 */
public interface DetectGeoIpLocationChangeCallback extends Callback {
	void onDetectGeoIpLocationChange(GeoIpLocation geoIpLocation);
}
