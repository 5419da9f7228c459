/*
 * A builder of mailbox queries. Each setter changes the command and returns it as the subclass
 * type T, so calls chain. execute reads every message in the mailbox, keeps those that pass, and
 * reports them. Success and failure reach the callback by the same path: Mailbox.call gets the
 * list with a null exception, or a null list with the exception from any step of execution.
 */
package galnofen.android.messaging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import galnofen.android.Callback;
import galnofen.android.GalnofenException;
import galnofen.android.impl.Command;
import galnofen.android.impl.ExceptionManager;
import galnofen.android.impl.GalnofenInternal;

/**
 * Finds the messages of this installation's mailbox that pass every filter
 * set: message ids, a creation date range, source and target types, and source
 * and target ids by address type. They are sorted (by creation date, oldest
 * first, unless told otherwise), grouped, then the offset and the limit (0 for
 * none) apply.
 */
public abstract class BaseFindMessagesCommand<T, C extends Callback, M extends Message> extends Command<T, C, Void> {
	private final Class<C> callbackType;
	private final String type;
	private final List<String> messageIds = new ArrayList<String>();
	private final List<AddressType> sourceTypes = new ArrayList<AddressType>();
	private final List<AddressType> targetTypes = new ArrayList<AddressType>();
	/**
	 * A type missing from this map has its sources refused once any other type has ids, because
	 * passes finds no list for it.
	 */
	private final Map<AddressType, List<String>> sourceIds = new EnumMap<AddressType, List<String>>(AddressType.class);
	private final Map<AddressType, List<String>> targetIds = new EnumMap<AddressType, List<String>>(AddressType.class);
	private Date startDate;
	private Date endDate;
	private SortDescriptor sortBy;
	private GroupDescriptor groupBy;
	/**
	 * The offset counts the messages skipped after grouping; a limit of 0 or below keeps all that
	 * remain.
	 */
	private int offset;
	private int limit;

	/**
	 * @param type the type of the messages to find, or null for every type
	 */
	BaseFindMessagesCommand(Class<C> callbackType, String type) {
		super(GalnofenInternal.getInstance(), callbackType);
		this.callbackType = callbackType;
		this.type = type;
	}

	@SuppressWarnings("unchecked")
	private T self() {
		// The unchecked cast holds only when T is the concrete subclass itself, as
		// FindAlertMessagesCommand declares.
		return (T) this;
	}

	public T addMessageIds(String... ids) {
		messageIds.addAll(Arrays.asList(ids));
		return self();
	}

	/**
	 * The set variants clear the earlier values first, while the add variants keep adding across
	 * calls.
	 */
	public T setMessageIds(String... ids) {
		messageIds.clear();
		return addMessageIds(ids);
	}

	public T addSourceTypes(AddressType... types) {
		sourceTypes.addAll(Arrays.asList(types));
		return self();
	}

	public T setSourceTypes(AddressType... types) {
		sourceTypes.clear();
		return addSourceTypes(types);
	}

	public T addTargetTypes(AddressType... types) {
		targetTypes.addAll(Arrays.asList(types));
		return self();
	}

	public T setTargetTypes(AddressType... types) {
		targetTypes.clear();
		return addTargetTypes(types);
	}

	/**
	 * Once ids are given for any address type, a message's source must be of one
	 * of those types and have one of its ids.
	 */
	public T addSourceIds(AddressType type, String... ids) {
		ids(sourceIds, type).addAll(Arrays.asList(ids));
		return self();
	}

	public T setSourceIds(AddressType type, String... ids) {
		// Removing and then adding leaves only the new ids for this type; with no ids given, the
		// type stays mapped to an empty list, so its addresses are then refused.
		sourceIds.remove(type);
		return addSourceIds(type, ids);
	}

	/**
	 * Once ids are given for any address type, a message's target must be of one
	 * of those types and have one of its ids.
	 */
	public T addTargetIds(AddressType type, String... ids) {
		ids(targetIds, type).addAll(Arrays.asList(ids));
		return self();
	}

	public T setTargetIds(AddressType type, String... ids) {
		targetIds.remove(type);
		return addTargetIds(type, ids);
	}

	public T setStartDate(Date startDate) {
		this.startDate = startDate;
		return self();
	}

	public Date getStartDate() {
		return startDate;
	}

	public T setEndDate(Date endDate) {
		this.endDate = endDate;
		return self();
	}

	public Date getEndDate() {
		return endDate;
	}

