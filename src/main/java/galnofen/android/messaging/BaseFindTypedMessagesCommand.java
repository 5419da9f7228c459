/*
 * Narrows the general finder to one message kind by passing the kind's type name up, so only
 * messages of that type are found. Each filter is read back as a fresh array built from the copies
 * that the base class hands out.
 */
package galnofen.android.messaging;

import galnofen.android.Callback;

/**
 * Finds the messages of one type; its filters read back as arrays.
 */
public abstract class BaseFindTypedMessagesCommand<T, C extends Callback, M extends Message>
		extends BaseFindMessagesCommand<T, C, M> {

	BaseFindTypedMessagesCommand(Class<C> callbackType, MessageKind kind) {
		super(callbackType, kind.type);
	}

	public String[] getMessageIds() {
		return messageIds().toArray(new String[0]);
	}

	public AddressType[] getSourceTypes() {
		return sourceTypes().toArray(new AddressType[0]);
	}

	public AddressType[] getTargetTypes() {
		return targetTypes().toArray(new AddressType[0]);
	}

	public String[] getSourceIds(AddressType type) {
		return sourceIds(type).toArray(new String[0]);
	}

	public String[] getTargetIds(AddressType type) {
		return targetIds(type).toArray(new String[0]);
	}
}
