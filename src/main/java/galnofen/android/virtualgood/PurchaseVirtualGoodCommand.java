package galnofen.android.virtualgood;

import galnofen.android.GalnofenException;
import galnofen.android.impl.Command;
import galnofen.android.impl.GalnofenInternal;
import galnofen.android.impl.modules.VirtualGoodModule;
import galnofen.android.impl.util.Logger;

/**
 * Buys a virtual good through the app store; the server checks the store's
 * receipt before the good is the user's. Its outcome reaches the global
 * PurchaseVirtualGoodCallbacks.
 */
public class PurchaseVirtualGoodCommand extends Command<PurchaseVirtualGoodCommand, PurchaseVirtualGoodCallback, Void> {
	private static final Logger LOGGER = new Logger(PurchaseVirtualGoodCommand.class);
	private final VirtualGood virtualGood;

	protected PurchaseVirtualGoodCommand(GalnofenInternal galnofen, VirtualGood virtualGood) {
		super(galnofen, PurchaseVirtualGoodCallback.class);
		this.virtualGood = virtualGood;
	}

	public VirtualGood getVirtualGood() {
		return virtualGood;
	}

	@Override
	public Void execute() {
		try {
			startExecution();
			VirtualGoodModule module = galnofen.getModule(VirtualGoodModule.class);
			module.purchase(virtualGood, getCallbackContext(), getInferredCallback());
		} catch (GalnofenException e) {
			LOGGER.w(e);
			getInferredCallback().onPurchaseVirtualGood(virtualGood, getCallbackContext(), e);
		}
		return null;
	}
}
