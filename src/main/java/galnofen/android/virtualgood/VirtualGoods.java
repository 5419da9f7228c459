package galnofen.android.virtualgood;

import galnofen.android.GalnofenException;
import galnofen.android.impl.GalnofenInternal;
import galnofen.android.impl.callback.CallbackCenter;
import galnofen.android.impl.callback.ChannelManager;
import galnofen.android.impl.modules.VirtualGoodModule;
import galnofen.android.impl.util.GalnofenUtil;

/**
 * The app's virtual goods, sold through the app store.
 */
public class VirtualGoods {

	/**
	 * @return the command that finds virtual goods of the server's catalog
	 */
	public static FindVirtualGoodsCommand find() {
		return new FindVirtualGoodsCommand(GalnofenInternal.getInstance());
	}

	/**
	 * Restores the purchases the app store says the user owns; the goods reach
	 * the global RestoreVirtualGoodsCallbacks.
	 */
	public static void restore() {
		try {
			GalnofenUtil.assertGalnofenReadyAndAuthorized();
			GalnofenInternal.getInstance().getModule(VirtualGoodModule.class).restore();
		} catch (GalnofenException e) {
			CallbackCenter.fanOut(RestoreVirtualGoodsCallback.class, ChannelManager.getAppChannel())
					.onRestoreVirtualGoods(null, null, e);
		}
	}
}
