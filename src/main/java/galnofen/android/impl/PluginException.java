/*
 * Holds only a message; ExceptionManager reaches its protected constructor through reflection.
 */
package galnofen.android.impl;

import galnofen.android.GalnofenException;

public class PluginException extends GalnofenException {

	private static final long serialVersionUID = 1L;

	protected PluginException(String message) {
		super(message);
	}
}
