package galnofen.android.virtualitem;

import java.util.List;

import galnofen.android.Callback;
import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;

/**
 * Told the virtual items a find found, or why it failed.
 */
public interface FindVirtualItemsCallback extends Callback {
	void onFindVirtualItems(List<VirtualItem> items, CallbackContext callbackContext, GalnofenException exception);
}
