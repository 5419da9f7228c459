package galnofen.android.virtualitem;

/**
 * The command that finds virtual items. Nothing in the SDK or its bridge sets
 * or executes it yet, so it has no members.
 */
public class FindVirtualItemsCommand {

	FindVirtualItemsCommand() {
	}
}
