/*
 * Command meant to preview a screen recording in an activity. The constructor ignores its activity
 * argument and setActivity does not store one, so activity() returns null.
 */
package galnofen.android.screenrecorder;

import android.app.Activity;

import galnofen.android.impl.Command;
import galnofen.android.impl.GalnofenInternal;

public class PreviewScreenRecordingCommand extends Command<PreviewScreenRecordingCommand, PreviewScreenRecordingCallback, Void> {

    protected PreviewScreenRecordingCommand(GalnofenInternal galnofen, Activity activity) {
        super(galnofen, PreviewScreenRecordingCallback.class);
    }

    public PreviewScreenRecordingCommand setActivity(Activity activity) {
    	return this;
    }

    public Activity activity() {
        return null;
    }
    
    /**
     * The callback is not kept, so getCallback returns null, and execute returns null.
     */
    @Override
	public PreviewScreenRecordingCommand setCallback(PreviewScreenRecordingCallback callback) {
		return this;
	}

	@Override
	public PreviewScreenRecordingCallback getCallback() {
		return null;
	}

    @Override
	public Void execute() {
		return null;
	}

}
