/*
 * Holds an item id with a count, both fixed at construction and stored unchecked, so null ids or
 * zero and negative counts pass through.
 */
package galnofen.android.virtualitem;

/**
 * A quantity of one virtual item.
 */
public class VirtualItemAndQuantity {
	private final String virtualItemId;
	private final int quantity;

	public VirtualItemAndQuantity(String virtualItemId, int quantity) {
		this.virtualItemId = virtualItemId;
		this.quantity = quantity;
	}

	public String getVirtualItemId() {
		return virtualItemId;
	}

	public int getQuantity() {
		return quantity;
	}
}
