package galnofen.android.virtualgood;

import galnofen.android.Callback;
import galnofen.android.CallbackContext;
import galnofen.android.GalnofenException;

/**
 * Told the virtual good a purchase bought, or why it failed.
 */
public interface PurchaseVirtualGoodCallback extends Callback {
	void onPurchaseVirtualGood(VirtualGood virtualGood, CallbackContext callbackContext, GalnofenException exception);
}
