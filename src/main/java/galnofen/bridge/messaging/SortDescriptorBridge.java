/*
 * Creates SortDescriptor objects from int-encoded field and order values and reads those values
 * back as ints. The constructor bridge stores the new object with ObjectManager and returns its
 * handle. The two getters take that handle to find the object again. Failures are logged and give
 * 0.
 */
package galnofen.bridge.messaging;

import galnofen.android.messaging.SortDescriptor;
import galnofen.bridgehelper.LogUtil;
import galnofen.bridgehelper.ObjectManager;
import galnofen.bridgehelper.SerializationHelper;
import galnofen.google.gson.reflect.TypeToken;

public class SortDescriptorBridge {

	/**
	 * SerializationHelper turns both ints into their enum types before construction. The new
	 * descriptor is retained and its handle returned. If either conversion or the constructor
	 * throws, the handle is 0.
	 */
	public static long SortDescriptor____SortDescriptor_Field_SortDescriptor_Order(int serializedField, int serializedOrder) {
		long handle;
		try {
			SortDescriptor.Field deserializedField = SerializationHelper.deserialize(serializedField,new TypeToken<galnofen.android.messaging.SortDescriptor.Field>(){});
			SortDescriptor.Order deserializedOrder = SerializationHelper.deserialize(serializedOrder,new TypeToken<galnofen.android.messaging.SortDescriptor.Order>(){});
			handle = ObjectManager.retainObject(new SortDescriptor(deserializedField,deserializedOrder));
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
			handle = 0;
		}
		return handle;
	}

	/**
	 * Serializes the Field enum to an int. The result is 0 when any step throws, since that is its
	 * starting value.
	 */
	public static int getField___SortDescriptor_Field(long sortDescriptorHandle) {
		SortDescriptor sortDescriptor = null;
		SortDescriptor.Field field = null;
		int fieldSerializedObj = 0;
		try {
			sortDescriptor = (SortDescriptor) ObjectManager.getObject(sortDescriptorHandle);
			assert(sortDescriptor != null);
			field = sortDescriptor.getField();
			fieldSerializedObj = SerializationHelper.serialize(field, int.class);
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return fieldSerializedObj;
	}


	/**
	 * Serializes the Order enum to an int, mirroring getField. The result is 0 on any exception.
	 */
	public static int getOrder___SortDescriptor_Order(long sortDescriptorHandle) {
		SortDescriptor sortDescriptor = null;
		SortDescriptor.Order order = null;
		int orderSerializedObj = 0;
		try {
			sortDescriptor = (SortDescriptor) ObjectManager.getObject(sortDescriptorHandle);
			assert(sortDescriptor != null);
			order = sortDescriptor.getOrder();
			orderSerializedObj = SerializationHelper.serialize(order, int.class);
		} catch (Exception e) {
			LogUtil.e("Exception:", e);
		}
		return orderSerializedObj;
	}


		
}
