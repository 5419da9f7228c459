package galnofen.android.impl.plugin.interfaces;

import org.json.JSONException;
import org.json.JSONObject;

public interface Plugin {
	void init();

	boolean isEnabled();

	String getName();

	/**
	 * @return the envars the plugin has when the envars give it none, or null
	 */
	JSONObject getDefaultEnvars() throws JSONException;
}
