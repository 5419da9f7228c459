package galnofen.android.virtualgood;

/**
 * A price as the app store shows it, e.g. "$0.99", with its currency code and,
 * when known, its value.
 */
public class PriceAndCurrency {
	private final String price;
	private final String currency;
	private final Double value;

	PriceAndCurrency(String price, String currency, Double value) {
		this.price = price;
		this.currency = currency;
		this.value = value;
	}

	public String getPrice() {
		return price;
	}

	public String getCurrency() {
		return currency;
	}

	/**
	 * @return the price's value, 0 when it is not known
	 */
	public double getValue() {
		return value != null ? value : 0;
	}

	public boolean hasValue() {
		return value != null;
	}
}
