package galnofen.android;

import org.json.JSONObject;

/**
 * Told when the server changes the envars.
 */
public interface DetectEnvarsCargoChangeCallback extends Callback {
	void onDetectEnvarsCargoChange(JSONObject envars);
}
