package galnofen.android.virtualitem;

import galnofen.android.impl.GalnofenInternal;

/**
 * The app's virtual items.
 */
public class VirtualItems {

	/**
	 * @return the command that finds virtual items of the server's catalog
	 */
	public static FindVirtualItemsCommand find() {
		return new FindVirtualItemsCommand(GalnofenInternal.getInstance());
	}
}
