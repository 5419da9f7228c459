package galnofen.android;

/**
 * One of the identifiers of the device or of this installation; its id is
 * empty when the device does not give it.
 */
public class DeviceIdentifier {

	public enum Type {
		InstallationId, TelephonyDeviceId, Odin1, OpenUdid, SerialNo, AndroidId, MacAddress, AdvertisingId
	}

	private final Type type;
	private final String id;

	public DeviceIdentifier(Type type, String id) {
		this.type = type;
		this.id = id != null ? id : "";
	}

	public String getId() {
		return id;
	}

	public Type getType() {
		return type;
	}

	public boolean isEmpty() {
		return id.isEmpty();
	}
}
