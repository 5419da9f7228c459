package galnofen.android.virtualitem;

/**
 * The app's virtual items.
 */
public class VirtualItems {

	/**
	 * @return the command that finds virtual items
	 */
	public static FindVirtualItemsCommand find() {
		return new FindVirtualItemsCommand();
	}
}
