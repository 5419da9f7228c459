/*
 * Base exception for screen recorder errors; its protected constructors let only this package and
 * subclasses create it.
 */
package galnofen.android.screenrecorder;

import galnofen.android.GalnofenException;

public class ScreenRecorderException extends GalnofenException {

	protected ScreenRecorderException(String detailMessage) {
		super(detailMessage);
	}

	protected ScreenRecorderException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

}
