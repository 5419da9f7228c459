package galnofen.android.virtualgood;

import java.util.List;

import galnofen.android.Callback;
import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;

/**
 * Told the virtual goods the app store says the user bought when purchases are
 * restored, or why the restore failed.
 */
public interface RestoreVirtualGoodsCallback extends Callback {
	void onRestoreVirtualGoods(List<VirtualGood> goods, CallbackContext callbackContext, GalnofenException exception);
}