	public T setSortBy(SortDescriptor sortBy) {
		this.sortBy = sortBy;
		return self();
	}

	public SortDescriptor getSortBy() {
		return sortBy;
	}

	public T setGroupBy(GroupDescriptor groupBy) {
		this.groupBy = groupBy;
		return self();
	}

	public GroupDescriptor getGroupBy() {
		return groupBy;
	}

	public T setOffset(int offset) {
		this.offset = offset;
		return self();
	}

	public int getOffset() {
		return offset;
	}

	public T setLimit(int limit) {
		this.limit = limit;
		return self();
	}

	public int getLimit() {
		return limit;
	}

	ArrayList<String> messageIds() {
		return new ArrayList<String>(messageIds);
	}

	ArrayList<AddressType> sourceTypes() {
		return new ArrayList<AddressType>(sourceTypes);
	}

	ArrayList<AddressType> targetTypes() {
		return new ArrayList<AddressType>(targetTypes);
	}

	ArrayList<String> sourceIds(AddressType type) {
		// Callers get copies, so they cannot change the filters; a type with no ids gives an empty
		// list.
		return new ArrayList<String>(sourceIds.getOrDefault(type, Collections.<String> emptyList()));
	}

	ArrayList<String> targetIds(AddressType type) {
		return new ArrayList<String>(targetIds.getOrDefault(type, Collections.<String> emptyList()));
	}

	private static List<String> ids(Map<AddressType, List<String>> ids, AddressType type) {
		if (!ids.containsKey(type)) {
			ids.put(type, new ArrayList<String>());
		}
		return ids.get(type);
	}

	@Override
	public Void execute() {
		ArrayList<M> found = null;
		GalnofenException exception = null;
		try {
			// startExecution runs inside the try, so anything it throws reaches the callback as a
			// failure.
			startExecution();
			Mailbox mailbox = Mailbox.of(galnofen);
			found = find(mailbox.getMessages());
		} catch (Exception e) {
			exception = ExceptionManager.asGalnofenException(e);
		}
		// Reached on success and failure alike; found stays null when exception is set.
		Mailbox.call(callbackType, getInferredCallback(), found, getCallbackContext(), exception);
		return null;
	}

	@SuppressWarnings("unchecked")
	private ArrayList<M> find(List<Message> messages) {
		ArrayList<M> found = new ArrayList<M>();
		for (Message message : messages) {
			// A null type accepts every type; the cast to M depends on this type filter matching
			// M's kind.
			if ((type == null || type.equals(message.getType())) && passes(message)) {
				found.add((M) message);
			}
		}
		// Sorting comes before grouping, so each group keeps the message that is first in this
		// order.
		Collections.sort(found, (sortBy != null ? sortBy
				: new SortDescriptor(SortDescriptor.Field.CREATION_DATE, SortDescriptor.Order.ASCENDING)).comparator());
		if (groupBy != null) {
			Set<String> groups = new HashSet<String>();
			// HashSet.add returns false for a key it already holds, so every later message of a
			// group is dropped; null keys form one group too.
			found.removeIf(message -> !groups.add(groupBy.group(message)));
		}
		// Both bounds are clamped to the size, so an offset past the end gives an empty list. For
		// 10 found, offset 8 and limit 5: from 8, to min(13, 10) = 10, which leaves two messages.
		int from = Math.min(offset, found.size());
		int to = limit > 0 ? Math.min(from + limit, found.size()) : found.size();
		return new ArrayList<M>(found.subList(from, to));
	}

	private boolean passes(Message message) {
		Date created = message.getCreationDate();
		// The date bounds are inclusive: a message created exactly at startDate or endDate passes.
		return (messageIds.isEmpty() || messageIds.contains(message.getMessageId()))
				&& (startDate == null || !created.before(startDate)) && (endDate == null || !created.after(endDate))
				&& passes(message.getSource(), sourceTypes, sourceIds)
				&& passes(message.getTarget(), targetTypes, targetIds);
	}

	private static boolean passes(Address address, List<AddressType> types, Map<AddressType, List<String>> ids) {
		// With no address, a type filter or an id filter that is set fails, and filters that are
		// unset pass.
		List<String> idsOfType = address != null ? ids.get(address.getType()) : null;
		return (types.isEmpty() || address != null && types.contains(address.getType()))
				&& (ids.isEmpty() || idsOfType != null && idsOfType.contains(address.getId()));
	}
}
