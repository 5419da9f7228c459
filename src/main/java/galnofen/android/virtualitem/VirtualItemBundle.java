/*
 * Keeps the very list it is given and hands back that same list, so later changes to it by any
 * holder show in the bundle.
 */
package galnofen.android.virtualitem;

import java.util.ArrayList;

/**
 * Virtual items, each with its quantity, that travel together.
 */
public class VirtualItemBundle {
	private final ArrayList<VirtualItemAndQuantity> virtualItemAndQuantities;

	public VirtualItemBundle(ArrayList<VirtualItemAndQuantity> virtualItemAndQuantities) {
		this.virtualItemAndQuantities = virtualItemAndQuantities;
	}

	public ArrayList<VirtualItemAndQuantity> getVirtualItemAndQuantities() {
		return virtualItemAndQuantities;
	}
}
