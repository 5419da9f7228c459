/*
 * Holds what one purchase buys. Its four values are set once in the constructor and never change
 * afterward.
 */
package galnofen.android.appevent.impl;

/**
 * What is bought in an in-app purchase.
 */
public class TrackIapInfo {
	private final String appStoreSku;
	private final double price;
	private final String currency;
	private final int quantity;

	public TrackIapInfo(String appStoreSku, double price, String currency, int quantity) {
		this.appStoreSku = appStoreSku;
		this.price = price;
		this.currency = currency;
		this.quantity = quantity;
	}

	public String getAppStoreSku() {
		return appStoreSku;
	}

	public double getPrice() {
		return price;
	}

	public String getCurrency() {
		return currency;
	}

	public int getQuantity() {
		return quantity;
	}
}
