package galnofen.android.virtualgood;

import java.util.List;

import galnofen.android.Callback;
import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;

/**
 * Told the virtual goods a find found, or why it failed.
 */
public interface FindVirtualGoodsCallback extends Callback {
	void onFindVirtualGoods(List<VirtualGood> goods, CallbackContext callbackContext, GalnofenException exception);
}
