/*
 * Message-only constructor, protected; ExceptionManager makes it reflectively and sets any cause
 * afterwards.
 */
package galnofen.android.impl;

import galnofen.android.GalnofenException;

public class TaskException extends GalnofenException {

	private static final long serialVersionUID = 1L;

	protected TaskException(String message) {
		super(message);
	}
}
