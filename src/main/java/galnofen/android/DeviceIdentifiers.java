package galnofen.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.security.MessageDigest;

import galnofen.android.DeviceIdentifier.Type;
import galnofen.android.impl.GalnofenContext;
import galnofen.android.impl.GalnofenInternal;

/**
 * The identifiers of the device and of this installation, as the device gives
 * them; one it does not give (for want of a permission, of a service, or on
 * newer Android versions) is empty.
 */
@SuppressLint({ "HardwareIds", "MissingPermission" })
@SuppressWarnings("deprecation")
public class DeviceIdentifiers {
	/** What newer Android versions answer in place of the MAC address. */
	private static final String HIDDEN_MAC_ADDRESS = "02:00:00:00:00:00";

	private static GalnofenContext context() {
		return GalnofenInternal.getInstance().getGalnofenContext();
	}

	private static Context android() {
		return context().getContext();
	}

	public static DeviceIdentifier getInstallationId() {
		return new DeviceIdentifier(Type.InstallationId, context().getInstallationId());
	}

	public static DeviceIdentifier getTelephonyDeviceId() {
		String id = null;
		try {
			id = ((TelephonyManager) android().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		} catch (SecurityException e) {
			// not given without the phone state permission, nor at all on newer versions
		}
		return new DeviceIdentifier(Type.TelephonyDeviceId, id);
	}

	/**
	 * @return ODIN-1: the SHA-1 of the Android id, in hex
	 */
	public static DeviceIdentifier getOdin1() {
		String androidId = getAndroidId().getId();
		if (androidId.isEmpty()) {
			return new DeviceIdentifier(Type.Odin1, null);
		}
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("SHA-1").digest(androidId.getBytes("UTF-8"))) {
				hex.append(String.format("%02x", b));
			}
			return new DeviceIdentifier(Type.Odin1, hex.toString());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * @return the OpenUDID this app keeps: a random 64-bit value in hex, made
	 *         on its first use, as OpenUDID makes one when no other app on the
	 *         device holds one
	 */
	public static DeviceIdentifier getOpenUdid() {
		return new DeviceIdentifier(Type.OpenUdid, context().getOpenUdid());
	}

	public static DeviceIdentifier getSerialNo() {
		return new DeviceIdentifier(Type.SerialNo, Build.UNKNOWN.equals(Build.SERIAL) ? null : Build.SERIAL);
	}

	public static DeviceIdentifier getAndroidId() {
		return new DeviceIdentifier(Type.AndroidId,
				Settings.Secure.getString(android().getContentResolver(), Settings.Secure.ANDROID_ID));
	}

	public static DeviceIdentifier getMacAddress() {
		String address = null;
		try {
			WifiManager wifi = (WifiManager) android().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			address = wifi.getConnectionInfo().getMacAddress();
		} catch (SecurityException e) {
			// not given without the wifi state permission
		}
		return new DeviceIdentifier(Type.MacAddress, HIDDEN_MAC_ADDRESS.equals(address) ? null : address);
	}

	/**
	 * Asks Google Play services, which must not be done on the main thread:
	 * the game calls it from its own.
	 *
	 * @return the device's advertising id, empty when Play services do not give
	 *         it
	 */
	public static DeviceIdentifier getAdvertisingId() {
		String id = null;
		try {
			id = AdvertisingIdClient.getAdvertisingIdInfo(android()).getId();
		} catch (Exception e) {
			// Play services are missing, failing, or were asked on the main thread
		}
		return new DeviceIdentifier(Type.AdvertisingId, id);
	}
}
