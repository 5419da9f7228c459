package galnofen.android.messaging;

/**
 * Groups the messages a find reports by their source or target address: only
 * the first of each group, in the find's order, is reported.
 */
public class GroupDescriptor {

	public enum Field {
		SOURCE, TARGET
	}

	private final Field field;

	public GroupDescriptor(Field field) {
		this.field = field;
	}

	public Field getField() {
		return field;
	}

	String group(Message message) {
		Address address = field == Field.SOURCE ? message.getSource() : message.getTarget();
		return address != null ? address.getType() + " " + address.getId() : "";
	}
}
