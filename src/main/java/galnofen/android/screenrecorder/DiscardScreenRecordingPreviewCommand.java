/*
 * Command for discarding a recording preview. Here setCallback does not keep its argument and
 * returns this, getCallback returns null, and execute returns null without doing anything else.
 */
package galnofen.android.screenrecorder;

import galnofen.android.impl.Command;
import galnofen.android.impl.GalnofenInternal;

public class DiscardScreenRecordingPreviewCommand extends
		Command<DiscardScreenRecordingPreviewCommand, DiscardScreenRecordingPreviewCallback, Void> {

	/**
	 * The callback interface class goes to the Command base so it knows which callback type this
	 * command takes.
	 */
	protected DiscardScreenRecordingPreviewCommand(GalnofenInternal galnofen) {
		super(galnofen, DiscardScreenRecordingPreviewCallback.class);
	}

	@Override
	public DiscardScreenRecordingPreviewCommand setCallback(DiscardScreenRecordingPreviewCallback callback) {
		return this;
	}

	@Override
	public DiscardScreenRecordingPreviewCallback getCallback() {
		return null;
	}

	@Override
	public Void execute() {
		return null;
	}

}
