/*
 * Finds messages of any type and lets the app read back, as lists, the message id, address type
 * and per-type address id filters that the base command holds.
 */
package galnofen.android.messaging;

import java.util.ArrayList;

/**
 * Finds the messages of every type; its filters read back as lists.
 */
public class FindMessagesCommand extends BaseFindMessagesCommand<FindMessagesCommand, FindMessagesCallback, Message> {

	FindMessagesCommand() {
		// Unlike the typed find commands, it passes no kind, so the find is not limited to one
		// message type.
		super(FindMessagesCallback.class, null);
	}

	public ArrayList<String> getMessageIds() {
		return messageIds();
	}

	public ArrayList<AddressType> getSourceTypes() {
		return sourceTypes();
	}

	public ArrayList<AddressType> getTargetTypes() {
		return targetTypes();
	}

	public ArrayList<String> getSourceIds(AddressType type) {
		return sourceIds(type);
	}

	public ArrayList<String> getTargetIds(AddressType type) {
		return targetIds(type);
	}
}
