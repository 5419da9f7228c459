/*
 * Exception for a recorder that cannot be used; catching ScreenRecorderException also catches this
 * one.
 */
package galnofen.android.screenrecorder;

public class ScreenRecorderNotAvailableException extends ScreenRecorderException {

	protected ScreenRecorderNotAvailableException(String detailMessage) {
		super(detailMessage);
	}

	protected ScreenRecorderNotAvailableException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

}
