/*
 * Command meant to stop a screen recording. setCallback does not keep its argument and returns
 * this, getCallback returns null, and execute returns null.
 */
package galnofen.android.screenrecorder;

import galnofen.android.impl.Command;
import galnofen.android.impl.GalnofenInternal;

public class StopScreenRecordingCommand extends Command<StopScreenRecordingCommand, StopScreenRecordingCallback, Void> {

    protected StopScreenRecordingCommand(GalnofenInternal galnofen) {
        super(galnofen, StopScreenRecordingCallback.class);
    }

    @Override
	public StopScreenRecordingCommand setCallback(StopScreenRecordingCallback callback) {
		return this;
	}

	@Override
	public StopScreenRecordingCallback getCallback() {
		return null;
	}

    @Override
	public Void execute() {
		return null;
	}

}
