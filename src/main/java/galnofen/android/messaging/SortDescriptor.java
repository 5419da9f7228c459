package galnofen.android.messaging;

import java.util.Comparator;
import java.util.Date;

/**
 * The order in which a find reports the messages.
 */
public class SortDescriptor {

	public enum Field {
		CREATION_DATE, EXPIRY_DATE
	}

	public enum Order {
		ASCENDING, DESCENDING
	}

	private final Field field;
	private final Order order;

	public SortDescriptor(Field field, Order order) {
		this.field = field;
		this.order = order;
	}

	public Field getField() {
		return field;
	}

	public Order getOrder() {
		return order;
	}

	/**
	 * Messages that do not expire come after those that do.
	 */
	Comparator<Message> comparator() {
		Comparator<Message> comparator = Comparator.comparingLong(message -> {
			Date date = field == Field.EXPIRY_DATE ? message.getExpiryDate() : message.getCreationDate();
			return date != null ? date.getTime() : Long.MAX_VALUE;
		});
		return order == Order.DESCENDING ? comparator.reversed() : comparator;
	}
}
