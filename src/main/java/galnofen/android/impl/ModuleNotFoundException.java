/*
 * Declared by getModule; ExceptionManager.newException can make it through its protected
 * message-only constructor.
 */
package galnofen.android.impl;

import galnofen.android.GalnofenException;

public class ModuleNotFoundException extends GalnofenException {

	private static final long serialVersionUID = 1L;

	protected ModuleNotFoundException(String message) {
		super(message);
	}
}
