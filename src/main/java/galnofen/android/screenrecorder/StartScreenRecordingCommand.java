/*
 * Command meant to start a screen recording, with microphone and duration options. Neither setter
 * stores its value; both return this for chaining. isMicrophoneEnabled always returns true and
 * getDuration returns 0.
 */
package galnofen.android.screenrecorder;

import galnofen.android.impl.Command;
import galnofen.android.impl.GalnofenInternal;

public class StartScreenRecordingCommand extends Command<StartScreenRecordingCommand, StartScreenRecordingCallback, Void> {

    protected StartScreenRecordingCommand(GalnofenInternal galnofen) {
        super(galnofen, StartScreenRecordingCallback.class);
    }

    public StartScreenRecordingCommand setMicrophoneEnabled(boolean enable) {
    	return this;
    }

    public boolean isMicrophoneEnabled() {
        return true;
    }

    public StartScreenRecordingCommand setDuration(double timeInSeconds) {
    	return this;
    }

    public double getDuration() {
        return 0;
    }


    /**
     * The callback is not kept, so getCallback returns null, and execute returns null without
     * starting anything.
     */
    @Override
	public StartScreenRecordingCommand setCallback(StartScreenRecordingCallback callback) {
		return this;
	}

	@Override
	public StartScreenRecordingCallback getCallback() {
		return null;
	}

    @Override
	public Void execute() {
		return null;
	}

}
