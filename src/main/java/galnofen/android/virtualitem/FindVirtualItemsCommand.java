/*
 * Runs as an ApiCommand named "findVirtualItems": getParams supplies the request body, onResult
 * turns the answer into VirtualItems for the inferred callback, and onFailure passes the exception
 * there with null items.
 */
package galnofen.android.virtualitem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import galnofen.android.GalnofenException;
import galnofen.android.impl.ApiCommand;
import galnofen.android.impl.ExceptionManager;
import galnofen.android.impl.GalnofenInternal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Finds the virtual items of the server's catalog with the ids set; an id the
 * catalog lacks fails the command. With no id it finds them all.
 */
public class FindVirtualItemsCommand extends ApiCommand<FindVirtualItemsCommand, FindVirtualItemsCallback> {
	private final List<String> virtualItemIds = new ArrayList<String>();

	static {
		// Runs once when the class loads, registering the code with its message and
		// VirtualItemNotFoundException before any command of this class runs.
		ExceptionManager.register("SISFY_ERROR.VIRTUAL_ITEM_NOT_FOUND", "The virtual item is not found.",
				VirtualItemNotFoundException.class);
	}

	FindVirtualItemsCommand(GalnofenInternal galnofen) {
		super(galnofen, FindVirtualItemsCallback.class, "findVirtualItems");
	}

	/**
	 * Clears first, so these ids replace any set before; addVirtualItemIds keeps them instead.
	 */
	public FindVirtualItemsCommand setVirtualItemIds(String... virtualItemIds) {
		this.virtualItemIds.clear();
		return addVirtualItemIds(virtualItemIds);
	}

	public FindVirtualItemsCommand addVirtualItemIds(String... virtualItemIds) {
		Collections.addAll(this.virtualItemIds, virtualItemIds);
		return this;
	}

	public String[] getVirtualItemIds() {
		return virtualItemIds.toArray(new String[0]);
	}

	@Override
	protected JSONObject getParams() throws JSONException {
		JSONObject params = new JSONObject();
		// No ids means no key in the params, rather than an empty array.
		if (!virtualItemIds.isEmpty()) {
			params.put("virtualItemIds", new JSONArray(virtualItemIds));
		}
		return params;
	}

	@Override
	protected void onResult(JSONObject result) {
		// A missing or non-array "virtualItems" gives an empty list rather than null, since the
		// loop guard stops at once.
		JSONArray json = result.optJSONArray("virtualItems");
		List<VirtualItem> items = new ArrayList<VirtualItem>();
		for (int i = 0; json != null && i < json.length(); i++) {
			items.add(new VirtualItem(json.optJSONObject(i)));
		}
		getInferredCallback().onFindVirtualItems(items, getCallbackContext(), null);
	}

	@Override
	protected void onFailure(GalnofenException exception) {
		getInferredCallback().onFindVirtualItems(null, getCallbackContext(), exception);
	}
}
