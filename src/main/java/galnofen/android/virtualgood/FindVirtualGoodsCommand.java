/*
 * Collects three filter lists through chainable set and add methods. execute turns each non-empty
 * list into a JSON array under its own key and passes the params, the callback context and the
 * inferred callback to VirtualGoodModule.find under the name "findVirtualGoods". Found goods come
 * back only through that callback; any exception while starting or handing off is logged and
 * reported to the same callback with null goods.
 */
package galnofen.android.virtualgood;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import galnofen.android.GalnofenException;
import galnofen.android.impl.Command;
import galnofen.android.impl.ExceptionManager;
import galnofen.android.impl.GalnofenInternal;
import galnofen.android.impl.modules.VirtualGoodModule;
import galnofen.android.impl.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Finds the virtual goods of the server's catalog that are among each filter
 * set: their ids, their app store SKUs, one of their categories. With no
 * filter it finds them all.
 */
public class FindVirtualGoodsCommand extends Command<FindVirtualGoodsCommand, FindVirtualGoodsCallback, Void> {
	private static final Logger LOGGER = new Logger(FindVirtualGoodsCommand.class);
	private final List<String> categories = new ArrayList<String>();
	private final List<String> virtualGoodIds = new ArrayList<String>();
	private final List<String> skus = new ArrayList<String>();

	protected FindVirtualGoodsCommand(GalnofenInternal galnofen) {
		super(galnofen, FindVirtualGoodsCallback.class);
	}

	/**
	 * Appends the values in their order and keeps duplicates, then returns this so calls chain.
	 */
	private FindVirtualGoodsCommand add(List<String> list, String... values) {
		Collections.addAll(list, values);
		return this;
	}

	/**
	 * Clearing first makes set replace rather than extend: setSkus("a") then setSkus("b") leaves
	 * ["b"], while addSkus("b") would leave ["a", "b"].
	 */
	private FindVirtualGoodsCommand set(List<String> list, String... values) {
		list.clear();
		return add(list, values);
	}

	public FindVirtualGoodsCommand setCategories(String... categories) {
		return set(this.categories, categories);
	}

	public FindVirtualGoodsCommand addCategories(String... categories) {
		return add(this.categories, categories);
	}

	/**
	 * Returns a fresh array each call, so changing it leaves the command's list untouched.
	 */
	public String[] getCategories() {
		return categories.toArray(new String[0]);
	}

	public FindVirtualGoodsCommand setVirtualGoodIds(String... virtualGoodIds) {
		return set(this.virtualGoodIds, virtualGoodIds);
	}

	public FindVirtualGoodsCommand addVirtualGoodIds(String... virtualGoodIds) {
		return add(this.virtualGoodIds, virtualGoodIds);
	}

	public String[] getVirtualGoodIds() {
		return virtualGoodIds.toArray(new String[0]);
	}

	public FindVirtualGoodsCommand setSkus(String... skus) {
		return set(this.skus, skus);
	}

	public FindVirtualGoodsCommand addSkus(String... skus) {
		return add(this.skus, skus);
	}

	public String[] getSkus() {
		return skus.toArray(new String[0]);
	}

	/**
	 * An empty list adds no key at all, so that filter is absent; with only skus set, params holds
	 * just "skus".
	 */
	private static void putFilter(JSONObject params, String name, List<String> values) throws JSONException {
		if (!values.isEmpty()) {
			params.put(name, new JSONArray(values));
		}
	}

	@Override
	public Void execute() {
		try {
			startExecution();
			VirtualGoodModule module = galnofen.getModule(VirtualGoodModule.class);
			JSONObject params = new JSONObject();
			putFilter(params, "categories", categories);
			putFilter(params, "virtualGoodIds", virtualGoodIds);
			putFilter(params, "skus", skus);
			module.find("findVirtualGoods", params, getCallbackContext(), getInferredCallback());
		} catch (Exception e) {
			LOGGER.w(e);
			getInferredCallback().onFindVirtualGoods(null, getCallbackContext(),
					ExceptionManager.asGalnofenException(e));
		}
		return null;
	}
}
