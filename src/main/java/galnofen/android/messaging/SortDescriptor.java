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
		// DESCENDING reverses only the order of the dates.
		Comparator<Date> dates = order == Order.DESCENDING ? Comparator.reverseOrder() : Comparator.naturalOrder();
		return Comparator.comparing((Message message) ->
				field == Field.EXPIRY_DATE ? message.getExpiryDate() : message.getCreationDate(), Comparator.nullsLast(dates));
	}
}
