package galnofen.android.impl.vars;

import galnofen.android.impl.util.Logger;

import org.json.JSONObject;

/**
 * Produces one part of the modvars, which go with every server call.
 */
public abstract class ModvarsProducer {
	protected static final Logger LOGGER = new Logger(ModvarsProducer.class);

	protected abstract String getName();

	protected abstract JSONObject produce() throws Exception;

	/**
	 * Puts what this producer produces into the modvars, under its name.
	 */
	public final void produceInto(JSONObject modvars) {
		try {
			modvars.put(getName(), produce());
		} catch (Exception e) {
			LOGGER.e(e);
		}
	}
}
