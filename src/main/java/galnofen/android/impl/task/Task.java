package galnofen.android.impl.task;

/**
 * Work that runs in the background; one task of a name runs at a time.
 */
public abstract class Task {

	public abstract String getName();

	protected abstract void execute();
}
